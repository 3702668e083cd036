package app.publish;

import com.velnodor.app.publish.local.Dynamic;

import dg.f_2;

public class DynamicConsumer implements f_2<Dynamic> {
    public final PublishManager repository;

    public DynamicConsumer(PublishManager repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Dynamic dynamic) throws Exception {
        // Every emitted Dynamic is persisted through updateDynamic.
        repository.updateDynamic(dynamic);
    }
}
