/*
 * Holds one search result row as observable fields that the item layout binds to. bind copies
 * every field from a UserSearch, and the constructor calls it. The follow getter and setter share
 * the same followed field, so a follow change shows up in the bound row at once.
 */
package app.search.user;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.velnodor.base.view.followview.FollowSensible;
import com.velnodor.domain.search.model.UserSearch;

public final class SearchUserItemViewModel implements FollowSensible
{
    public final ObservableLong userId = new ObservableLong();    
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableBoolean verified = new ObservableBoolean();    
    public final ObservableBoolean followed = new ObservableBoolean();    
    
    public final ObservableField<String> nickName = new ObservableField<>();        
    public final ObservableInt gender = new ObservableInt();        
    public final ObservableField<String> signature = new ObservableField<>();        
    public final ObservableField<String> fansText = new ObservableField<>();
       
    /**
     * Delegates to bind, so a new instance and a rebound one fill their fields the same way.
     */
    public SearchUserItemViewModel(final UserSearch userSearch) {
        bind(userSearch);
    }

    public void bind(final UserSearch userSearch) {

        userId.set(userSearch.userId);        
        avatarUrl.set(userSearch.avatarUrl);
        // Only an authStatus of exactly 1 marks the user as verified; any other value, including
        // 0, clears the flag.
        verified.set(userSearch.authStatus == 1);
        // Follow state uses the same rule: only 1 counts as followed.
        followed.set(userSearch.followStatus == 1);
        nickName.set(userSearch.nickName);
        gender.set(userSearch.gender);
        signature.set(userSearch.personalSignature);
        // Builds the fan count label in place; for example, a fansNum of 12 gives "粉丝12人".
        fansText.set("粉丝" + userSearch.fansNum + "人");
    }

    @Override
    public long getId() {
        return userId.get();
    }

    @Override
    public boolean isFollow() {
        return followed.get();
    }

    @Override
    public void setFollow(boolean follow) {
        followed.set(follow);
    }
}
