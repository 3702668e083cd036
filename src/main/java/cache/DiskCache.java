package cache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files kept under a key: read back as a stream, written through a stream that stores the entry
 * when it is closed.
 */
public interface DiskCache {
    InputStream getInputStream(String key) throws IOException;

    OutputStream getOutputStream(String key) throws IOException;
}
