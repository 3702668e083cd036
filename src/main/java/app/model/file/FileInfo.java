/*
 * Mutable holder for a file's size, name and path, read and written through plain getters and
 * setters. Size starts at 0, and name and path stay null until set.
 */
package app.model.file;

public class FileInfo {
    public long size = 0;
    public String name;
    public String path;

    public String getName() {
        return name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }
}
