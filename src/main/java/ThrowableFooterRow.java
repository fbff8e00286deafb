/**
 * The tier row, built exactly as ConsumableFooterRow builds it.
 */
final class ThrowableFooterRow extends ConsumableFooterRow {
    ThrowableFooterRow(ItemDetailPanel panel) {
        super(panel);
    }
}
