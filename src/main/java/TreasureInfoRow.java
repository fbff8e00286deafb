/**
 * A label/value row, built exactly as ConsumableInfoRow builds it.
 */
final class TreasureInfoRow extends ConsumableInfoRow {
    TreasureInfoRow(ItemDetailPanel panel, String[] labels, int i, String[] values) {
        super(panel, labels, i, values);
    }
}
