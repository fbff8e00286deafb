/*
 * Builds a request payload and sends it on a background thread over a new socket to the host:port
 * in the server property (default localhost:7000). The request goes out as opcode, payload length,
 * payload. The reply is read as opcode, status byte and an int, followed by a UTF error text when
 * status is nonzero. The Response is passed to Ui.deliver on the AWT event thread; on I/O failure
 * it carries status -1 and the exception message.
 */
import java.awt.EventQueue;
import java.io.*;
import java.net.Socket;
import java.nio.ByteBuffer;

public final class Request {
    private final int opcode;
    private final ByteArrayOutputStream payload = new ByteArrayOutputStream();

    private Request(int opcode) {
        this.opcode = opcode;
    }

    public static Request create(int opcode) {
        return new Request(opcode);
    }

    public void writeString(String value) {
        try {
            new DataOutputStream(payload).writeUTF(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeInt(int value) {
        payload.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
    }

    public void send(boolean block) {
        // A blocking send makes Ui.key ignore keys until deliver clears waiting.
        Ui.waiting = block;
        new Thread(() -> {
            Response response = exchange();
            EventQueue.invokeLater(() -> Ui.deliver(response));
        }).start();
    }

    private Response exchange() {
        String[] server = System.getProperty("server", "localhost:7000").split(":");
        try (Socket socket = new Socket(server[0], Integer.parseInt(server[1]))) {
            DataOutputStream request = new DataOutputStream(socket.getOutputStream());
            request.writeInt(opcode);
            request.writeInt(payload.size());
            payload.writeTo(request);
            DataInputStream reply = new DataInputStream(socket.getInputStream());
            int replyOpcode = reply.readInt();
            byte status = reply.readByte();
            reply.readInt();
            return new Response(replyOpcode, status, status == 0 ? null : reply.readUTF());
        } catch (IOException e) {
            return new Response(opcode, (byte) -1, String.valueOf(e.getMessage()));
        }
    }
}
