/*
 * Stores keyed files in a DiskLruCache with one file per entry. Reads go through plain file
 * streams, and writes go through a stream that commits the entry on close or aborts it when a
 * write or the close failed.
 */
package cache;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * DiskCache on a size-capped LRU directory; the least recently used entries go once maxSize is
 * passed.
 */
public class FileDiskCache implements DiskCache {
    public final DiskLruCache cache;

    public FileDiskCache(File directory, int appVersion, long maxSize) throws IOException {
        // A value count of 1 means every entry has exactly one file, index 0.
        cache = DiskLruCache.open(directory, appVersion, 1, maxSize);
    }

    @Override
    public InputStream getInputStream(String key) throws IOException {
        DiskLruCache.Value value = cache.get(key);
        if (value == null) {
            // A key never written, or already evicted, surfaces as FileNotFoundException.
            throw new FileNotFoundException(key);
        }
        return new FileInputStream(value.getFile(0));
    }

    @Override
    public OutputStream getOutputStream(String key) throws IOException {
        final DiskLruCache.Editor editor = cache.edit(key);
        // DiskLruCache hands out no editor while another edit of the same key is still open.
        if (editor == null) {
            throw new IOException("entry is being written: " + key);
        }
        return new FileOutputStream(editor.getFile(0)) {
            private boolean failed;

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                try {
                    super.write(b, off, len);
                } catch (IOException e) {
                    failed = true;
                    throw e;
                }
            }

            @Override
            public void close() throws IOException {
                try {
                    super.close();
                } catch (IOException e) {
                    failed = true;
                    throw e;
                } finally {
                    // The finally block ends the edit even when close throws.
                    if (failed) {
                        editor.abort();
                    } else {
                        editor.commit();
                    }
                }
            }
        };
    }
}
