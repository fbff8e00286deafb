/*
 * Vertical bar whose thumb spans position to position + extent out of total, scaled to the bar's
 * height.
 */
import java.awt.Color;

public final class ScrollBar extends Widget {
    private boolean horizontal;
    int position, extent, total;

    ScrollBar() {
        setSize(4, 0);
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    void paintSelf(GraphicsContext c) {
        c.g.setColor(Color.DARK_GRAY);
        c.g.fillRect(0, 0, width, height);
        c.g.setColor(Color.LIGHT_GRAY);
        // Example: position 50, extent 100 and total 400 on a 100 px bar draw the thumb at y 12,
        // 25 px tall.
        c.g.fillRect(0, height * position / total, width, height * extent / total);
    }
}
