/*
 * Maps a path to true after deleting whatever is at that path through
 * PublishManager.deleteRecursively. Any exception from that call propagates to the stream instead
 * of producing a result.
 */
package app.publish;

import io.reactivex.functions.Function;

import java.io.File;


public class FileDeleteFunction implements Function<String, Boolean> {
    public final PublishManager repository;

    public FileDeleteFunction(PublishManager repository) {
        this.repository = repository;
    }

    @Override
    public Boolean apply(String path) throws Exception {
        File file = new File(path);
        PublishManager.deleteRecursively(file);
        return true;
    }
}
