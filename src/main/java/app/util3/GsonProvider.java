package app.util3;

import Cb.p_2;
import Cb.q_2;

public class GsonProvider {

    public static p_2 gson;

    static {
        q_2 builder = new q_2();
        builder.c();
        builder.d();
        builder.a(String.class, new NullSafeStringAdapter() );
        gson = builder.a();

    }

}
