/**
 * Builds an announcement form: a multi-line text input above a spinner with three audience
 * options, plus a left button that sends and a right button that hides the form. On send, onAction
 * maps the spinner index to an audience code and rejects empty text with a message box. Otherwise
 * it writes request 1144 with the text first and the code second. handleMessage later gets the
 * reply with that opcode: on status 0 it hides the form and shows a message, and on any other
 * status it shows the server's error text. getAudiences gives helper objects access to the options
 * array.
 */
public final class AnnouncementDialog extends BaseDialog implements WidgetEventListener, ActionHandler, ResponseListener {
    private byte type = 0;
    private String[] audiences = new String[]{"\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 \u0438\u0433\u0440\u043e\u043a\u0438 \u0438 \u0432\u044b\u0448\u0435", "\u041e\u0442\u043b\u0438\u0447\u043d\u043e \u0438\u0433\u0440\u043e\u043a\u0438 \u0438 \u0432\u044b\u0448\u0435", "\u0412\u0438\u0446\u0435-\u043f\u0440\u0435\u0437\u0438\u0434\u0435\u043d\u0442 \u0438 \u0432\u044b\u0448\u0435"};
    private TextInput contentField;
    OptionSpinner typeSelector;

    private AnnouncementDialog(String title) {
        super(title);
        this.contentField = new TextInput("", 120, 0, 88, 2, true);
        contentField.setSize(getWidth() - 26, 105);
        // Shift binds looser than minus, so this is (contentWidth - fieldWidth) >> 1, which
        // centres the field horizontally; e.g. 200 - 150 gives x = 25.
        contentField.setPosition(getContentWidth() - contentField.getWidth() >> 1, 15);
        contentField.setConstraints(0);
        contentField.setInputFont(FontCache.getDefaultFont());
        typeSelector = new OptionSpinner((byte) 2, 0, audiences.length - 1, contentField.getWidth());
        typeSelector.setText(audiences[0]);
        typeSelector.setTextProvider(new AudienceTextProvider(this));
        typeSelector.setSelectionHandler(new AudienceSelectionHandler(this, typeSelector.getValue()));
        // The spinner's centre sits half its height plus 10 above the body bottom, so its bottom
        // edge is 10 px above it; e.g. body 200 and height 20 give centre y 180 and bottom 190.
        typeSelector.setCenter(getContentWidth() >> 1, getBodyHeight() - (typeSelector.getHeight() >> 1) - 10);
        // This runs after the spinner is placed and uses the field's top offset twice, leaving the
        // same gap below the field as above it; e.g. y 15 and spinner top 170 give height 140,
        // ending at 155.
        contentField.setHeight(typeSelector.getY() - (contentField.getY() << 1));
        // The two neighbor links let focus move between the field and the spinner in both
        // directions.
        contentField.setNeighbor("DOWN", typeSelector);
        typeSelector.setNeighbor("UP", contentField);
        add(contentField);
        add(typeSelector);
        contentField.requestFocus();
        setLeftButton(Ui.createButton("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c"));
        setRightButton(Ui.createButton("\u041e\u0442\u043c\u0435\u043d\u0430"));
        getLeftButton().setActionHandler(this);
        getRightButton().setActionHandler(this);


    }

    public AnnouncementDialog() {
        this("\u041e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u0435");
    }

    public final void onAction(Widget source) {
        if (source == getLeftButton()) {
            // This compares the button label with the text it was created with, so the request is
            // sent only while that label is unchanged.
            if (((Label) getLeftButton()).getText().equals("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c")) {
                int audienceCode = 0;
                // The indices map in reverse: 0 gives code 4, 1 gives 3 and 2 gives 2.
                type = (byte) typeSelector.getSelectedIndex();
                if (type == 0) {
                    audienceCode = 4;
                } else if (type == 1) {
                    audienceCode = 3;
                } else if (type == 2) {
                    audienceCode = 2;
                }
                if (contentField.getInputText() == null || contentField.getInputText().length() <= 0) {
                    new MessageBox("请输入公告内容！").setVisible(true);
                    return;
                }
                Request request = Request.create(1144);
                request.writeString(contentField.getInputText());
                request.writeInt(audienceCode);
                // The dialog stays open here; it is closed only when handleMessage sees a reply
                // with status 0.
                request.send(true);
            }
        } else if (source == getRightButton()) {
            setVisible(false);
        }
    }

    public final void onEvent(Widget source, WidgetEvent event) {
    }

    public final boolean handleMessage(Response response) {
        switch (response.opcode) {
            case 1144:
                if (response.status == 0) {
                    setVisible(false);
                    new MessageBox("\u0423\u0441\u043f\u0435\u0448\u043d\u043e\u0435 \u043e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u0435").setVisible(true);
                    break;
                } else {
                    new MessageBox(response.getErrorText()).setVisible(true);
                    break;
                }
        }

        // The method returns false in every case, including when it handled opcode 1144.
        return false;
    }

    /**
     * Returns the dialog's own array reference, not a copy.
     */
    static String[] getAudiences(AnnouncementDialog dialog) {
        return dialog.audiences;
    }
}
