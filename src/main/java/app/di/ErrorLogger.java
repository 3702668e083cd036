package app.di;

import dg.f_2;

/**
 * Installed by ServiceContainer.init through a_2.a. Each Throwable passed in is only printed.
 */
public class ErrorLogger implements f_2<Throwable> {
    public final ServiceContainer container;

    public ErrorLogger(ServiceContainer container) {
        this.container = container;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
