package product;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dynamic.discuss.BottomDialogFragment;
import app.product.ui.ProductFragment;
import app.publish.PublishManager;
import app.push.config.PushManagerHolder;

import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.login.ui.activity.LoginActivity;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.publish.TabActivity;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.topic.activity.TopicListActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ProductJobsTest {


    /** The Product tab shows the banner of products (which swipes), the topic row and the rank lists; they open a product and the topics. */
    @Test
    public void productTab() throws Exception {
        Activity main = Screens.openRoute("");
        main.findViewById(R.id.by_main_tab_product_container).performClick();
        Screens.settle();
        assertTrue(Ui.texts(main), Ui.shown(main).containsAll(List.of("长河落日", "86%")));
        Screens.click(main, "长河落日");
        assertEquals(101, ((ProductDetailActivity) Screens.next()).productId);
        ((RecyclerView) main.findViewById(R.id.product_banner_pages)).scrollBy(100, 0);
        Screens.settle();
        assertTrue(Ui.texts(main), Ui.shown(main).contains("雾城追凶"));
        RecyclerView rows = ((ProductFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductFragment).findFirst().get()).getBinding().includedContainer.recyclerView;
        rows.scrollToPosition(1);
        Screens.settle();
        assertTrue(Ui.texts(main), Ui.shown(main).containsAll(List.of("年度最佳国产片", "全部2个")));
        Screens.click(main, "全部2个");
        assertTrue(Screens.next() instanceof TopicListActivity);
        rows.scrollToPosition(3);
        Screens.settle();
        assertTrue(Ui.texts(main), Ui.shown(main).containsAll(List.of("期待榜", "最多人想看", "星际邮差")));
    }

    /** A product's detail page opens by its route and shows the product and its video tabs. */
    @Test
    public void productDetail() throws Exception {
        Activity detail = Screens.openRoute("/product/detail?productId=101");
        assertTrue(Ui.shown(detail).containsAll(List.of("长河落日", "Sunset on the River", "亲情", "公路", "好看度86%", "长河落日的结尾太好哭了")));
        assertTrue(Ui.texts(detail), Ui.texts(detail).contains("全部|2|看好|1|看不好|1|PK|1"));
    }

    /** A signed-in user marks an unreleased product as wanted and gives a released one a verdict. */
    @Test
    public void wishAndVerdict() throws Exception {
        Screens.signIn("product-fan-1");
        ProductDetailActivity unreleased = (ProductDetailActivity) Screens.openRoute("/product/detail?productId=105");
        int wishes = Integer.parseInt(unreleased.viewModel.wishCountText.get());
        assertFalse(Ui.shown(unreleased).contains("已想看"));
        Screens.click(unreleased, "想看");
        assertTrue(Ui.shown(unreleased).containsAll(List.of("已想看", String.valueOf(wishes + 1))));
        assertTrue(Ui.shown(Screens.openRoute("/product/detail?productId=105")).contains("已想看"));

        ProductDetailActivity released = (ProductDetailActivity) Screens.openRoute("/product/detail?productId=102");
        released.binding.actionBinding.firstPartView.performClick();
        Screens.settle();
        assertTrue(Ui.texts(released), Ui.shown(released).containsAll(List.of("看好 2", "看不好 0")));
        assertEquals(1, (int) ((ProductDetailActivity) Screens.openRoute("/product/detail?productId=102")).viewModel.viewTypeLiveData.getValue());
    }

    /** The verdict rule: a verdict may be changed twice; the third change is refused and the verdict stays. */
    @Test
    public void verdictChangesRunOut() throws Exception {
        Screens.signIn("product-fan-2");
        ProductDetailActivity detail = (ProductDetailActivity) Screens.openRoute("/product/detail?productId=104");
        for (int i = 0; i < 4; i++) {
            (i % 2 == 0 ? detail.binding.actionBinding.firstPartView : detail.binding.actionBinding.secondPartView).performClick();
            Screens.settle();
        }
        assertEquals("您的更改次数已用完", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.texts(detail), Ui.shown(detail).containsAll(List.of("看好 1", "看不好 0")));
        assertEquals(1, (int) ((ProductDetailActivity) Screens.openRoute("/product/detail?productId=104")).viewModel.viewTypeLiveData.getValue());
    }

    /** The detail page's error paths: a signed-out wish asks for a login and stores nothing; an unknown product shows the error state. */
    @Test
    public void detailErrorPaths() throws Exception {
        PushManagerHolder.getInstance().getPushManager().logout();
        Activity detail = Screens.openRoute("/product/detail?productId=105");
        Screens.click(detail, "想看");
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Ui.shown(detail).contains("已想看"));
        ProductDetailActivity missing = (ProductDetailActivity) Screens.openRoute("/product/detail?productId=999");
        assertEquals(-1, missing.binding.stateLayout.getViewState());
        assertEquals("作品不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The detail's video tabs filter by the posters' verdicts and PK; the sort switches hot and new. */
    @Test
    public void videoTabsAndSort() throws Exception {
        ProductDetailActivity detail = (ProductDetailActivity) Screens.openRoute("/product/detail?productId=102");
        assertTrue(Ui.texts(page(detail)), Ui.hottestFirst(page(detail)));
        Screens.click(detail, "最热");
        Screens.click(Ui.dialog(detail, BottomDialogFragment.class.getName()), "最新");
        String texts = Ui.texts(page(detail));
        assertTrue(texts, texts.indexOf("雾城追凶的反转你猜到了吗") < texts.indexOf("雾城推理挑战：凶手就是他"));
        Screens.click(detail, "PK");
        assertTrue(Ui.texts(page(detail)).contains("雾城推理挑战：凶手就是他"));
        assertFalse(Ui.texts(page(detail)).contains("雾城追凶的反转你猜到了吗"));
    }

    /** After a sort change a tab seen before reloads once when shown again, then keeps its list on later visits. */
    @Test
    public void sortedTabReloadsOnce() throws Exception {
        ProductDetailActivity detail = (ProductDetailActivity) Screens.openRoute("/product/detail?productId=102");
        Screens.click(detail, "PK");
        Screens.click(detail, "全部");
        Screens.click(detail, "最热");
        Screens.click(Ui.dialog(detail, BottomDialogFragment.class.getName()), "最新");
        Screens.click(detail, "PK");
        Object shown = shownItem(detail);
        Screens.click(detail, "全部");
        Screens.click(detail, "PK");
        assertSame(shown, shownItem(detail));
    }

    /** The shoot button nods, then opens the recorder with a draft about the product (its share: sharepk.ShareJobsTest). */
    @Test
    public void shootAboutProduct() throws Exception {
        Screens.signIn("product-fan-3");
        ProductDetailActivity detail = (ProductDetailActivity) Screens.openRoute("/product/detail?productId=103");
        detail.binding.priceText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent recorder = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), recorder.getComponent().getClassName());
        Dynamic draft = PublishManager.getInstance().database.dynamicDao().getById(Long.parseLong(recorder.getData().getQueryParameter("draftId")));
        assertEquals(103, draft.getProductId());
        assertEquals("山海之间", draft.getProductName());
    }

    /** The first video of the detail's current tab. */
    private static Object shownItem(ProductDetailActivity detail) {
        return detail.tabAdapter.getItem(detail.binding.viewPager.getCurrentItem()).viewModel.getModel().getItem(0);
    }

    /** The detail's current video tab. */
    private static View page(ProductDetailActivity detail) {
        return detail.tabAdapter.getItem(detail.binding.viewPager.getCurrentItem()).getView();
    }
}
