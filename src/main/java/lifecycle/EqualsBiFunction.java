package lifecycle;

public final class EqualsBiFunction implements dg.c_2 {
    @Override
    public Boolean apply(Object t1, Object t2) throws Exception {
        // t2 is the receiver, so t2 must be non-null.
        return t2.equals(t1);
    }
}
