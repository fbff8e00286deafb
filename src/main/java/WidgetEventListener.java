public interface WidgetEventListener {
    void onEvent(Widget widget, WidgetEvent event);
}
