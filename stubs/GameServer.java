// The game server's plain stand-in: java stubs/GameServer.java 7000. On loopback it prints each
// announcement (1144) and answers status 0; other requests get status 1 and an error text.
import java.io.*;
import java.net.*;

public final class GameServer {
    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
        while (true) {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                int opcode = in.readInt();
                int length = in.readInt();
                out.writeInt(opcode);
                if (opcode == 1144) {
                    String text = in.readUTF();
                    System.out.println("audience " + in.readInt() + ": " + text);
                    out.writeByte(0);
                    out.writeInt(0);
                } else {
                    in.skipNBytes(length);
                    String error = "unknown request " + opcode;
                    out.writeByte(1);
                    out.writeInt(2 + error.length());
                    out.writeUTF(error);
                }
            }
        }
    }
}
