/*
 * Deletes the dynamic's temporary cover file, if it is present, as a side step in a stream; the
 * dynamic itself is left unchanged.
 */
package app.publish.edit;

import io.reactivex.functions.Consumer;

import com.velnodor.app.publish.local.Dynamic;

import java.io.File;

public class CoverCleanupConsumer implements Consumer<Dynamic> {
    public final RecordPresenter presenter;

    public CoverCleanupConsumer(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Dynamic dynamic) throws Exception {
        File coverFile = new File(dynamic.getCoverTmpPath());
        // The existence check means a missing file is skipped rather than deleted.
        if (coverFile.exists()) {
            coverFile.delete();
        }
    }
}
