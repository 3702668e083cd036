package app.loader.file;

import app.load.DataLoader;
import app.load.LoadOptions;
import app.load.fetcher.DataFetcher;

import java.io.File;

/**
 * Accepts every File and passes it straight to a FileFetcher; width, height and options are
 * ignored.
 */
public class FileModelLoader implements DataLoader<File, File> {
    @Override
    public DataFetcher<File> buildLoadData(File model, int width, int height, LoadOptions options) {
        return new FileFetcher(model);
    }

    @Override
    public boolean handles(File model, LoadOptions options) {
        return true;
    }
}
