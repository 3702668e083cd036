package score;

import app.push.TextFormatUtils;

/**
 * Sorts a 好看度 score (0-100) into a level: 0 none, 1 below 60, 2 from 60, 3 from 80.
 */
public class ScoreLevelUtils {

    public static int getLevel(int score) {
        if (!TextFormatUtils.isPercentInRange(score)) {
            return 0;
        }
        return score >= 80 ? 3 : score >= 60 ? 2 : 1;
    }
}
