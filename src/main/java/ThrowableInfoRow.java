/**
 * A label/value row, built exactly as ConsumableInfoRow builds it.
 */
final class ThrowableInfoRow extends ConsumableInfoRow {
    ThrowableInfoRow(ItemDetailPanel panel, String[] labels, int i, String[] values) {
        super(panel, labels, i, values);
    }
}
