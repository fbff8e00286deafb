/*
 * Base of full-screen panels. Painting fills the background, lets a subclass draw its frame, then
 * paints the children shifted by the padding. Up to three soft-key buttons are placed along the
 * bottom. Showing a panel puts it last in Ui.screens, the stack that Ui.key serves from the top
 * and Main paints in order; hiding removes it.
 */
import java.awt.Color;

public class BasePanel extends Widget {
    int background = Ui.panelBackground;
    Insets padding = new Insets(0, 0, 0, 0);
    private Widget leftButton, centerButton, rightButton;

    public void setBackground(int background) {
        this.background = background;
    }

    public void setPadding(Insets padding) {
        this.padding = padding;
    }

    public int getContentWidth() {
        return width - padding.left - padding.right;
    }

    public int getContentHeight() {
        return height - padding.top - padding.bottom;
    }

    public void setLeftButton(Widget button) {
        add(leftButton = button);
        doLayout();
    }

    public void setCenterButton(Widget button) {
        add(centerButton = button);
        doLayout();
    }

    public void setRightButton(Widget button) {
        add(rightButton = button);
        doLayout();
    }

    public Widget getLeftButton() {
        return leftButton;
    }

    public Widget getCenterButton() {
        return centerButton;
    }

    public Widget getRightButton() {
        return rightButton;
    }

    /**
     * Left and right buttons share the bottom row at the content's left and right edges. The
     * centre button sits one button height higher, in the middle. Each call to a setter lays out
     * all three again.
     */
    public void doLayout() {
        place(leftButton, 0, 1);
        place(rightButton, 2, 1);
        place(centerButton, 1, 2);
    }

    private void place(Widget button, int column, int row) {
        if (button != null) {
            // The y is in content coordinates, so height - padding.top is the panel's bottom edge.
            // Example: content width 232 and a 40-wide button give x 96 in column 1 and x 192 in
            // column 2.
            button.setPosition((getContentWidth() - button.width) * column / 2, height - padding.top - row * button.height);
        }
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Removing first means a panel shown twice appears only once, and a panel shown again
        // moves to the top.
        Ui.screens.remove(this);
        if (visible) {
            Ui.screens.add(this);
        }
    }

    public void draw(GraphicsContext c) {
        paint(c);
    }

    void drawFrame(GraphicsContext c) {
    }

    void paintSelf(GraphicsContext c) {
        c.g.setColor(new Color(background));
        c.g.fillRect(0, 0, width, height);
        drawFrame(c);
        c.translate(padding.left, padding.top);
        super.paintSelf(c);
        c.translate(-padding.left, -padding.top);
    }
}
