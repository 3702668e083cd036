/*
 * Binds one feed item from a DynamicInfo: avatar, topic-prefixed content, several counters, and an
 * included footer binding at bindings index 9 that receives the same DynamicInfo. setInfo sets bit
 * 0x2 and requests a rebind. executeBindings copies and clears mDirtyFlags, derives every text and
 * visibility from the info in one pass, writes them to the views, and then runs the footer's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the
 * footer so the parent and the included layout stay in step.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.dynamic2.TextFormatUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.velnodor.app.awesome.ui.custom.MoreTextView;
import com.velnodor.app.awesome.ui.custom.VideoLayerView;
import com.velnodor.base.view.avatar.AvatarView;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public class DynamicItemBinding3 extends DynamicItemBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes include_video_work_layout, whose binding goes to bindings
        // index 9; 19 is the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_video_work_layout"},
            new int[] {9},
            new int[] {com.velnodor.app.R.layout.include_video_work_layout});
        // Resource ids mapped to bindings indices 10 to 18, the views found by id rather than by
        // layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296487, 10);
        sViewsWithIds.put(2131296406, 11);
        sViewsWithIds.put(2131296518, 12);
        sViewsWithIds.put(2131296600, 13);
        sViewsWithIds.put(2131296405, 14);
        sViewsWithIds.put(2131296402, 15);
        sViewsWithIds.put(2131296408, 16);
        sViewsWithIds.put(2131296795, 17);
        sViewsWithIds.put(2131296407, 18);
    }

    public DynamicItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DynamicItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order; the 1 is the
        // single registration slot that onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (AvatarView) bindings[1]
            , (VideoLayerView) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[16]
            , (MoreTextView) bindings[3]
            , (LottieAnimationView) bindings[10]
            , (VideoLayerView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LottieAnimationView) bindings[7]
            , (VideoLayerView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (DynamicItemBinding) bindings[9]
            );
        // mapBindings found these views through their binding tags; clearing the tags afterwards
        // leaves getTag free for other code.
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.root.setTag(null);
        this.textLikes.setTag(null);
        this.textComments.setTag(null);
        this.lottieShare.setTag(null);
        this.textShare.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Forwarding keeps the included footer from showing stale data after a full invalidation
        // of this binding.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending footer bind counts as pending here too, because executeBindings runs the
        // footer through executeBindingsOn.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            setInfo((DynamicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(DynamicInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner lets the footer observe lifecycle-aware data under this binding's
        // lifecycle.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemModelChanged((DynamicItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onItemModelChanged(DynamicItemBinding ItemModel, int fieldId) {
        // Only fieldId 0 marks 0x1. That bit alone recomputes none of this layout's views, because
        // executeBindings tests 0x6, so it only leads to the footer being rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that bits set during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        DynamicInfo info = mInfo;
        String infoContent = null;
        DynamicInfo.DynamicGeng infoGeng = null;
        String infoTopicTitle = null;
        String infoUserAvatarUrl = null;
        boolean infoGengIsNull = false;
        boolean infoGengNotNull = false;
        boolean infoTopicTitleIsNull = false;
        boolean infoUserAuthenticated = false;
        int contentVisibility = 0;
        int commentVisibility = 0;
        int shareVisibility = 0;
        String likeText = null;
        int likeVisibility = 0;
        String infoUserNickName = null;
        int gengVisibility = 0;
        String commentText = null;
        String shareText = null;

        // Mask 0x6 means the info changed or everything was invalidated. A null info leaves every
        // count at 0 and every string null, so all counters end up INVISIBLE and the content GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                DynamicInfo.DynamicTopic infoTopic = null;
                DynamicInfo.DynamicUser infoUser = null;
                int infoLikeNum = 0;
                int infoShareNum = 0;
                int infoCommentNum = 0;
                int infoUserAuthStatus = 0;

                if (info != null) {
                    infoTopic = info.topic;
                    infoUser = info.user;
                    infoContent = info.content;
                    infoLikeNum = info.likeNum;
                    infoShareNum = info.shareNum;
                    infoGeng = info.geng;
                    infoCommentNum = info.commentNum;
                }

                if (infoTopic != null) {
                    infoTopicTitle = infoTopic.title;
                }
                if (infoUser != null) {
                    infoUserAvatarUrl = infoUser.avatarUrl;
                    infoUserNickName = infoUser.nickName;
                    infoUserAuthStatus = infoUser.authStatus;
                }

                // TextUtils.isEmpty treats null and "" alike, so missing content hides the content
                // view.
                boolean infoContentIsEmpty = TextUtils.isEmpty(infoContent);
                boolean infoLikeNumPositive = infoLikeNum > 0;
                String infoLikeNumString = String.valueOf(infoLikeNum);
                String infoShareNumString = String.valueOf(infoShareNum);
                boolean infoShareNumPositive = infoShareNum > 0;
                infoGengIsNull = infoGeng == null;
                infoGengNotNull = infoGeng != null;
                String infoCommentNumString = String.valueOf(infoCommentNum);
                boolean infoCommentNumPositive = infoCommentNum > 0;
            // These branch bits are set only in the local dirtyFlags copy and are never stored
            // back. Of them, 0x80 and 0x400, both set when geng is present, gate the partake-count
            // work below.
            if((dirtyFlags & 0x6L) != 0) {
                if(infoContentIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoLikeNumPositive) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoShareNumPositive) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoGengIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoGengNotNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoCommentNumPositive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                infoTopicTitleIsNull = infoTopicTitle == null;
                // Only an authStatus of exactly 1 marks the avatar as authorized; the 0 left by a
                // null user does not.
                infoUserAuthenticated = infoUserAuthStatus == 1;
                // Empty content becomes GONE and takes no space, while zero counts become
                // INVISIBLE and keep their slot. For example, likeNum 0 hides textLikes but still
                // sets its text to formatCount("0").
                contentVisibility = infoContentIsEmpty ? View.GONE : View.VISIBLE;
                likeVisibility = infoLikeNumPositive ? View.VISIBLE : View.INVISIBLE;
                likeText = TextFormatUtils.formatCount(infoLikeNumString);
                shareText = TextFormatUtils.formatCount(infoShareNumString);
                shareVisibility = infoShareNumPositive ? View.VISIBLE : View.INVISIBLE;
                gengVisibility = infoGengNotNull ? View.VISIBLE : View.INVISIBLE;
                commentText = TextFormatUtils.formatCount(infoCommentNumString);
                commentVisibility = infoCommentNumPositive ? View.VISIBLE : View.INVISIBLE;
            if((dirtyFlags & 0x6L) != 0) {
                if(infoTopicTitleIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        boolean infoGengPartakeNumPositive = false;
        String partakeText = null;
        // Runs only when geng is present, because 0x480 is the union of the two geng-present bits
        // set above.
        if ((dirtyFlags & 0x480L) != 0) {
                int infoGengPartakeNum = 0;
                if (infoGeng != null) {
                    infoGengPartakeNum = infoGeng.partakeNum;
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // For partakeNum 12 this passes "12" to formatCount.
                    partakeText = TextFormatUtils.formatCount(String.valueOf(infoGengPartakeNum));
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    infoGengPartakeNumPositive = infoGengPartakeNum > 0;
                }
        }

        String topicText = null;
        // 0x8000 is set only for a non-null title, giving "#travel" for the title "travel". A null
        // title never reaches this concatenation, which in Java would yield "#null".
        if ((dirtyFlags & 0x8000L) != 0) {
                topicText = ("#") + (infoTopicTitle);
        }

        int partakeVisibility = 0;
        // A missing geng forces empty partake text and a false flag, so partakeVisibility is
        // INVISIBLE. A geng with partakeNum 0 gives the same visibility but the text
        // formatCount("0").
        if ((dirtyFlags & 0x6L) != 0) {
                if (infoGengIsNull) {
                    partakeText = "";
                }
                if (!infoGengNotNull) {
                    infoGengPartakeNumPositive = false;
                }
                if (infoTopicTitleIsNull) {
                    topicText = "";
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoGengPartakeNumPositive) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                partakeVisibility = infoGengPartakeNumPositive ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            // Without an info change these strings go unused, since every view write below is also
            // gated by 0x6.
            topicText = null;
            partakeText = null;
        }

        // Views are written as mapped here: textComments gets the user nickname, textShare the
        // comment count, textTime the partake count and textTitle the share count.
        if ((dirtyFlags & 0x6L) != 0) {
            AvatarView.bindAvatarUrl(this.avatar, infoUserAvatarUrl);
            AvatarView.bindAuthorized(this.avatar, infoUserAuthenticated);
            MoreTextView.bindPreText(this.content, topicText);
            TextViewBindingAdapter.setText(this.content, infoContent);
            this.content.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.textLikes, likeText);
            this.textLikes.setVisibility(likeVisibility);
            TextViewBindingAdapter.setText(this.textComments, infoUserNickName);
            this.lottieShare.setVisibility(gengVisibility);
            TextViewBindingAdapter.setText(textShare, commentText);
            textShare.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(textTime, partakeText);
            textTime.setVisibility(partakeVisibility);
            TextViewBindingAdapter.setText(textTitle, shareText);
            textTitle.setVisibility(shareVisibility);
            // The footer gets the same info object on each info change or full invalidation; its
            // views bind when executeBindingsOn runs it just below.
            this.footer.setDynamicInfo(info);
        }
        // Sits outside the 0x6 check, so a footer-only change (bit 0x1) or the footer's own
        // pending state is bound on every pass.
        executeBindingsOn(footer);
    }
    // 0x1: footer binding changed, 0x2: info changed, 0x4: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
