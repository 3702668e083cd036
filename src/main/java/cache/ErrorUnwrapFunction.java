/*
 * Function that casts its input to Throwable and returns that same object. It also calls unwrap on
 * it, which here returns its argument unchanged.
 */
package cache;

import io.reactivex.functions.Function;

public class ErrorUnwrapFunction implements Function {

    public final ErrorHandler handler;

    public ErrorUnwrapFunction(ErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        Throwable error = (Throwable) throwable;
        unwrap(error);
        return error;
    }
    public Throwable unwrap(Throwable throwable) {
        return throwable;
    }
}
