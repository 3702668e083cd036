package spinner;

/**
 * How a refresh component moves while the content is pulled: it slides with the content
 * (Translate), stretches with the pulled space (Scale) or fills the whole layout (MatchLayout).
 */
public enum SpinnerStyle {
    Translate, Scale, MatchLayout
}
