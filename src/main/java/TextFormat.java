public final class TextFormat {
    /** A weight kept in tenths, shown with one decimal: 25 gives "2.5". */
    public static String formatWeight(int weight) {
        // Integer division and remainder: 5 gives "0.5", 120 gives "12.0".
        return weight / 10 + "." + weight % 10;
    }
}
