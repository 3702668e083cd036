/*
 * A Glide DataFetcher for data already held in memory: it hands the stored object straight back
 * and has nothing to free or cancel.
 */
package app.load.fetcher.simple;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Hands over data that is already at hand, such as a local File.
 */
public class SimpleDataFetcher<T> implements DataFetcher<T> {
    public final T data;

    public SimpleDataFetcher(T data) {
        this.data = data;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super T> callback) {
        // The data is delivered at once on the calling thread; priority has no effect.
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<T> getDataClass() {
        // Uses the runtime class of data, so data must not be null.
        return (Class<T>) data.getClass();
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
