/**
 * Screen origin of the body of the last drawn dialog, set in BaseDialog.draw.
 */
public final class Viewport {
    static int offsetX, offsetY;
}
