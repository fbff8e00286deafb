/*
 * A vertical list whose rows stack in the order they are added, with focus and scroll moved by the
 * up and down keys. scroll is the y offset taken off when painting, and it changes only when
 * scrollable is set. An optional scroll bar is brought into step with the view each time the list
 * paints.
 */
import java.awt.event.KeyEvent;

public final class ListContainer extends Widget {
    private boolean scrollable;
    private ScrollBar scrollBar;
    int scroll;

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
    }

    public void add(Widget row) {
        // Each row goes below the last one added, so a row needs its final height before it is
        // added.
        row.setPosition(0, contentHeight());
        super.add(row);
    }

    private int contentHeight() {
        Widget last = children.isEmpty() ? null : children.get(children.size() - 1);
        return last == null ? 0 : last.y + last.height;
    }

    private void scrollTo(int scroll) {
        if (scrollable) {
            this.scroll = scroll;
        }
    }

    /** A row taller than the view is scrolled through before the focus moves on. */
    void key(int code, char ch) {
        // The step is -1 for up, 1 for down and 0 for any other key, which is passed to
        // Widget.key.
        int step = code == KeyEvent.VK_UP ? -1 : code == KeyEvent.VK_DOWN ? 1 : 0;
        Widget row = root().focus;
        int next = children.indexOf(row) + step;
        if (step == 0) {
            super.key(code, ch);
        } else if (step > 0 && row.y + row.height > scroll + height) {
            scrollTo(Math.min(scroll + 20, row.y + row.height - height));
        } else if (step < 0 && row.y < scroll) {
            scrollTo(Math.max(scroll - 20, row.y));
        } else if (next >= 0 && next < children.size()) {
            row = children.get(next);
            row.requestFocus();
            // Scrolls only as far as needed: scroll is clamped between the row's bottom minus the
            // view height and the row's top. A row taller than the view is shown from its top.
            scrollTo(Math.max(Math.min(scroll, row.y), Math.min(row.y, row.y + row.height - height)));
        }
    }

    void paintSelf(GraphicsContext c) {
        c.translate(0, -scroll);
        super.paintSelf(c);
        c.translate(0, scroll);
        if (scrollBar != null) {
            scrollBar.setSize(scrollBar.width, height);
            scrollBar.setPosition(width - scrollBar.width, 0);
            scrollBar.position = scroll;
            scrollBar.extent = height;
            // Making total at least height keeps the thumb inside the bar.
            scrollBar.total = Math.max(height, contentHeight());
            scrollBar.paint(c);
        }
    }
}
