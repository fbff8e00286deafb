/**
 * Shows a full-screen detail view of one item, built entirely in the constructor from public
 * static fields that must be set before construction. kind picks the layout. Kinds 1, 5, 7, 8 and
 * 9 share a five-row layout and differ only in the category label. Kind 4 shows three rows and
 * kind 3 shows four. Each of these layouts adds a description text area, and all except kind 4 end
 * with a footer row. Any other kind gets only the title, the close button and an empty scroll
 * area. The close button hides the panel.
 */
public final class ItemDetailPanel extends BasePanel implements ActionHandler {

    public static int kind;
    public static String title;
    public static short weight;
    public static int sellPrice;
    public static int cooldown;
    public static int carryLimit;
    public static byte tier;
    public static String description;
    private Label titleLabel;
    int color = 15573248;
    private ListContainer contentPanel = new ListContainer();
    private Label itemLabel;
    private Widget row;

    public ItemDetailPanel() {
        setSize(Ui.getScreenWidth(), Ui.getScreenHeight());
        setBackground(Ui.panelBackground);
        setPadding(new Insets(7, 7, 7, 7));
        titleLabel = new Label(title);
        add(titleLabel);

        setRightButton(Ui.createButton("关闭"));
        titleLabel.setCenter(getWidth() / 2, titleLabel.getHeight() / 2);

        contentPanel = new ListContainer();
        // The list starts two title heights below the title's top, plus 5 px, which leaves room
        // for the category label placed at one title height.
        contentPanel.setPosition(5, titleLabel.getY() + (titleLabel.getHeight() << 1) + 5);
        // The height takes off 35 px, the two title heights above the list and the close button's
        // height, so the list ends above that button.
        contentPanel.setSize(getContentWidth() - 10, getContentHeight() - 35 - (titleLabel.getHeight() << 1) - getRightButton().getHeight());

        ScrollBar scrollBar;
        (scrollBar = Ui.createScrollBar()).setHorizontal(false);
        contentPanel.setScrollable(true);
        contentPanel.setScrollBar(scrollBar);

        // These five kinds share one layout; the if-chain below only picks the category label
        // text.
        if (kind == 1 || kind == 5 || kind == 7 || kind == 9 || kind == 8) {
            TextArea descriptionArea;
            if (kind == 7) {
                itemLabel = new Label("变身卡");
            } else if (kind == 5) {
                itemLabel = new Label("陷阱");
            } else if (kind == 9) {
                itemLabel = new Label("付费道具");
            } else if (kind == 8) {
                itemLabel = new Label("大礼包");
            } else {
                itemLabel = new Label("消耗品");
            }

            itemLabel.setFont(Main.labelFont);
            itemLabel.setColor(this.color);
            itemLabel.setPosition(5, titleLabel.getHeight());
            add(itemLabel);

            String[] labels = new String[]{"重量:", "出售价:", "冷却时间:", "携带上限:", "效果描述:"};
            // The last value is empty because the matching label introduces the description, which
            // the text area added after the rows shows.
            String[] values = new String[]{TextFormat.formatWeight(weight) + "", sellPrice + "", cooldown + "", carryLimit + "", ""};

            int i;
            // Each row gets both arrays and its index i, so labels and values must keep the same
            // length and order.
            for (i = 0; i < labels.length; ++i) {
                row = new ConsumableInfoRow(this, labels, i, values);
                row.setSize(148, 20);
                contentPanel.add(row);
            }

            // The text area is narrower than the 148 px rows by the scroll bar's width, so it fits
            // beside the vertical bar.
            descriptionArea = new ConsumableDescriptionArea(this, 148 - scrollBar.getWidth(), 100);
            descriptionArea.setColor(16777215);
            descriptionArea.setText(description);
            descriptionArea.fitToText();
            contentPanel.add(descriptionArea);
            row = new ConsumableFooterRow(this);
            row.setSize(148, 20);
            contentPanel.add(row);
        } else if (kind == 4) {
            itemLabel = new Label("宝物");
            itemLabel.setFont(Main.labelFont);
            itemLabel.setColor(this.color);
            itemLabel.setPosition(0, itemLabel.getHeight());
            add(itemLabel);

            String[] labels = new String[]{"重量:", "携带上限:", "效果描述:"};
            // The raw weight is turned into a string here, while the five-row layout passes it
            // through TextFormat.formatWeight.
            String[] values = new String[]{weight + "", carryLimit + "", ""};

            int i;
            for (i = 0; i < labels.length; ++i) {
                row = new TreasureInfoRow(this, labels, i, values);
                row.setSize(148, 20);
                contentPanel.add(row);
            }

            TextArea descriptionArea;
            descriptionArea = new TreasureDescriptionArea(this, 148 - scrollBar.getWidth(), 100);
            descriptionArea.setColor(16777215);
            descriptionArea.setText(description);
            descriptionArea.fitToText();
            contentPanel.add(descriptionArea);
        } else if (kind == 3) {
            itemLabel = new Label("投掷品");
            itemLabel.setFont(Main.labelFont);
            itemLabel.setColor(this.color);
            itemLabel.setPosition(0, itemLabel.getHeight());
            add(itemLabel);

            String[] labels = new String[]{"重量:", "出售价:", "冷却时间:", "效果描述:"};
            String[] values = new String[]{weight + "", sellPrice + "", cooldown + "", ""};

            int i;
            for (i = 0; i < labels.length; ++i) {
                row = new ThrowableInfoRow(this, labels, i, values);
                row.setSize(148, 20);
                contentPanel.add(row);
            }

            TextArea descriptionArea;
            descriptionArea = new ThrowableDescriptionArea(this, 148 - scrollBar.getWidth(), 100);
            descriptionArea.setColor(16777215);
            descriptionArea.setText(description);
            descriptionArea.fitToText();
            contentPanel.add(descriptionArea);
            row = new ThrowableFooterRow(this);
            row.setSize(148, 20);
            contentPanel.add(row);
        }

        ScrollPane contentScroll;
        (contentScroll = new ScrollPane(contentPanel)).setPosition(5, titleLabel.getY() + (titleLabel.getHeight() << 1));
        add(contentScroll);
        // For kinds outside the handled ones the list stays empty, so this check skips requesting
        // focus.
        if (contentPanel.getChildCount() > 0) {
            contentPanel.getChild(0).requestFocus();
        }

        doLayout();
        // After layout, the close button is pinned to the bottom-right corner of the content area.
        getRightButton().setPosition(getContentWidth() - getRightButton().getWidth(), getContentHeight() - getRightButton().getHeight());
        getRightButton().setActionHandler(this);
    }

    public final void onAction(Widget source) {
        if (source == getRightButton()) {
            setVisible(false);
        }
    }
}
