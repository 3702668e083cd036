/*
 * Static Gson conversions between JSON text and the list and sparse-array fields of Dynamic. The
 * row adapters call these on write and read, and each call builds its own Gson instance.
 */
package app.publish;

import com.google.gson.Gson;


import android.util.SparseArray;

import java.util.List;

public class JsonConverters {
    public static String listToJson(List<String> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    public static SparseArray<Integer> intSparseArrayFromJson(String value) {
        SparseArray<Double> sparseArray = new Gson().fromJson(value,
                new IntSparseArrayDoubleType().getType());
        SparseArray<Integer> intSparseArray = new SparseArray<>();
        for (int i = 0; i < sparseArray.size(); i++) {
            int key = sparseArray.keyAt(i);
            // Gson yields the values as Double, so intValue truncates each one: 2.0 becomes 2 and
            // 2.7 also becomes 2.
            int val = sparseArray.get(key, 0D).intValue();
            intSparseArray.put(key, val);
        }
        return intSparseArray;
    }

    /**
     * json格式的列表转化成java对象
     */
    public static List<String> stringListFromJson(String value) {
        return new Gson().fromJson(value, new StringListType().getType());
    }

    /**
     * Java对象转化成json格式的字符串
     */
    public static String sparseArrayToJson(SparseArray<Integer> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
