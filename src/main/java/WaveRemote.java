/*
 * A Processing sketch draws a fixed window of G4P buttons and labels, and turns each click into a
 * one-byte command sent over a 9600-baud serial connection. createGUI builds the controls and
 * binds each button to a handler method by its name; fourteen handlers write codes 1 through 14.
 * Two arrow buttons move ardPort through Serial.list(), closing the open connection before opening
 * the next. The port and ardPort fields are shared by setup, the port-stepping methods and every
 * handler.
 */
import guicomponents.G4P;
import guicomponents.GButton;
import guicomponents.GLabel;

import processing.core.PApplet;
import processing.serial.Serial;

public class WaveRemote extends PApplet {

  /**
   * Holds null until setup opens it, and is replaced whenever the port selector moves.
   */
  Serial port;

  int ardPort = 1; // Default to port 1. Also known as Serial.list()[1]

  GButton btnPwr;
  GButton btnFM;
  GButton btnAUX;
  GButton btnMute;
  GButton btnVup;
  GButton btnVdown;
  GButton btnP1;
  GButton btnP2;
  GButton btnP3;
  GButton btnP4;
  GButton btnP5;
  GButton btnP6;
  GButton btnTd;
  GButton btnTu;
  GLabel Mode;
  GLabel Presets;
  GLabel Vol;
  GLabel Tune;
  GLabel Wave_Radio_II;
  GLabel prtlabl;
  GButton btnprtdown;
  GButton btnportup;

  public void setup() {
    //This setup is part of the standard Processing setup function implementation
    size(225, 352); //Set sketch width and height
    createGUI();
    customGUI();
    // Keeps the default index inside the listed ports: with two ports, length - 1 is 1 and the
    // default 1 stands; with one port the index drops to 0.
    ardPort = min(ardPort, Serial.list().length - 1);
    port = new Serial(this, Serial.list()[ardPort], 9600); // Setup communication to Arduino
  }

  public void draw() {
    //This draw function is part of the standard Processing draw function implementation
    background(200, 255, 200); // Sets background to a nice greenish color (R 200, G 255, B 200)

  }

  // Custom Functions Go In Here

  public void customGUI(){

  }
  public void portUp()
  {
    // At the last listed port the method returns and leaves the connection open. With three ports,
    // ardPort 2 stays 2.
    if (ardPort >= Serial.list().length - 1) return;
    ardPort++;
    // The old connection is stopped before the new one opens, so only one serial port is held at a
    // time.
    port.stop();
    port = new Serial(this, Serial.list()[ardPort], 9600);
  }
  public void portDown()
  {
    // Index 0 is the lowest port, so stepping down from it does nothing.
    if (ardPort <= 0) return;
    ardPort--;
    port.stop();
    port = new Serial(this, Serial.list()[ardPort], 9600);
  }
  // Custom Functions End Here

  public void btnPwr_Click1(GButton button) { //_CODE_:btnPwr:25740:
    port.write(1); // Write 1 to the serial connection, received by the Arduino as a byte
  } //_CODE_:btnPwr:25740:

  public void btnFM_Click1(GButton button) { //_CODE_:btnFM:285388:
    // Each handler sends its own code. FM 2, AUX 3, Mute 4, volume up 5 and down 6, presets 1 to 6
    // send 7 to 12, tune down 13 and up 14. The receiver must use the same numbering.
    port.write(2);
  } //_CODE_:btnFM:285388:

  public void btnAUX_Click1(GButton button) { //_CODE_:btnAUX:716419:
    port.write(3);
  } //_CODE_:btnAUX:716419:

  public void btnMute_Click1(GButton button) { //_CODE_:btnMute:384607:
    port.write(4);
  } //_CODE_:btnMute:384607:

  public void btnVup_Click1(GButton button) { //_CODE_:btnVup:413233:
    port.write(5);
  } //_CODE_:btnVup:413233:

  public void btnVdown_Click1(GButton button) { //_CODE_:btnVdown:113290:
    port.write(6);
  } //_CODE_:btnVdown:113290:

  public void btnP1_Click1(GButton button) { //_CODE_:btnP1:138517:
    port.write(7);
  } //_CODE_:btnP1:138517:

  public void btnP2_Click1(GButton button) { //_CODE_:btnP2:418758:
    port.write(8);
  } //_CODE_:btnP2:418758:

  public void btnP3_Click1(GButton button) { //_CODE_:btnP3:868446:
    port.write(9);
  } //_CODE_:btnP3:868446:

  public void btnP4_Click1(GButton button) { //_CODE_:btnP4:180356:
    port.write(10);
  } //_CODE_:btnP4:180356:

  public void btnP5_Click1(GButton button) { //_CODE_:btnP5:612659:
    port.write(11);
  } //_CODE_:btnP5:612659:

