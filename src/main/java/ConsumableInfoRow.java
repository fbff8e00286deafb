/**
 * One row: labels[i], drawn in the panel's color, then values[i] four pixels to its right.
 */
class ConsumableInfoRow extends Widget {
    ConsumableInfoRow(ItemDetailPanel panel, String[] labels, int i, String[] values) {
        Label label = new Label(labels[i]);
        label.setColor(panel.color);
        add(label);
        Label value = new Label(values[i]);
        value.setPosition(label.getWidth() + 4, 0);
        add(value);
    }
}
