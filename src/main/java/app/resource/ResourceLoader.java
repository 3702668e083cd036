/*
 * Opens a classpath resource as a stream, trying this class's loader first and falling back to the
 * system class loader.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;


import java.io.InputStream;

public final class ResourceLoader {

    public final InputStream openResource(String path){
        Intrinsics.checkParameterIsNotNull(path, "path");
        InputStream inputStream = null;
        ClassLoader loader = ResourceLoader.class.getClassLoader();

        // A null loader or a missing resource both fall through to the system loader, which
        // returns null if it also finds nothing.
        if(null != loader){
            inputStream = loader.getResourceAsStream(path);
            if(null != inputStream) return inputStream;
        }

        return ClassLoader.getSystemResourceAsStream(path);
    }
}
