/**
 * Listens to an OptionSpinner: it stores the spinner's new value in value, then passes the same
 * event on to the dialog.
 */
final class AudienceSelectionHandler implements WidgetEventListener {
    private final AnnouncementDialog dialog;
    int value;

    AudienceSelectionHandler(AnnouncementDialog dialog, int value) {
        this.dialog = dialog;
        this.value = value;
    }

    public void onEvent(Widget source, WidgetEvent event) {
        value = ((OptionSpinner) source).getValue();
        dialog.onEvent(source, event);
    }
}
