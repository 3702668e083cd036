package paging;

import java.util.List;

/**
 * One page of a paged list: its items and the paging numbers the server sent with them.
 */
public interface PageResult<T> {
    List<T> getData();

    int getLimit();

    int getOffset();

    long getTimeStamp();

    int getTotalCount();

    boolean hasMore();
}
