package app.resource2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;


import java.io.InputStream;

public class ResourceUriLoader<Data> implements ModelLoader<Integer, Data> {
    public final Resources resources;
    public final ModelLoader<Uri, Data> uriLoader;

    /**
     * Accepts every Integer; ids that do not resolve are filtered later, when buildLoadData
     * returns null.
     */
    @Override
    public boolean handles(Integer model) {
        return true;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Integer model, int width, int height, Options options) {
        // toUri returns null when any part of the id cannot be resolved, and a null LoadData tells
        // Glide this loader has nothing for the model.
        Uri uri = toUri(model);
        if (uri == null) {
            return null;
        } else {
            return this.uriLoader.buildLoadData(uri, width, height, options);
        }
    }

    public ResourceUriLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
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
            // The warning is written only when the ResourceLoader tag is loggable at WARN; the
            // caller gets null either way.
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + model, e);
            }

            return null;
        }
    }

    /**
     * Builds loaders that turn resource ids into AssetFileDescriptors through whichever
     * Uri-to-AssetFileDescriptor loader Glide has registered; teardown has nothing to release.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceUriLoader<>(this.resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Same pattern as the asset factory, but it delegates to the registered
     * Uri-to-ParcelFileDescriptor loader.
     */
    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceUriLoader<>(this.resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Same pattern, delegating to the registered Uri-to-InputStream loader, so resource ids can be
     * decoded from streams.
     */
    public static class ResourceStreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public ResourceStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceUriLoader<>(this.resources, multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiFactory) {
            // UnitModelLoader hands back its model unchanged, so a load through this factory
            // yields the android.resource URI itself.
            return new ResourceUriLoader<>(this.resources, UnitModelLoader.getInstance());
        }

        @Override
        public void teardown() {
        }
    }
}
