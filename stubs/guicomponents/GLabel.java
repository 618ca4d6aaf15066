// Stand-in for G4P's GLabel: a line of text, drawn after the sketch's draw().
package guicomponents;

import processing.core.PApplet;
import processing.core.PConstants;

public class GLabel {

  public final int x, y, w, h;
  PApplet app;
  String text;
  int align = PConstants.LEFT;

  public GLabel(PApplet app, String text, int x, int y, int w, int h) {
    this.app = app;
    this.text = text;
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
    app.registerMethod("draw", this);
  }

  public void draw() {
    app.pushStyle();
    app.fill(0);
    app.textAlign(align, PConstants.CENTER);
    app.text(text, align == PConstants.CENTER ? x + w / 2 : x, y + h / 2);
    app.popStyle();
  }
}
