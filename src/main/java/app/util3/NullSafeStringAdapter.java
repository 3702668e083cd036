package app.util3;

import com.google.gson.stream.JsonToken;

import Cb.F_2;
import Jb.b_2;
import Jb.c_2;

import java.io.IOException;

public class NullSafeStringAdapter extends F_2<String> {
    @Override
    public String a(b_2 reader) throws IOException {
        if (reader.G() == JsonToken.NULL) {
            reader.D();
            return "";
        }
        String nextString = reader.E();
        return nextString;
    }

    @Override
    public void a(c_2 writer, String value) throws IOException {
        if (value == null) {
            writer.y();
            return;
        }
        writer.k(value);
    }
}
