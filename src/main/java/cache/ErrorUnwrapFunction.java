package cache;

import dg.h_2;

public class ErrorUnwrapFunction implements h_2 {

    public final ErrorHandler handler;

    public ErrorUnwrapFunction(ErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        // Input that is not a Throwable fails this cast; the same Throwable instance is returned.
        Throwable error = (Throwable) throwable;
        unwrap(error);
        return error;
    }
    public Throwable unwrap(Throwable throwable) {
        return throwable;
    }
}
