/**
 * Gives the display text for a spinner value.
 */
public interface TextProvider {
    String getText(int value);
}
