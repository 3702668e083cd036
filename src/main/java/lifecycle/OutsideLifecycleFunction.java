package lifecycle;

import io.reactivex.functions.Function;
import io.reactivex.exceptions.Exceptions;
import com.trello.rxlifecycle3.OutsideLifecycleException;


public final class OutsideLifecycleFunction implements Function<Throwable, Boolean> {
    @Override
    public Boolean apply(Throwable throwable) throws Exception {
        if (throwable instanceof OutsideLifecycleException) {
            return true;
        }
        // Other throwables go to Exceptions.a. The AssertionError is reached only if that call
        // returns.
        Exceptions.propagate(throwable);
        throw new AssertionError();
    }
}
