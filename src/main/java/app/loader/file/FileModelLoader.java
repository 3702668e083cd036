/*
 * Glide model loader that accepts every File and loads it as itself. The cache key is an ObjectKey
 * on the File, so equal files share a cache entry, and FileFetcher supplies the data.
 */
package app.loader.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;


import java.io.File;

public class FileModelLoader implements ModelLoader<File, File> {
    @Override
    public LoadData<File> buildLoadData(File model, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(model), new FileFetcher(model));
    }

    @Override
    public boolean handles(File model) {
        return true;
    }
}
