/*
 * Opens item panels of several kinds from command-line arguments and reads their rows either as
 * label plus value or as description text. It then checks that down keys scroll through a long
 * description before focus reaches the last row.
 */
import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class ItemDetailPanelTest {
    private BasePanel panel;

    private ListContainer open(String kind, String description) {
        Ui.screens.clear();
        panel = Main.open(new String[]{"item", kind, "P", "25", "100", "30", "9", "3", description});
        // The panel's last child is a pane whose first child is the row list.
        return (ListContainer) panel.getChild(panel.getChildCount() - 1).getChild(0);
    }

    private static String rows(ListContainer list) {
        String rows = "";
        for (Widget row : list.children) {
            rows += (row.getChildCount() == 0 ? ((TextArea) row).text
                    : ((Label) row.getChild(0)).getText() + ((Label) row.getChild(1)).getText()) + "|";
        }
        return rows;
    }

    @Test
    public void showsTheRowsOfEachKindAndScrolls() {
        // The weight argument 25 shows as 2.5 for kind 1 but as 25 for kind 4, and kind 2 shows no
        // rows.
        assertEquals("重量:2.5|出售价:100|冷却时间:30|携带上限:9|效果描述:|Heals.|等级:3|", rows(open("1", "Heals.")));
        Ui.key(VK_F2, '\0');
        assertTrue(Ui.screens.isEmpty());
        assertEquals("重量:25|携带上限:9|效果描述:|Shiny.|", rows(open("4", "Shiny.")));
        assertEquals("重量:25|出售价:100|冷却时间:30|效果描述:|Thrown.|等级:3|", rows(open("3", "Thrown.")));
        assertEquals("", rows(open("2", "None.")));
        ListContainer list = open("8", "Gift box. ".repeat(70));
        for (int i = 0; i < 60; i++) {
            Ui.key(VK_DOWN, '\0');
        }
        Widget footer = list.getChild(6);
        assertSame(footer, panel.focus);
        // The view ends exactly at the footer's bottom, following the minimal-scroll rule in
        // ListContainer.key.
        assertEquals(footer.getY() + footer.getHeight() - list.getHeight(), list.scroll);
    }
}
