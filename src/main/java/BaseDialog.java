/*
 * Builds a dialog that spans the screen width, is 240 px tall and is vertically centred. Its title
 * caption sits in the top padding, and its light body fills the content area. Drawing it records
 * the body's screen origin in Viewport.
 */
import java.awt.Color;

public class BaseDialog extends BasePanel {
    public BaseDialog(String title) {
        background = 0x5A4632;
        int line = FontCache.metrics(font).getHeight();
        // The top padding holds the caption line plus 4. The bottom padding holds two lines plus 4
        // for the buttons that doLayout stacks there.
        setPadding(new Insets(line + 4, 4, 2 * line + 4, 4));
        setSize(Ui.getScreenWidth() - 8, 240);
        setPosition(4, (Ui.getScreenHeight() - height) / 2);
        Label caption = new Label(title);
        // A y of 2 - padding.top puts the caption in the top padding, because children are painted
        // from the content origin.
        caption.setPosition((getContentWidth() - caption.width) / 2, 2 - padding.top);
        add(caption);
    }

    public int getBodyHeight() {
        return getContentHeight();
    }

    public void draw(GraphicsContext c) {
        Viewport.offsetX = x + padding.left;
        Viewport.offsetY = y + padding.top;
        super.draw(c);
    }

    void drawFrame(GraphicsContext c) {
        c.g.setColor(new Color(0xF2E6C8));
        c.g.fillRect(padding.left, padding.top, getContentWidth(), getContentHeight());
    }
}
