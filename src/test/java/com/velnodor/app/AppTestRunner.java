package com.velnodor.app;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Robolectric's runner with the backend stand-in started first, on 127.0.0.1, before the App
 * (whose onCreate already talks to the server) is created. The server sets the api.server
 * property that the app's network layer reads.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static BackendServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (AppTestRunner.class) {
            if (server == null) {
                server = BackendServer.start();
            }
        }
    }
}
