/**
 * A TextArea of the given size; it adds nothing of its own.
 */
final class TreasureDescriptionArea extends TextArea {
    TreasureDescriptionArea(ItemDetailPanel panel, int width, int height) {
        super(width, height);
    }
}
