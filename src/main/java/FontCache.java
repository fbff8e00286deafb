/*
 * Holds the shared default font and measures fonts through a 1×1 off-screen image, so text can be
 * sized before any window exists.
 */
import java.awt.*;
import java.awt.image.BufferedImage;

public final class FontCache {
    private static final Font DEFAULT = new Font(Font.DIALOG, Font.PLAIN, 12);
    private static final BufferedImage IMAGE = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);

    public static Font getDefaultFont() {
        return DEFAULT;
    }

    static FontMetrics metrics(Font font) {
        return IMAGE.getGraphics().getFontMetrics(font);
    }
}
