/*
 * Merges page states: once PREPARE is held it stays until NORMAL arrives, and CANCEL becomes
 * NORMAL. For example PREPARE then CANCEL stays PREPARE, while NORMAL then CANCEL gives NORMAL.
 */
package app.publish.ui;

import com.velnodor.app.publish.base.PPageState;

import io.reactivex.functions.BiFunction;

public class PageStateMerger implements BiFunction<PPageState, PPageState, PPageState> {

    public final PagePresenter presenter;

    public PageStateMerger(PagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public PPageState apply(PPageState t1, PPageState t2) throws Exception {
        if (t1 == PPageState.PREPARE && t2 != PPageState.NORMAL) {
            return PPageState.PREPARE;
        }
        return t2 == PPageState.CANCEL ? PPageState.NORMAL : t2;
    }
}
