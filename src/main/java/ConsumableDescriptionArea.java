/**
 * A TextArea of the given size; it adds nothing of its own.
 */
final class ConsumableDescriptionArea extends TextArea {
    ConsumableDescriptionArea(ItemDetailPanel panel, int width, int height) {
        super(width, height);
    }
}
