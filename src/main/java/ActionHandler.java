/**
 * Callback a widget runs when its soft key fires; Ui.key calls it.
 */
public interface ActionHandler {
    void onAction(Widget source);
}
