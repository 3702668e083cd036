package film;

import score.ScoreLevelUtils;

/**
 * Colour of a 好看度 score by its level: red from 80, orange from 60, grey below and dark grey
 * without a score.
 */
public class FilmFormatter {

    public static int getScoreColor(int score) {
        switch (ScoreLevelUtils.getLevel(score)) {
            case 3:
                return 0xFFFF3434;
            case 2:
                return 0xFFFF9500;
            case 1:
                return 0xFF999999;
            default:
                return 0xFF333333;
        }
    }
}
