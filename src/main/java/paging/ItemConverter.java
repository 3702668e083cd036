/*
 * An RxJava Function that runs convert on each item of a page and rebuilds the page as a
 * SimplePagerListData with the same limit, offset, total count, hasMore flag and timestamp.
 */
package paging;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a page of A into a page of B item by item, keeping the paging numbers.
 */
public abstract class ItemConverter<A, B> implements Function<PageResult<A>, PageResult<B>> {

    public abstract B convert(A item);

    @Override
    public PageResult<B> apply(PageResult<A> page) throws Exception {
        List<B> items = new ArrayList<>();
        // A null item list yields an empty page instead of a failure, and the paging numbers are
        // still copied.
        if (page.getData() != null) {
            for (A item : page.getData()) {
                // Items keep their order, and whatever convert returns is added, null included.
                items.add(convert(item));
            }
        }
        SimplePagerListData.PageInfo pageInfo = new SimplePagerListData.PageInfo();
        pageInfo.limit = page.getLimit();
        pageInfo.offset = page.getOffset();
        pageInfo.totalCount = page.getTotalCount();
        pageInfo.hasMore = page.hasMore();
        pageInfo.timestamp = page.getTimeStamp();
        SimplePagerListData<B> result = new SimplePagerListData<>();
        result.setData(items);
        result.setPageInfo(pageInfo);
        return result;
    }
}
