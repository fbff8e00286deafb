public interface ActionHandler {
    void onAction(Widget widget);
}
