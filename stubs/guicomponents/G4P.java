// Stand-in for G4P, the GUI library the sketch was made with, which no registry serves.
// It holds only the members that WaveRemote calls.
package guicomponents;

import processing.core.PApplet;

public class G4P {

  static int[] schemeColors = { 0xff5a8cd2 }; // scheme 0, blue: the only one the sketch asks for
  static int buttonColor = schemeColors[0];
  static boolean messages = true;

  /**
   * Only scheme 0 exists here, so any other scheme throws, unlike G4P, which has several schemes.
   */
  public static void setColorScheme(PApplet app, int scheme) {
    buttonColor = schemeColors[scheme];
  }

  public static void messagesEnabled(boolean enable) {
    messages = enable;
  }
}
