package app.publish;

import java.io.File;

import dg.h_2;

public class FileDeleteFunction implements h_2<String, Boolean> {
    public final PublishManager repository;

    public FileDeleteFunction(PublishManager repository) {
        this.repository = repository;
    }

    @Override
    public Boolean apply(String path) throws Exception {
        File file = new File(path);
        PublishManager.deleteRecursively(file);
        // Returns true whether or not the deletion succeeded.
        return true;
    }
}
