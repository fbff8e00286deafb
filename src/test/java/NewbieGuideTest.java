/*
 * Seeds the guide's saved record with 6 in a temporary storage folder. It then checks the page
 * shown on open, paging with F1 and Enter, stopping at both ends, and the page saved when F2
 * closes the guide.
 */
import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import org.junit.Test;

public class NewbieGuideTest {
    private static String page(NewbieGuide guide) {
        return ((TextArea) guide.getChild(4)).text;
    }

    @Test
    public void resumesStopsAtTheEndsAndSavesThePageAfterTheLastShown() throws Exception {
        Main.storage = new Storage(Files.createTempDirectory("storage").toString());
        RecordWriter writer = Main.storage.openWriter("newbie");
        // RecordWriter.write(int) stores 6 as a 4-byte int, which readInt reads back.
        writer.write(6);
        writer.close();
        NewbieGuide guide = (NewbieGuide) Main.open(new String[]{"guide"});
        assertEquals("Стрелки меняют выбор.", page(guide));
        Ui.key(VK_F1, '\0');
        assertEquals("Стрелки меняют выбор.", page(guide));
        for (int i = 0; i < 5; i++) {
            Ui.key(VK_ENTER, '\0');
        }
        assertEquals("Добро пожаловать!\nЗдесь основы игры.", page(guide));
        // With the centre button hidden, further Enter presses are swallowed by Ui.key.
        assertFalse(guide.getCenterButton().visible);
        Ui.key(VK_F1, '\0');
        Ui.key(VK_F1, '\0');
        Ui.key(VK_F2, '\0');
        assertFalse(Ui.screens.contains(guide));
        assertEquals(1 + 3, Main.storage.openReader("newbie").readInt());
    }
}
