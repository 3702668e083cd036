package app.product;

/**
 * Names of the product types: 0 电影, 1 电视剧, 2 综艺.
 */
public class ProductTypes {

    /**
     * Any other type is labelled as a movie.
     */
    public static String getName(int type) {
        switch (type) {
            case 1:
                return "电视剧";
            case 2:
                return "综艺";
            default:
                return "电影";
        }
    }
}
