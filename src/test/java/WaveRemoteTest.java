/*
 * Runs the WaveRemote sketch against a stub "arduino" process and checks that button clicks write
 * the expected value to the expected serial port. The stub's stdout is read line by line into a
 * queue, so each write shows up as one string. All tests share one sketch and one queue. A click
 * is posted as a mouse event and handled on the sketch's thread, so results are polled with a
 * timeout rather than read at once.
 */
import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import guicomponents.GButton;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import processing.core.PApplet;
import processing.core.PConstants;
import processing.event.MouseEvent;
import processing.serial.Serial;

public class WaveRemoteTest {

  static Process arduino;
  static LinkedBlockingQueue<String> received = new LinkedBlockingQueue<String>();
  static WaveRemote sketch = new WaveRemote();

  @BeforeClass
  public static void start() throws Exception {
    arduino = new ProcessBuilder("stubs/arduino").start();
    final BufferedReader out = new BufferedReader(new InputStreamReader(arduino.getInputStream()));
    new Thread(() -> {
      try {
        // Each line of the stub's output becomes one queued entry; a read error just ends the
        // thread.
        for (String line; (line = out.readLine()) != null; ) received.add(line);
      } catch (Exception e) {
      }
    }).start();
    while (!new File("/dev/ttyACM0").exists() || !new File("/dev/ttyACM1").exists()) Thread.sleep(50);
    // Waiting for the first frame ensures setup has run, so the port and buttons exist before any
    // test uses them.
    PApplet.runSketch(new String[] {"WaveRemote"}, sketch);
    while (sketch.frameCount < 1) Thread.sleep(50);
  }

  @AfterClass
  public static void stop() {
    sketch.port.stop();
    arduino.destroy();
  }

  /**
   * Clicks at the button's centre, so the event falls inside the stub's hit test.
   */
  static void click(GButton button) {
    sketch.postEvent(new MouseEvent(null, System.currentTimeMillis(), MouseEvent.CLICK, 0,
      button.x + button.w / 2, button.y + button.h / 2, PConstants.LEFT, 1));
  }

  static void expect(int ardPort, int value) throws Exception {
    // For Serial.list() entry /dev/ttyACM1 and value 3, the expected line is "ttyACM1 3"; if
    // nothing arrives within 5 seconds, poll gives null and the assertion fails.
    assertEquals(new File(Serial.list()[ardPort]).getName() + " " + value, received.poll(5, TimeUnit.SECONDS));
  }

  @Test(timeout = 10000)
  public void startOpensTheWindowAndTheSecondPort() throws Exception {
    assertTrue(sketch.frame.isVisible());
    assertEquals(225, sketch.width);
    assertEquals(352, sketch.height);
    assertEquals(sketch.color(200, 255, 200), sketch.get(5, 5));
    assertEquals(Serial.list()[1], sketch.port.port.getPortName());
    WaveRemote fewer = new WaveRemote();
    fewer.ardPort = Serial.list().length; // fewer ports listed than ardPort + 1: the last one is opened
    PApplet.runSketch(new String[] {"WaveRemote"}, fewer);
    while (fewer.frameCount < 1) Thread.sleep(50);
    fewer.dispose();
    fewer.frame.dispose();
    assertEquals(Serial.list()[Serial.list().length - 1], fewer.port.port.getPortName());
  }

  @Test
  public void commandButtonsWriteOneToFourteen() throws Exception {
    GButton[] buttons = { sketch.btnPwr, sketch.btnFM, sketch.btnAUX, sketch.btnMute, sketch.btnVup, sketch.btnVdown,
      sketch.btnP1, sketch.btnP2, sketch.btnP3, sketch.btnP4, sketch.btnP5, sketch.btnP6, sketch.btnTd, sketch.btnTu };
    for (int i = 0; i < buttons.length; i++) {
      click(buttons[i]);
      // The i-th button writes i + 1, so btnTu, the fourteenth, writes 14.
      expect(1, i + 1);
    }
  }

  @Test
  public void portSelectorMovesTheConnection() throws Exception {
    click(sketch.btnprtdown);
    click(sketch.btnPwr);
    expect(0, 1);
    click(sketch.btnprtdown); // already the first port: it stays connected
    click(sketch.btnPwr);
    expect(0, 1);
    int last = Serial.list().length - 1;
    for (int i = 0; i <= last; i++) click(sketch.btnportup); // the last click is past the end of the list
    // Waiting two frames lets the posted clicks be handled before ardPort is read.
    int frame = sketch.frameCount + 2;
    while (sketch.frameCount < frame) Thread.sleep(10);
    assertEquals(last, sketch.ardPort);
    assertEquals(Serial.list()[last], sketch.port.port.getPortName());
    // Starting from index last, this takes last - 1 steps down and leaves the connection on index
    // 1, the port the other tests expect.
    for (int i = 1; i < last; i++) click(sketch.btnprtdown);
    click(sketch.btnPwr);
    expect(1, 1);
  }
}
