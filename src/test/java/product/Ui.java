package product;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.velnodor.app.Screens;

import java.util.List;
import java.util.stream.Collectors;

/** What the product area's tests read on a screen: its texts, a feed's likes, a dialog. */
final class Ui {
    private Ui() {
    }

    static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    static List<String> shown(Activity screen) {
        return Screens.visibleTexts(screen.getWindow().getDecorView());
    }

    static String texts(View root) {
        return String.join("|", Screens.visibleTexts(root));
    }

    /** The like counts of a video feed, top down (the only plain numbers it shows). */
    static List<Integer> likes(View feed) {
        return Screens.visibleTexts(feed).stream().filter(t -> t.matches("\\d+")).map(Integer::valueOf).collect(Collectors.toList());
    }

    /** Whether a feed shows the hottest first (the like counts never go up). */
    static boolean hottestFirst(View feed) {
        List<Integer> likes = likes(feed);
        for (int i = 1; i < likes.size(); i++) if (likes.get(i) > likes.get(i - 1)) return false;
        return likes.size() > 1;
    }

    /** The window of the dialog fragment shown under tag. */
    static View dialog(Activity screen, String tag) {
        return ((DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }
}
