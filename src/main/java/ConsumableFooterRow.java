/** The row after the description: the item's tier. */
class ConsumableFooterRow extends ConsumableInfoRow {
    ConsumableFooterRow(ItemDetailPanel panel) {
        // Reads the static tier when built, so it must be set first.
        super(panel, new String[]{"等级:"}, 0, new String[]{ItemDetailPanel.tier + ""});
    }
}
