/*
 * Global UI state; screens is the stack of shown panels, with the top one last. key sends F1, F2
 * and Enter to the top panel's left, right and centre buttons, and any other key to that panel's
 * focused widget. Keys are ignored while a blocking reply is awaited. deliver offers a reply to
 * the ResponseListener screens from the top down until one returns true. Both methods end by
 * refreshing the canvas.
 */
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

public final class Ui {
    static final ArrayList<BasePanel> screens = new ArrayList<>();
    static final int panelBackground = 0x1E2838;
    static final Widget overlay = new Widget() {
        void paintSelf(GraphicsContext c) {
            c.g.setColor(new Color(0xC89632));
            c.g.drawRect(1, 1, width - 3, height - 3);
        }
    };
    static boolean waiting;

    static int getScreenWidth() {
        return 240;
    }

    static int getScreenHeight() {
        return 320;
    }

    static Label createButton(String text) {
        return new Label(text);
    }

    static ScrollBar createScrollBar() {
        return new ScrollBar();
    }

    static void key(int code, char ch) {
        if (!waiting && !screens.isEmpty()) {
            BasePanel top = screens.get(screens.size() - 1);
            Widget button = code == KeyEvent.VK_F1 ? top.getLeftButton() : code == KeyEvent.VK_F2 ? top.getRightButton()
                    : code == KeyEvent.VK_ENTER ? top.getCenterButton() : null;
            if (button != null) {
                // A hidden button swallows its key rather than passing it to the focus.
                if (button.visible) {
                    button.actionHandler.onAction(button);
                }
            } else if (top.focus != null) {
                top.focus.key(code, ch);
            }
        }
        Main.refresh();
    }

    static void deliver(Response response) {
        waiting = false;
        // Looping over a copy lets handlers show or hide screens during delivery.
        BasePanel[] shown = screens.toArray(new BasePanel[0]);
        for (int i = shown.length - 1; i >= 0; i--) {
            if (shown[i] instanceof ResponseListener && ((ResponseListener) shown[i]).handleMessage(response)) {
                break;
            }
        }
        Main.refresh();
    }
}
