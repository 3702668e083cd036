package sharing;

import java.util.List;

/**
 * What a share panel sends. reqType 100 lets each channel use its default scene.
 */
public class ShareParams {
    public String title;
    public String description;
    public String imageUrl;
    public List<String> imageUrls;
    public String imageLocalUrl;
    public String videoUrl;
    public String url;
    public String userName;
    public String miniProgramPath;
    public int reqType = 100;
}
