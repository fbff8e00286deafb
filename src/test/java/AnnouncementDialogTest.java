/*
 * Drives the announcement dialog by sending keystrokes through Ui.key, against a loopback server
 * socket that the test answers itself. The server property points Request at that socket, and
 * Ui.screens is cleared before each test. One test types text, picks an audience, and checks the
 * text and audience sent and the success message. The other checks the empty-text warning and that
 * an error reply leaves the dialog open.
 */
import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.io.*;
import java.net.*;
import org.junit.Before;
import org.junit.Test;

public class AnnouncementDialogTest {
    private ServerSocket server;
    private AnnouncementDialog dialog;

    @Before
    public void open() throws IOException {
        // Port 0 picks a free port; a backlog of 1 is enough because each test makes at most one
        // request.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("server", "localhost:" + server.getLocalPort());
        Ui.screens.clear();
        dialog = (AnnouncementDialog) Main.open(new String[]{"announce"});
    }

    /** Answers one request 1144 and, once the screens have the reply, gives its payload. */
    private DataInputStream answer(int status, String error) throws Exception {
        Socket socket = server.accept();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        assertEquals(1144, in.readInt());
        // Skips the payload length; the caller reads the payload itself.
        in.readInt();
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        out.writeInt(1144);
        out.writeByte(status);
        // 2 + length matches the byte count of writeUTF only for ASCII text, as used here.
        out.writeInt(2 + error.length());
        out.writeUTF(error);
        // Waits until deliver clears waiting on the event thread, then queues an empty task behind
        // it so the screens have fully handled the reply.
        while (Ui.waiting) {
            Thread.sleep(10);
        }
        EventQueue.invokeAndWait(() -> { });
        return in;
    }

    private static String shownMessage() {
        // The top screen's second child is the message, because a BaseDialog's first child is its
        // caption.
        return ((TextArea) Ui.screens.get(Ui.screens.size() - 1).getChild(1)).text;
    }

    @Test(timeout = 10000)
    public void sendsTextAndAudienceAndClosesOnSuccess() throws Exception {
        // The trailing 'x' then '\b' checks that backspace removes the last character.
        for (char ch : "Сбор в 20:00!x\b".toCharArray()) {
            Ui.key(VK_UNDEFINED, ch);
        }
        // Down moves focus from the text field to the audience spinner.
        Ui.key(VK_DOWN, '\0');
        for (int i = 0; i < 3; i++) {
            Ui.key(VK_RIGHT, '\0');
        }
        Ui.key(VK_LEFT, '\0');
        assertEquals(AnnouncementDialog.getAudiences(dialog)[1], dialog.typeSelector.label.getText());
        Ui.key(VK_F1, '\0');
        DataInputStream request = answer(0, "");
        assertEquals("Сбор в 20:00!", request.readUTF());
        assertEquals(3, request.readInt());
        assertFalse(Ui.screens.contains(dialog));
        assertEquals("\u0423\u0441\u043f\u0435\u0448\u043d\u043e\u0435 \u043e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u0435", shownMessage());
    }

    @Test(timeout = 10000)
    public void emptyTextSendsNothingAndAnErrorKeepsTheDialog() throws Exception {
        Ui.key(VK_F1, '\0');
        assertEquals("请输入公告内容！", shownMessage());
        assertFalse(Ui.waiting);
        // Enter presses OK on the warning box, closing it and leaving the dialog on top.
        Ui.key(VK_ENTER, '\0');
        Ui.key(VK_UNDEFINED, 'x');
        Ui.key(VK_F1, '\0');
        answer(1, "no rights");
        assertEquals("no rights", shownMessage());
        Ui.key(VK_ENTER, '\0');
        // F2 on the dialog closes it, leaving no screens.
        Ui.key(VK_F2, '\0');
        assertTrue(Ui.screens.isEmpty());
    }
}
