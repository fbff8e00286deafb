/**
 * A TextArea of the given size; it adds nothing of its own.
 */
final class ThrowableDescriptionArea extends TextArea {
    ThrowableDescriptionArea(ItemDetailPanel panel, int width, int height) {
        super(width, height);
    }
}
