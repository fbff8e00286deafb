/*
 * Wraps an AWT Graphics; translate moves its origin for nested widget painting.
 */
import java.awt.Graphics;

public final class GraphicsContext {
    final Graphics g;

    GraphicsContext(Graphics g) {
        this.g = g;
    }

    public void translate(int x, int y) {
        g.translate(x, y);
    }
}
