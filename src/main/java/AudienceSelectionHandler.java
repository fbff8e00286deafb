final class AudienceSelectionHandler implements WidgetEventListener {
    private final AnnouncementDialog dialog;
    int value;

    AudienceSelectionHandler(AnnouncementDialog dialog, int value) {
        this.dialog = dialog;
        this.value = value;
    }

    public void onEvent(Widget widget, WidgetEvent event) {
        value = ((OptionSpinner) widget).getValue();
        dialog.onEvent(widget, event);
    }
}
