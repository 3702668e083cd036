/*
 * RxJava Consumer that passes each emitted Dynamic to the repository's updateDynamic, so a stream
 * can end in that update without its own callback code.
 */
package app.publish;

import io.reactivex.functions.Consumer;

import com.velnodor.app.publish.local.Dynamic;


public class DynamicConsumer implements Consumer<Dynamic> {
    public final PublishManager repository;

    public DynamicConsumer(PublishManager repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Dynamic dynamic) throws Exception {
        repository.updateDynamic(dynamic);
    }
}
