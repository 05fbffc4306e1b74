package transfer;

import java.io.File;

/**
 * A file to upload under a form key; the part's file name is the file's own name.
 */
public class KeyedFile extends File {
    public final String key;

    public KeyedFile(String key, File file) {
        super(file.getPath());
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return getName();
    }
}
