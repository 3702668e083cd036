package lifecycle;

import java.util.concurrent.CancellationException;

import dg.h_2;

public final class CancellationFunction implements h_2<Object, Yf.a_2> {
    @Override
    public Yf.a_2 apply(Object o) throws Exception {
        // The input is ignored, and every call builds a fresh CancellationException.
        return Yf.a_2.a(new CancellationException());
    }
}
