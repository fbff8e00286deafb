/**
 * Told the source widget when a spinner changes value.
 */
public interface WidgetEventListener {
    void onEvent(Widget source, WidgetEvent event);
}
