/*
 * Loads the Dynamic whose id was fixed at construction from the manager's database and ignores the
 * incoming Long. When no row matches, it throws IllegalStateException, so downstream steps never
 * receive null.
 */
package app.publish;

import io.reactivex.functions.Function;

import com.velnodor.app.publish.local.Dynamic;


public class GetDynamicByIdFunction implements Function<Long, Dynamic> {
    public final PublishManager repository;
    public final long dynamicId;

    public GetDynamicByIdFunction(PublishManager repository, long dynamicId) {
        this.repository = repository;
        this.dynamicId = dynamicId;
    }

    @Override
    public Dynamic apply(Long flag) throws Exception {
        Dynamic dynamic = PublishManager.getDatabase(repository).dynamicDao().getById(dynamicId);
        if (dynamic == null) {
            throw new IllegalStateException("获取动态数据为空");
        }
        return dynamic;
    }
}
