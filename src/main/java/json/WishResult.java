package json;

import androidx.annotation.Keep;

/**
 * Answer to a want-to-watch toggle; the detail screen flips its own state once it arrives.
 */
@Keep
public class WishResult {
    /**
     * 是否想看
     */
    public boolean wish;
}
