/*
 * Process-wide media loader that serves URLs from a disk cache and otherwise downloads them with
 * OkHttp while copying the body into the cache. getInstance creates one shared instance lazily.
 * loadMedia returns a stream of the cached copy, and it can report download progress as a 0-to-1
 * fraction through an optional subject.
 */
package pk.oblenex;

import android.util.Log;

import com.velnodor.app.App;

import app.publish.ui.AppUtils;

import cache.DiskCache;
import cache.FileDiskCache;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaCache {


    public final OkHttpClient downloader;
    public final String cacheDir;
    /**
     * Stays null if opening the disk cache fails; loadMedia's catches then turn every lookup into
     * a miss and every download into an uncached stream.
     */
    public DiskCache cache;

    public MediaCache() {
        downloader = new OkHttpClient();
        cacheDir = AppUtils.getSourcesDir(App.getContext());
        try {
            // The size limit is 600 × 1024 × 1024 = 629,145,600 bytes.
            cache = new FileDiskCache(new File(cacheDir), 1, 600L * 1024L * 1024L);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static volatile MediaCache instance;

    /**
     * Double-checked locking; instance is volatile, so a thread that skips the lock still sees a
     * fully built object.
     */
    public static MediaCache getInstance() {
        if (instance == null) {
            synchronized(MediaCache.class) {
                if(instance == null) {
                    instance = new MediaCache();
                }
            }
        }
        return instance;
    }

    public InputStream loadMedia(String url, PublishSubject<Float> observer) throws Exception {
        // The cache key is the decimal string of the URL's hash code, so the same URL always maps
        // to the same entry.
        final String key = String.valueOf(url.hashCode());
        InputStream stream = null;
        try {
            InputStream source = cache.getInputStream(key);
            // An entry with no available bytes is closed and treated as a miss; a missing entry
            // throws and is likewise ignored.
            if (source.available() > 0) {
                stream = source;
            } else {
                source.close();
            }
        } catch (Exception ignored) {
        }

        if (stream != null) {
            Log.v("jdoe", "本地素材:" + url);
            return stream;
        }

        Log.v("jdoe", "下载素材:" + url);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        Response response = downloader.newCall(request).execute();
        // A non-2xx response is closed before throwing, so its connection is released.
        if (!response.isSuccessful()) {
            response.close();
            throw new IllegalStateException("下载网络请求失败");
        }
        OutputStream cacheStream = null;
        try {
            long contentLength = response.body().contentLength();
            InputStream networkStream = response.body().byteStream();
            cacheStream = cache.getOutputStream(key);
            byte[] buffer = new byte[2048];
            long readLen = 0L;
            int readSize;
            while ((readSize = networkStream.read(buffer)) != -1) {
                cacheStream.write(buffer, 0, readSize);
                readLen+=readSize;
                // For example, 4096 bytes read of 8192 gives 0.5; progress is sent only with an
                // observer and a known positive length, which avoids dividing by an unknown length
                // of -1 or by 0.
                float percent = readLen * 1.0f / contentLength;
                if (observer != null && contentLength > 0) {
                    observer.onNext(percent);
                }
            }
            cacheStream.flush();
            cacheStream.close();
            // The written stream is closed first so the entry is committed, then a fresh stream of
            // the cached file is returned.
            return cache.getInputStream(key);
        } catch (Exception e) {
            if (cacheStream != null) {
                try {
                    cacheStream.close();
                    // Closing commits what was copied, so the truncated entry is removed again.
                    ((FileDiskCache) cache).cache.remove(key);
                } catch (Exception ignored) {
                }
                // The copy had begun, so the body stream no longer holds the whole file.
                response.close();
                throw e;
            }
            // A failure before the copy began falls back to the response body stream.
            return response.body().byteStream();
        }
    }
}
