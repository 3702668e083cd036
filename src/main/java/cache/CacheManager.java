/*
 * Wraps one service call's Observable in a disk cache of its responses. build chains three
 * sources: the cache-load observable first, the network when that one completes empty, and a read
 * of the stored file when the network fails, with the failure kept in sourceError. Every entry
 * that comes out goes through CacheWriteFunction, and every error goes through ErrorConsumer; both
 * reach this object through the static helpers below. Responses live as JSON files under the app
 * cache directory, one file per method and argument list.
 */
package cache;

import android.content.Context;

import app.common.HashUtils;
import app.util.AppLog;
import app.util3.GsonProvider;

import com.google.gson.JsonObject;
import com.velnodor.base.net.cache.CachePolicy;
import com.velnodor.base.net.cache.Expiration;
import com.velnodor.base.net.cache.OriginFromProvider;
import com.velnodor.base.net.error.KeyNotFoundException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import io.reactivex.Observable;

/**
 * The cache of one service call. Depending on the policy, a fresh cached response is served
 * instead of the network, the network response is stored on disk, and a failed network call falls
 * back to the stored response.
 */
public class CacheManager implements ErrorHandler {
    public final Context context;
    public final InvocationRequest request;
    public final CachePolicy policy;
    /**
     * How long a stored response stays fresh, in milliseconds.
     */
    public final long expirationMillis;
    public final Observable<?> source;
    /**
     * The network error that sent this call to the stored response.
     */
    public Throwable sourceError;

    public CacheManager(Context context, InvocationRequest request, CachePolicy policy, String expirationSeconds, Observable<?> source) {
        this.context = context;
        this.request = request;
        this.policy = policy;
        Expiration expiration = request.getMethod().getExpiration();
        long millis = expiration.timeUnit().toMillis(expiration.value());
        // An annotation worth 0 ms falls back to the expirationSeconds string, so "300" gives
        // 300000 ms; a null or non-numeric string makes Long.parseLong throw here.
        this.expirationMillis = millis != 0 ? millis : Long.parseLong(expirationSeconds) * 1000;
        this.source = source;
    }

    public Observable<Object> build() {
        Observable<CacheEntry> network = Observable.create(new SourceSubscriber(this, source)).map(new WrapObjectFunction(this));
        // Storing the error before the fallback read lets getMissingError report the network
        // failure, rather than a missing key, when the disk has nothing either.
        Observable<CacheEntry> withFallback = network.onErrorResumeNext((Throwable e) -> {
            sourceError = e;
            return Observable.create(new CacheReadSubscriber(this));
        });
        // switchIfEmpty subscribes to the network only when the cache load completes without an
        // item.
        return Observable.create(new CacheLoadSubscriber(this)).switchIfEmpty(withFallback)
                .map(new CacheWriteFunction(this))
                .doOnError(new ErrorConsumer(this));
    }

    public final File getFile() {
        // The same method with equal arguments maps to the same file: getBanners(1, 20) gives the
        // method key followed by "[1, 20]".
        String key = request.getMethod().getKey() + Arrays.deepToString(request.getArgs());
        return new File(new File(context.getCacheDir(), "api-cache"), HashUtils.hash(key));
    }

    /**
     * The stored response, however old, or null.
     */
    public final CacheEntry read() {
        File file = getFile();
        if (!file.exists()) return null;
        try (Reader reader = new FileReader(file)) {
            JsonObject stored = GsonProvider.gson.fromJson(reader, JsonObject.class);
            Type type = request.getReturnType();
            // The stored data is parsed as the return type's first type argument, e.g.
            // TopicHotInfoPagerListData for Observable<TopicHotInfoPagerListData>, or as plain
            // Object for a raw type.
            Type dataType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            // Source 0 marks a disk entry, and the stored time is kept so freshness is measured
            // from the original fetch.
            return new CacheEntry(GsonProvider.gson.fromJson(stored.get("data"), dataType), 0, stored.get("time").getAsLong());
        } catch (Exception e) {
            AppLog.log("cache read failed: " + e);
            return null;
        }
    }

    public final void write(CacheEntry entry) {
        File file = getFile();
        file.getParentFile().mkdirs();
        JsonObject stored = new JsonObject();
        stored.addProperty("time", entry.time);
        stored.add("data", GsonProvider.gson.toJsonTree(entry.data));
        try (Writer writer = new FileWriter(file)) {
            GsonProvider.gson.toJson(stored, writer);
        } catch (Exception e) {
            // A failed write is only logged, so the response still reaches the subscriber.
            AppLog.log("cache write failed: " + e);
        }
    }

    public static CachePolicy getPolicy(CacheManager owner) {
        return owner.policy;
    }

    /**
     * The stored response while it is younger than the expiration, or null.
     */
    public static CacheEntry getCachedEntry(CacheManager owner) {
        CacheEntry entry = owner.read();
        // An entry exactly expirationMillis old is already stale: with 60000 ms, an age of 59999
        // passes and an age of 60000 gives null.
        return entry != null && System.currentTimeMillis() - entry.time < owner.expirationMillis ? entry : null;
    }

    public static CacheEntry readEntry(CacheManager owner) {
        return owner.read();
    }

    public static Throwable getMissingError(CacheManager owner) {
        return owner.sourceError != null ? owner.sourceError : new KeyNotFoundException(owner.request.getMethod().getKey());
    }

    public static void putEntry(CacheManager owner, CacheEntry entry) {
        owner.write(entry);
    }

    /**
     * Tells a response that wants to know whether it came from the network or the disk.
     */
    public static void saveEntry(CacheManager owner, CacheEntry entry) {
        // Source 1 reports NET and any other value reports DISK.
        if (entry.data instanceof OriginFromProvider) {
            ((OriginFromProvider) entry.data).reportOrigin(entry.source == 1 ? OriginFromProvider.OriginFrom.NET : OriginFromProvider.OriginFrom.DISK);
        }
    }

    public static void reportError(CacheManager owner, Throwable error) {
        AppLog.log(owner.request.getMethod().getKey() + " failed: " + error);
    }

    public static ErrorUnwrapFunction getErrorUnwrapper(CacheManager owner) {
        return new ErrorUnwrapFunction(owner);
    }
}
