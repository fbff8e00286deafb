/**
 * Replaces every literal occurrence of target, with no regex.
 */
public final class StringUtil {
    public static String replaceAll(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
