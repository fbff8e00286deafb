/*
 * Chooser of an int from min to max inclusive, starting at min. Left and right step the value,
 * show the provider's text centred, and notify the selection handler. Any other key goes to
 * Widget's focus navigation.
 */
import java.awt.event.KeyEvent;

public final class OptionSpinner extends Widget {
    private final int min, max;
    private int value;
    final Label label = new Label("");
    private TextProvider textProvider;
    private WidgetEventListener selectionHandler;

    public OptionSpinner(byte style, int min, int max, int width) {
        this.min = min;
        this.max = max;
        this.value = min;
        // The height is one label line plus 4.
        setSize(width, label.getHeight() + 4);
        label.setColor(0);
        add(label);
    }

    public void setText(String text) {
        label.setText(text);
        label.setCenter(width / 2, height / 2);
    }

    public void setTextProvider(TextProvider textProvider) {
        this.textProvider = textProvider;
    }

    public void setSelectionHandler(WidgetEventListener selectionHandler) {
        this.selectionHandler = selectionHandler;
    }

    public int getValue() {
        return value;
    }

    /**
     * Zero-based position: value 3 with min 1 gives 2.
     */
    public int getSelectedIndex() {
        return value - min;
    }

    void key(int code, char ch) {
        int next = value + (code == KeyEvent.VK_LEFT ? -1 : code == KeyEvent.VK_RIGHT ? 1 : 0);
        if (next == value) {
            super.key(code, ch);
        } else if (next >= min && next <= max) {
            value = next;
            // textProvider and selectionHandler must both be set before the first step, or this
            // throws NullPointerException.
            setText(textProvider.getText(value));
            selectionHandler.onEvent(this, new WidgetEvent());
        }
    }
}
