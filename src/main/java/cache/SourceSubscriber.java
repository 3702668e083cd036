package cache;

import Yf.p_2;
import Yf.q_2;
import Yf.r_2;

public class SourceSubscriber implements r_2 {

    public final CacheManager owner;
    public final p_2 source;


    public SourceSubscriber(CacheManager owner, p_2 source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void a(final q_2 emitter) throws Exception {
        // Does not subscribe when already disposed. Otherwise each call subscribes the source with
        // a new ForwardingObserver.
        if (emitter.isDisposed()){
            return;
        }
        this.source.a(new ForwardingObserver(this,emitter));
    }
}
