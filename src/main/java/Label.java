/*
 * Single-line text that resizes to the text's width and one line's height whenever its text or
 * font changes.
 */
import java.awt.*;

/** One line of text, as wide as the text. */
public final class Label extends TextArea {
    public Label(String text) {
        // The size starts at zero; setText then fits it.
        super(0, 0);
        setText(text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        super.setText(text);
        fit();
    }

    public void setFont(Font font) {
        super.setFont(font);
        fit();
    }

    private void fit() {
        FontMetrics metrics = FontCache.metrics(font);
        setSize(metrics.stringWidth(text), metrics.getHeight());
    }
}
