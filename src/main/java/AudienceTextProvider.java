/**
 * Uses the spinner value directly as an index into the dialog's audience array, so each value must
 * be a valid index.
 */
final class AudienceTextProvider implements TextProvider {
    private final AnnouncementDialog dialog;

    AudienceTextProvider(AnnouncementDialog dialog) {
        this.dialog = dialog;
    }

    public String getText(int value) {
        return AnnouncementDialog.getAudiences(dialog)[value];
    }
}
