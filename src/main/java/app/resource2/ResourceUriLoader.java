package app.resource2;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import Da.f_2;
import Ka.C_2;
import Ka.u_2;
import Ka.v_2;
import Ka.y_2;

import java.io.InputStream;

/**
 * Adapts an Integer resource id into an android.resource URI and passes it to a URI loader for the
 * same Data type.
 */
public class ResourceUriLoader<Data> implements u_2<Integer, Data> {
    public final Resources resources;
    public final u_2<Uri, Data> uriLoader;

    @Override
    public boolean a(Integer model) {
        // Every Integer is accepted here. An id that does not resolve fails later, in toUri, as a
        // null load result.
        return true;
    }

    @Override
    public u_2.a_2<Data> a(Integer model, int width, int height, f_2 options) {
        Uri uri = toUri(model);
        // An unknown id gives back null instead of throwing, so callers of this method must handle
        // null.
        if (uri == null) {
            return null;
        } else {
            return this.uriLoader.a(uri, width, height, options);
        }
    }

    public ResourceUriLoader(Resources resources, u_2<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    public final Uri toUri(Integer model) {
        try {
            return Uri.parse("android.resource://"
                    + this.resources.getResourcePackageName(model) + '/'
                    + resources.getResourceTypeName(model) + '/'
                    + this.resources.getResourceEntryName(model));
        } catch (Resources.NotFoundException e) {
            // The log call depends on the "ResourceLoader" tag being loggable at WARN. The method
            // returns null either way.
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + model, e);
            }

            return null;
        }
    }

    public static final class AssetFileDescriptorFactory implements v_2<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public u_2<Integer, AssetFileDescriptor> a(y_2 multiFactory) {
            return new ResourceUriLoader<>(this.resources, multiFactory.a(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void a() {
        }
    }

    public static class ParcelFileDescriptorFactory implements v_2<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public u_2<Integer, ParcelFileDescriptor> a(y_2 multiFactory) {
            return new ResourceUriLoader<>(this.resources, multiFactory.a(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void a() {
        }
    }

    public static class ResourceStreamFactory implements v_2<Integer, InputStream> {
        public final Resources resources;

        public ResourceStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public u_2<Integer, InputStream> a(y_2 multiFactory) {
            return new ResourceUriLoader<>(this.resources, multiFactory.a(Uri.class, InputStream.class));
        }

        @Override
        public void a() {
        }
    }

    public static class ResourceUriFactory implements v_2<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public u_2<Integer, Uri> a(y_2 multiFactory) {
            // The URI is itself the result, so this factory does not take its inner loader from
            // multiFactory, unlike the other three.
            return new ResourceUriLoader<>(this.resources, C_2.a());
        }

        @Override
        public void a() {
        }
    }
}
