/**
 * Dialog with a black message wrapped inside a 10 px margin and an OK centre button that hides the
 * dialog.
 */
public final class MessageBox extends BaseDialog {
    public MessageBox(String text) {
        super("");
        TextArea message = new TextArea(getContentWidth() - 20, getBodyHeight() - 20);
        message.setColor(0);
        message.setText(text);
        message.setPosition(10, 10);
        add(message);
        setCenterButton(Ui.createButton("OK"));
        getCenterButton().setActionHandler(button -> setVisible(false));
    }
}