  public void btnP6_Click1(GButton button) { //_CODE_:btnP6:440217:
    port.write(12);
  } //_CODE_:btnP6:440217:

  public void btnTd_Click1(GButton button) { //_CODE_:btnTd:687115:
    port.write(13);
  } //_CODE_:btnTd:687115:

  public void btnTu_Click1(GButton button) { //_CODE_:btnTu:763538:
    port.write(14);
  } //_CODE_:btnTu:763538:

  /**
   * The port arrows only switch the connection. They send no command byte.
   */
  public void portdown_Click1(GButton button) { //_CODE_:btnprtdown:145412:
    portDown();
  } //_CODE_:btnprtdown:145412:

  public void portup_Click1(GButton button) { //_CODE_:btnportup:517129:
    portUp();
  } //_CODE_:btnportup:517129:

  // Create all the GUI controls. 
  public void createGUI(){
    // Each addEventHandler call names its handler as a string. Renaming a handler method without
    // changing that string leaves the button unbound.
    G4P.setColorScheme(this, 0);
    G4P.messagesEnabled(false);
    btnPwr = new GButton(this, "On/Off", 48, 16, 129, 29);
    btnPwr.setTextAlign(68);
    btnPwr.addEventHandler(this, "btnPwr_Click1");
    btnFM = new GButton(this, "FM", 96, 72, 32, 28);
    btnFM.setTextAlign(68);
    btnFM.addEventHandler(this, "btnFM_Click1");
    btnAUX = new GButton(this, "AUX", 160, 72, 32, 28);
    btnAUX.setTextAlign(68);
    btnAUX.addEventHandler(this, "btnAUX_Click1");
    btnMute = new GButton(this, "Mute", 24, 256, 50, 25);
    btnMute.setTextAlign(68);
    btnMute.addEventHandler(this, "btnMute_Click1");
    btnVup = new GButton(this, "Up", 16, 144, 50, 25);
    btnVup.setTextAlign(68);
    btnVup.addEventHandler(this, "btnVup_Click1");
    btnVdown = new GButton(this, "Down", 16, 184, 50, 25);
    btnVdown.setTextAlign(68);
    btnVdown.addEventHandler(this, "btnVdown_Click1");
    btnP1 = new GButton(this, " 1", 88, 144, 25, 25);
    btnP1.setTextAlign(68);
    btnP1.addEventHandler(this, "btnP1_Click1");
    btnP2 = new GButton(this, "2", 128, 144, 25, 25);
    btnP2.setTextAlign(68);
    btnP2.addEventHandler(this, "btnP2_Click1");
    btnP3 = new GButton(this, "3", 168, 144, 25, 25);
    btnP3.setTextAlign(68);
    btnP3.addEventHandler(this, "btnP3_Click1");
    btnP4 = new GButton(this, "4", 88, 184, 25, 25);
    btnP4.setTextAlign(68);
    btnP4.addEventHandler(this, "btnP4_Click1");
    btnP5 = new GButton(this, "5", 128, 184, 25, 25);
    btnP5.setTextAlign(68);
    btnP5.addEventHandler(this, "btnP5_Click1");
    btnP6 = new GButton(this, "6", 168, 184, 25, 25);
    btnP6.setTextAlign(68);
    btnP6.addEventHandler(this, "btnP6_Click1");
    btnTd = new GButton(this, "<", 112, 256, 25, 25);
    btnTd.setTextAlign(68);
    btnTd.addEventHandler(this, "btnTd_Click1");
    btnTu = new GButton(this, ">", 160, 256, 25, 25);
    btnTu.setTextAlign(68);
    btnTu.addEventHandler(this, "btnTu_Click1");
    Mode = new GLabel(this, "Mode:", 24, 72, 40, 20);
    Presets = new GLabel(this, "Presets:", 120, 120, 48, 20);
    Vol = new GLabel(this, "Vol.", 24, 120, 32, 20);
    Tune = new GLabel(this, "Tune", 128, 232, 40, 20);
    Wave_Radio_II = new GLabel(this, "Wave Radio II", 72, 328, 80, 20);
    prtlabl = new GLabel(this, "Port Selector:", 16, 296, 80, 20);
    btnprtdown = new GButton(this, "<", 152, 296, 25, 25);
    btnprtdown.setTextAlign(68);
    btnprtdown.addEventHandler(this, "portdown_Click1");
    btnportup = new GButton(this, ">", 184, 296, 25, 25);
    btnportup.setTextAlign(68);
    btnportup.addEventHandler(this, "portup_Click1");
  }

  /**
   * Returns the same width as the size call in setup, so the two values must be changed together.
   */
  public int sketchWidth() {
    return 225;
  }

  public int sketchHeight() {
    return 352;
  }

  static public void main(String[] passedArgs) {
    // The sketch is started by its class name given as a string, so renaming the class means
    // changing this string too.
    PApplet.main(new String[] {"WaveRemote"});
  }

}
