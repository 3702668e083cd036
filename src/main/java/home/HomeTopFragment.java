/*
 * A bottom sheet that shares one published dynamic. The dynamic arrives through setArguments() or
 * the saved state read in onCreate(), under the same bundle key. onViewCreated() binds the three
 * share icons to one BottomClickListener, creates the WeChat and Weibo builders that listener
 * reads, and shows or hides icons depending on which apps are installed. Dragging the sheet closed
 * removes the fragment.
 */
package home;

import app.util.StringUtils;

import app.wechat.WeChatShareBuilder;

import weibo.WeiboShareRequest;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.View;

import app.databinding.UpSlipContainerBinding;
import app.dynamic.discuss.BottomDialogFragment;
import app.dynamic2.DynamicShareText;

import com.velnodor.app.dynamic.fragment.BottomContainer;
import com.velnodor.app.home.viewModel.HomeTopFragmentViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public class HomeTopFragment extends BottomDialogFragment<UpSlipContainerBinding, HomeTopFragmentViewModel> implements BottomContainer.SwipeListener {


    /**
     * Null until set from arguments or saved state; BottomClickListener checks it before any
     * share.
     */
    public DynamicInfo dynamic;

    /**
     * Created in initPickers() during onViewCreated(), as is videoPicker; both are null before
     * then.
     */
    public WeChatShareBuilder imagePicker;

    public WeiboShareRequest videoPicker;




    public final int type = 1;



    public DynamicInfo getDynamic() {
        return dynamic;
    }

    public void initPickers() {
        imagePicker = new WeChatShareBuilder();
        videoPicker = new WeiboShareRequest();
    }

    public String formatDynamicTitle(DynamicInfo dynamic) {
        return DynamicShareText.getShareText(dynamic);
    }

    public WeChatShareBuilder getImagePicker() {
        return imagePicker;
    }

    public WeiboShareRequest getVideoPicker() {
        return videoPicker;
    }
    /**
     * Built when the field is initialised, with this fragment; the same listener serves all three
     * icons.
     */
    public View.OnClickListener clickListener = new BottomClickListener(this);

    public void bindClicks(){
        getBinding().iconTwo.setOnClickListener(this.clickListener);
        getBinding().iconThree.setOnClickListener(this.clickListener);
        getBinding().iconOne.setOnClickListener(this.clickListener);
    }
    /**
     * Removes this fragment through getFragmentManager(). Does nothing when forceRefresh is false
     * or there is no manager.
     */
    public void refresh(boolean forceRefresh){
        if (forceRefresh && getFragmentManager() != null){
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.remove(this);
            // Allowing state loss lets the removal go through even after the activity has saved
            // its state.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public String buildShareText(DynamicInfo dynamic){
        if (dynamic.user != null && !StringUtils.isEmpty(dynamic.user.nickName)){
            return "@"+dynamic.user.nickName + " 发布了一个视频，来看看吧！";
        }
        return "点开发现精彩视频";
    }

    /**
     * The key must match the one used when the state is saved. setArguments() reads the same key.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null){
            dynamic = (DynamicInfo) savedInstanceState.getSerializable("PUBLISH_RESULT");
        }
    }

    @Override
    public void setArguments(Bundle savedInstanceState) {
        // The dynamic is taken at the moment the arguments are set, using the same key as
        // onCreate().
        super.setArguments(savedInstanceState);
        if (savedInstanceState != null){
            dynamic = (DynamicInfo) savedInstanceState.getSerializable("PUBLISH_RESULT");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        bindClicks();

        // The builders must exist before the install checks below call isInstalled() on them.
        initPickers();

        getBinding().slipContainer.setListener(this);
        //按分享平台是否可用控制视图显隐
        if (!imagePicker.isInstalled(view.getContext())){
            getBinding().iconTwo.setVisibility(View.GONE);
            getBinding().iconThree.setVisibility(View.GONE);
        }else {
            getBinding().iconFour.setVisibility(View.GONE);
        }
        if (!videoPicker.isInstalled(view.getContext())){
            getBinding().iconOne.setVisibility(View.GONE);
            if (getBinding().iconFour.getVisibility() == View.GONE){
                getBinding().iconFour.setVisibility(View.VISIBLE);
            }
        }


        // The superclass call comes last, after the clicks and icon visibility are set.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDragClose() {
        // Passes true, so the drag removes the sheet whenever a fragment manager exists.
        refresh(true);
    }
}
