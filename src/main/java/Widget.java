/*
 * Base of the widget tree. Each widget has a position relative to its parent, a size, and children
 * painted in order after moving to its own origin. Focus is stored only on the root, and the
 * focused widget is outlined in yellow. Keys go to the focused widget: up and down move focus to
 * the set neighbours, and any key not handled bubbles up to the parent.
 */
import java.awt.*;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

public class Widget {
    int x, y, width, height;
    boolean visible = true;
    int color = 0xFFFFFF;
    Font font = FontCache.getDefaultFont();
    Widget parent;
    Widget focus;
    ActionHandler actionHandler;
    final ArrayList<Widget> children = new ArrayList<>();
    private Widget up, down;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setCenter(int x, int y) {
        setPosition(x - width / 2, y - height / 2);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getY() {
        return y;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void requestFocus() {
        // Because focus lives on the root, any widget in the tree can set it or test for it.
        root().focus = this;
    }

    Widget root() {
        return parent == null ? this : parent.root();
    }

    public void setNeighbor(String direction, Widget neighbor) {
        if (direction.equals("UP")) {
            up = neighbor;
        } else {
            down = neighbor;
        }
    }

    public void setActionHandler(ActionHandler handler) {
        actionHandler = handler;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void add(Widget child) {
        child.parent = this;
        children.add(child);
    }

    public int getChildCount() {
        return children.size();
    }

    public Widget getChild(int i) {
        return children.get(i);
    }

    void key(int code, char ch) {
        Widget next = code == KeyEvent.VK_UP ? up : code == KeyEvent.VK_DOWN ? down : null;
        if (next != null) {
            next.requestFocus();
        } else if (parent != null) {
            // Unhandled keys climb the tree; at the root they stop.
            parent.key(code, ch);
        }
    }

    public void paint(GraphicsContext c) {
        // An invisible widget skips its whole subtree.
        if (visible) {
            c.translate(x, y);
            paintSelf(c);
            c.translate(-x, -y);
        }
    }

    void paintSelf(GraphicsContext c) {
        for (Widget child : children) {
            child.paint(c);
        }
        // The outline is drawn after the children, so it stays on top of them.
        if (root().focus == this) {
            c.g.setColor(Color.YELLOW);
            c.g.drawRect(0, 0, width - 1, height - 1);
        }
    }
}
