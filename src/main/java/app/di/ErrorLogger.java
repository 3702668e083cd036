package app.di;

import io.reactivex.functions.Consumer;

/**
 * Installed by ServiceContainer.init through RxJavaPlugins.setErrorHandler. Each Throwable passed in is only printed.
 */
public class ErrorLogger implements Consumer<Throwable> {
    public final ServiceContainer container;

    public ErrorLogger(ServiceContainer container) {
        this.container = container;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
