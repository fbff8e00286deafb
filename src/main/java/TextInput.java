/*
 * Editable text on a white background. Printable characters are appended up to maxLength, and
 * backspace deletes the last one. Any other key goes to focus navigation.
 */
import java.awt.*;

public final class TextInput extends TextArea {
    private final int maxLength;
    private int constraints;

    public TextInput(String text, int maxLength, int constraints, int width, int rows, boolean multiline) {
        // The height is rows times the default font's point size, not its line height.
        super(width, rows * FontCache.getDefaultFont().getSize());
        setText(text);
        setColor(0);
        this.maxLength = maxLength;
        this.constraints = constraints;
    }

    public void setConstraints(int constraints) {
        this.constraints = constraints;
    }

    public void setInputFont(Font font) {
        setFont(font);
    }

    public String getInputText() {
        return text;
    }

    void key(int code, char ch) {
        if (ch == '\b' && !text.isEmpty()) {
            text = text.substring(0, text.length() - 1);
        } else if (ch >= ' ' && ch != 127 && text.length() < maxLength) {
            text += ch;
        } else {
            super.key(code, ch);
        }
    }

    void paintSelf(GraphicsContext c) {
        c.g.setColor(Color.WHITE);
        c.g.fillRect(0, 0, width, height);
        super.paintSelf(c);
    }
}
