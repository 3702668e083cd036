/*
 * Drives the search screen end to end. Each test reaches SearchActivity through openSearch (main
 * route, then the Product tab, then its search button) and submits a word with search. It then
 * reads the result pager's tabs through fragment and page, where index 0, 1 and 2 are All, Films
 * and Users. Search history and follow state outlive a single SearchActivity, which is why two
 * tests open a second one and check again.
 */
package product;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.search.SearchActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import result.SearchResultFragment;
import searchall.SearchAllResultFragment;

@RunWith(AppTestRunner.class)
public class SearchJobsTest {


    /** Search opens from the Product tab with the hot searches; a searched word stays in the history; a hot film opens its page. */
    @Test
    public void searchHome() throws Exception {
        SearchActivity search = openSearch();
        assertTrue(Ui.texts(search), Ui.shown(search).containsAll(List.of("长河落日", "悬疑迷的夜晚", "长河落日名场面PK", "雾城")));
        // Checked before searching, so the 山海 seen later can only come from the history this test
        // adds.
        assertFalse(Ui.shown(search).contains("山海"));
        search(search, "山海");
        // Back leaves the results for the search home, where the history row is shown.
        search.onBackPressed();
        Screens.settle();
        assertTrue(Ui.texts(search), Ui.shown(search).contains("山海"));
        // A second SearchActivity still lists 山海, so the history is kept beyond the screen that
        // added it.
        assertTrue(Ui.shown(openSearch()).contains("山海"));
        Screens.click(search, "长河落日");
        assertTrue(Screens.next() instanceof ProductDetailActivity);
    }

    /** A search shows the All / Films / Users tabs; All lists the matching film and the videos about it. */
    @Test
    public void allResults() throws Exception {
        SearchActivity search = openSearch();
        search(search, "雾城");
        assertTrue(Ui.texts(search), Ui.shown(search).containsAll(List.of("综合", "影视剧", "用户")));
        assertTrue(Ui.texts(page(search, 0)), Screens.visibleTexts(page(search, 0)).containsAll(List.of("雾城追凶", "好看度79%")));
        RecyclerView list = ((SearchAllResultFragment) fragment(search, 0)).getBinding().resultList;
        // The user 阿杰 comes after the film and video rows in the All list, so the list scrolls to
        // its last adapter position before the visible texts are read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.settle();
        assertTrue(Ui.texts(page(search, 0)), Screens.visibleTexts(page(search, 0)).contains("阿杰"));
    }

    /** The Films tab lists the films whose titles match. */
    @Test
    public void filmResults() throws Exception {
        SearchActivity search = openSearch();
        search(search, "雾城");
        Screens.click(search, "影视剧");
        assertTrue(Ui.texts(page(search, 1)), Screens.visibleTexts(page(search, 1)).containsAll(List.of("雾城追凶", "何川 / 白露")));
    }

    /** The Users tab lists matching users; a signed-in user follows one from there. */
    @Test
    public void userResultsAndFollow() throws Exception {
        Screens.signIn("search-fan-1");
        SearchActivity search = openSearch();
        search(search, "阿杰");
        Screens.click(search, "用户");
        // The joined row text is taken before the follow click so that fans can read the follower
        // count as it was.
        String row = Ui.texts(page(search, 2));
        assertTrue(row, Screens.visibleTexts(page(search, 2)).containsAll(List.of("关注", "阿杰", "爱看悬疑片")));
        Screens.click(page(search, 2), "关注");
        assertTrue(Screens.visibleTexts(page(search, 2)).contains("已关注"));
        search = openSearch();
        search(search, "阿杰");
        Screens.click(search, "用户");
        // Following raises the count by exactly one. For example, a row reading 粉丝12人 before must
        // read 粉丝13人 after.
        assertTrue(Screens.visibleTexts(page(search, 2)).containsAll(List.of("已关注", "粉丝" + (fans(row) + 1) + "人")));
    }

    private static int fans(String row) {
        // Keeps only the digits between 粉丝 and 人 in the joined text, so "阿杰|粉丝12人|关注" gives 12. If
        // the pattern is absent, replaceFirst returns the whole text and parseInt throws
        // NumberFormatException.
        return Integer.parseInt(row.replaceFirst(".*粉丝(\\d+)人.*", "$1"));
    }

    private static SearchActivity openSearch() throws Exception {
        Activity main = Screens.openRoute("");
        main.findViewById(R.id.by_main_tab_product_container).performClick();
        Screens.settle();
        main.findViewById(R.id.product_search_button).performClick();
        return (SearchActivity) Screens.next();
    }

    private static void search(SearchActivity search, String word) throws Exception {
        search.binding.searchInput.setText(word);
        // Sends the search editor action, as the keyboard's search key does; the settle that
        // follows lets the results load before anything reads them.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
    }

    /** Result tab i, and its view. */
    private static Fragment fragment(SearchActivity search, int i) {
        SearchResultFragment results = (SearchResultFragment) search.getSupportFragmentManager().findFragmentByTag(SearchResultFragment.class.getName());
        // Pager children are looked up by the "android:switcher:<pagerId>:<index>" tag that
        // androidx FragmentPagerAdapter gives them. A tab that was never created gives null here,
        // and page would then throw.
        return results.getChildFragmentManager().findFragmentByTag("android:switcher:" + results.getBinding().viewPager.getId() + ":" + i);
    }

    private static View page(SearchActivity search, int i) {
        return fragment(search, i).getView();
    }
}
