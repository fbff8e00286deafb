import java.awt.Shape;

public final class ScrollPane extends Widget {
    public ScrollPane(ListContainer list) {
        add(list);
    }

    /** The list keeps its own place; the pane clips to it. */
    public void paint(GraphicsContext c) {
        Widget list = getChild(0);
        Shape clip = c.g.getClip();
        // Intersects the current clip, which is restored so later drawing is not cut.
        c.g.clipRect(list.x, list.y, list.width, list.height);
        list.paint(c);
        c.g.setClip(clip);
    }
}
