/*
 * Opens named record files inside one folder.
 */
import java.io.*;

public final class Storage {
    private final File folder;

    Storage(String folder) {
        this.folder = new File(folder);
    }

    public RecordReader openReader(String name) throws FileNotFoundException {
        File file = new File(folder, name);
        // Returns null when the file does not exist, so callers must check.
        return file.exists() ? new RecordReader(new FileInputStream(file)) : null;
    }

    public RecordWriter openWriter(String name) {
        // The folder is created on first write. Opening truncates an existing file, and a failure
        // to open becomes UncheckedIOException.
        folder.mkdirs();
        try {
            return new RecordWriter(new FileOutputStream(new File(folder, name)));
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
