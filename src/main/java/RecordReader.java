/*
 * A data stream that can also read lines of bytes, decoded in a chosen charset.
 */
import java.io.*;

public final class RecordReader extends DataInputStream {
    public RecordReader(InputStream in) {
        super(in);
    }

    public String readLine(String charset) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = read()) != -1 && b != '\n') {
            line.write(b);
        }
        // Returns null only at end of stream with nothing read. A last line without '\n' is still
        // returned, and every '\r' is removed.
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(charset).replace("\r", "");
    }
}
