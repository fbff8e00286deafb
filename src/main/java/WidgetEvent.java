/**
 * Empty event passed to WidgetEventListener; it carries no data.
 */
public final class WidgetEvent {
}
