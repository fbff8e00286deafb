/*
 * PrintStream whose write(int) writes a 4-byte big-endian int rather than one byte.
 */
import java.io.*;
import java.nio.ByteBuffer;

public final class RecordWriter extends PrintStream {
    RecordWriter(OutputStream out) {
        super(out);
    }

    public void write(int value) {
        write(ByteBuffer.allocate(4).putInt(value).array(), 0, 4);
    }
}
