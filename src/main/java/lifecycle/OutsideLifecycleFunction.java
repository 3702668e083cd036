package lifecycle;

import com.trello.rxlifecycle2.OutsideLifecycleException;

import dg.h_2;

public final class OutsideLifecycleFunction implements h_2<Throwable, Boolean> {
    @Override
    public Boolean apply(Throwable throwable) throws Exception {
        if (throwable instanceof OutsideLifecycleException) {
            return true;
        }
        // Other throwables go to bg.a_2.a. The AssertionError is reached only if that call
        // returns.
        bg.a_2.a(throwable);
        throw new AssertionError();
    }
}
