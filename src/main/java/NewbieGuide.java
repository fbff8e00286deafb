/**
 * Pages through help texts and remembers across sessions how far the reader got. The static
 * initializer loads the texts once from a resource, one page per line. The stored offset rotates
 * the shared pages list so the first unread page sits at index 0. The dialog always opens there,
 * and prev/next move pageIndex within bounds. Closing calls saveProgress, which rotates past the
 * last page viewed and stores the running offset.
 */
public final class NewbieGuide extends BaseDialog implements ActionHandler {
    public static ObjectList pages = new ObjectList();
    private static int savedIndex = 0;
    static int pageIndex = 0;

    static {
        try {
            RecordReader reader;
            reader = new RecordReader(Resources.open("/newbie.txt"));

            String line;
            while ((line = reader.readLine("UTF-8")) != null) {
                // Drops everything up to the first '.', and turns each literal backslash-n into a
                // newline; e.g. "3.Hi\\nthere" becomes "Hi", newline, "there". A line with no '.'
                // gives indexOf -1, so the whole line is kept.
                String entry = line.substring(line.indexOf('.') + 1);
                String text = StringUtil.replaceAll(entry, "\\n", "\n");
                pages.add(text);
            }

            reader.close();
            if ((reader = Main.storage.openReader("newbie")) != null) {
                savedIndex = reader.readInt();
                // The stored value is cumulative, so it is reduced here; e.g. 6 with 4 pages
                // rotates 2.
                savedIndex %= pages.size();

                // rotate so the guide resumes where it was left
                for (int i = 0; i < savedIndex; ++i) {
                    pages.add(pages.remove(0));
                }

                reader.close();
            } else {
                savedIndex = 0;
            }

        } catch (Exception e) {
        }
    }

    private TextArea pageLabel;
    private Label prevButton = Ui.createButton("Предыдущие сообщение");
    private Label nextButton = Ui.createButton("Следующие сообщение");
    private Label closeButton = Ui.createButton("Закрыть");

    static void saveProgress() {
        // Rotating pageIndex + 1 pages puts the page after the last one viewed first; e.g. C,D,A,B
        // with pageIndex 1 becomes A,B,C,D.
        for (int i = 0; i <= pageIndex; ++i) {
            pages.add(pages.remove(0));
        }

        RecordWriter writer = Main.storage.openWriter("newbie");
        // This adds pageIndex + 1 to the running offset and writes the sum without reducing it;
        // e.g. 2 + 2 writes 4, which loads as 0 with 4 pages and matches the rotation above.
        writer.write(savedIndex += pageIndex + 1);
        writer.close();
        pageIndex = 0;
    }

    NewbieGuide() {
        super("Newbie Помощь");
        this.background = Ui.panelBackground;
        setLeftButton(prevButton);
        setCenterButton(nextButton);
        setRightButton(closeButton);
        doLayout();
        prevButton.setActionHandler(this);
        nextButton.setActionHandler(this);
        closeButton.setActionHandler(this);
        this.pageLabel = new TextArea(this.getContentWidth() - 18, getBodyHeight() - 20);
        this.pageLabel.setColor(0);
        this.pageLabel.setText((String) pages.get((pageIndex = 0)));
        this.pageLabel.setPosition(10, 10);
        this.add(this.pageLabel);
        this.pageLabel.requestFocus();
        this.updateButtons();
    }

    public final void onAction(Widget source) {
        if (source == this.prevButton) {
            // Stepping before the first page restores 0 and leaves the text unchanged.
            if (--pageIndex < 0) {
                pageIndex = 0;
            } else {
                this.pageLabel.setText((String) pages.get(pageIndex));
                this.updateButtons();
            }
        } else if (source == this.nextButton) {
            if (++pageIndex >= pages.size()) {
                --pageIndex;
            } else {
                this.pageLabel.setText((String) pages.get(pageIndex));
                this.updateButtons();
            }
        } else if (source == this.closeButton) {
            this.setVisible(false);
            // Progress is saved after hiding, so it uses the pageIndex of the last page shown.
            saveProgress();
        }

    }

    public final void draw(GraphicsContext context) {
        super.draw(context);
        Ui.overlay.setSize(this.getContentWidth(), getBodyHeight());
        // The overlay is painted after the base dialog, shifted by the viewport offsets and sized
        // to the content width and body height.
        context.translate(Viewport.offsetX, Viewport.offsetY);
        Ui.overlay.paint(context);
    }

    private void updateButtons() {
        // With a single page both buttons are hidden.
        this.prevButton.setVisible(pageIndex > 0);
        this.nextButton.setVisible(pageIndex < pages.size() - 1);
    }
}
