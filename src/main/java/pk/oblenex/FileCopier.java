/*
 * Copies a directory tree recursively, creating each target directory and streaming each file's
 * bytes through StreamUtils.
 */
package pk.oblenex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Copies a directory tree, file by file.
 */
public class FileCopier {
    public static void copyDirectory(File from, File to) throws IOException {
        File[] children = from.listFiles();
        // listFiles gives null when from is not a directory or can't be listed, so that case ends
        // in an IOException.
        if (children == null) {
            throw new IOException("not a directory: " + from);
        }
        to.mkdirs();
        for (File child : children) {
            File target = new File(to, child.getName());
            if (child.isDirectory()) {
                copyDirectory(child, target);
            } else {
                // writeToFile closes the opened input stream, and an existing target file is
                // overwritten.
                StreamUtils.writeToFile(target, new FileInputStream(child));
            }
        }
    }
}
