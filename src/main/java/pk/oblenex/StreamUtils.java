/*
 * Copies an input stream into a file in 8 KB chunks, creating missing parent directories first and
 * closing both streams even when the copy throws.
 */
package pk.oblenex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a stream out to a file and closes both.
 */
public class StreamUtils {
    public static void writeToFile(File file, InputStream in) throws IOException {
        File parent = file.getParentFile();
        // getParentFile is null for a bare file name, so no directory is made then.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The caller's stream is closed here, so callers must not read from it afterwards.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        }
    }
}
