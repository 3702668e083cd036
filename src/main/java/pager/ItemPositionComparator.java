package pager;

import androidx.viewpager.widget.ViewPager;

import java.util.Comparator;

/**
 * Orders ViewPager item records by ascending position. For example, positions 3 and 5 compare as
 * 3-5=-2, so 3 sorts first.
 */
public final class ItemPositionComparator implements Comparator<ViewPager.ItemInfo> {
    @Override
    public int compare(ViewPager.ItemInfo lhs, ViewPager.ItemInfo rhs) {
        return lhs.position - rhs.position;
    }
}
