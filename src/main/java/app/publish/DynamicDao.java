/*
 * Operations on stored Dynamic records: a full list, lookups by id or by a varargs set of types, a
 * Flowable stream of typed lists, insert and delete.
 */
package app.publish;

import io.reactivex.Flowable;


import com.velnodor.app.publish.local.Dynamic;

import java.util.List;

public interface DynamicDao {
    List<Dynamic> getAll();

    Dynamic getLatestByTypes(int... types);

    Dynamic getById(long id);

    Flowable<List<Dynamic>> observeByTypes(int... types);

    List<Dynamic> getAllByTypes(int... types);

    void insert(Dynamic dynamic);

    void delete(Dynamic dynamic);
}
