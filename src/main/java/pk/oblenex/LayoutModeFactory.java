package pk.oblenex;

/**
 * The layout mode for a dynamic's stored mode number, the number each mode gives as its slot
 * count. Any other number starts on the portrait side-by-side mode.
 */
public class LayoutModeFactory {
    public static LayoutMode of(int layoutMode) {
        switch (layoutMode) {
            case 1:
                return new SquareLayout();
            case 2:
                return new WideLayoutA();
            case 3:
                return new WideLayoutB();
            case 5:
                return new PortraitLayoutB();
            default:
                return new PortraitLayoutA();
        }
    }
}
