/*
 * Rx mapping step between the template load and TemplateListObserver. It changes each template in
 * place so that its userVideo list begins with the template's own video, then passes the same list
 * on.
 */
package pk.oblenex;

import com.velnodor.domain.publish.model.PKTemplate;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class TemplateListMapper implements Function<List<PKTemplate>, List<PKTemplate>>
{
    public final PkTemplateFragment fragment;

    public TemplateListMapper(PkTemplateFragment fragment) {
        this.fragment = fragment;
    }

    // Puts each template's own video in front of its user videos.
    public List<PKTemplate> prepareTemplates(List<PKTemplate> templates) throws Exception {
        for (PKTemplate template : templates) {
            // A missing list is created so that the insert has a target and the thumbnail adapter
            // gets a list.
            if (template.userVideo == null) {
                template.userVideo = new ArrayList<>();
            }
            if (template.videoInfo != null) {
                // Index 0 puts the template video first, which makes it the thumbnail row 0 that
                // the adapter binds muted.
                template.userVideo.add(0, template.videoInfo);
            }
        }
        return templates;
    }

    @Override
    public List<PKTemplate> apply(List<PKTemplate> templates) throws Exception {
        return prepareTemplates(templates);
    }
}
