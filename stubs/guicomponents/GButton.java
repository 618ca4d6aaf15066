// Stand-in for G4P's GButton: a box with its text that calls its handler when clicked.
package guicomponents;

import java.lang.reflect.Method;

import processing.core.PApplet;
import processing.core.PConstants;
import processing.event.MouseEvent;

public class GButton extends GLabel {

  Object target;
  Method handler;

  public GButton(PApplet app, String text, int x, int y, int w, int h) {
    super(app, text, x, y, w, h);
    app.registerMethod("mouseEvent", this);
  }

  public void setTextAlign(int align) {
    this.align = align == 68 ? PConstants.CENTER : PConstants.LEFT;
  }

  public void addEventHandler(Object target, String methodName) {
    this.target = target;
    try {
      handler = target.getClass().getMethod(methodName, GButton.class);
    } catch (NoSuchMethodException e) {
      if (G4P.messages) System.err.println("G4P: no public method " + methodName + "(GButton) in " + target.getClass().getName());
    }
  }

  public void draw() {
    app.pushStyle();
    app.fill(G4P.buttonColor);
    app.rect(x, y, w, h);
    app.popStyle();
    super.draw();
  }

  public void mouseEvent(MouseEvent e) {
    if (e.getAction() != MouseEvent.CLICK || handler == null) return;
    if (e.getX() < x || e.getX() >= x + w || e.getY() < y || e.getY() >= y + h) return;
    try {
      handler.invoke(target, this);
    } catch (Exception ex) {
      (ex.getCause() != null ? ex.getCause() : ex).printStackTrace();
    }
  }
}
