/*
 * Fixed-size block of wrapped text, drawn from its top-left in the widget's color and font. lines
 * breaks at each '\n'. Within a paragraph it breaks before the character that would pass the
 * width, at the last space when there is one.
 */
import java.awt.*;
import java.util.ArrayList;

public class TextArea extends Widget {
    String text = "";

    public TextArea(int width, int height) {
        setSize(width, height);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void fitToText() {
        // The height becomes the line count times the line height; the width stays fixed.
        setHeight(lines().size() * FontCache.metrics(font).getHeight());
    }

    /** Breaks at '\n' and where a line would pass the width. */
    ArrayList<String> lines() {
        FontMetrics metrics = FontCache.metrics(font);
        ArrayList<String> lines = new ArrayList<>();
        // Limit -1 keeps trailing empty parts, so "a\n" gives two lines.
        for (String part : text.split("\n", -1)) {
            int start = 0;
            for (int end = 1; end <= part.length(); end++) {
                // end - 1 > start keeps at least one character per line, so a character wider than
                // the width still moves on.
                if (end - 1 > start && metrics.stringWidth(part.substring(start, end)) > width) {
                    int space = part.lastIndexOf(' ', end - 1);
                    // Cutting after the space leaves it at the end of the line. Example: "ab cd"
                    // overflowing at 'd' breaks into "ab " and "cd".
                    int cut = space > start ? space + 1 : end - 1;
                    lines.add(part.substring(start, cut));
                    start = cut;
                }
            }
            lines.add(part.substring(start));
        }
        return lines;
    }

    void paintSelf(GraphicsContext c) {
        FontMetrics metrics = FontCache.metrics(font);
        c.g.setColor(new Color(color));
        c.g.setFont(font);
        int baseline = metrics.getAscent();
        for (String line : lines()) {
            c.g.drawString(line, 0, baseline);
            baseline += metrics.getHeight();
        }
        super.paintSelf(c);
    }
}
