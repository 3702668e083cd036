// Stand-in backend (see BackendServer): the publish area's endpoints: the upload signature, the
// video storage (POST vod/upload, multipart; the vod.upload.url setting points here) whose files it
// then serves under files/, the upload reports, publishing a dynamic, and the PK templates.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.UUID;

final class PublishEndpoints {
    private static final long SIGNATURE_MILLIS = 24 * 3600 * 1000L;

    static void register(BackendServer server) {
        Store s = server.store;

        server.route("api/vod/signature.json", c -> {
            // The signature names its user and lets uploads through until it expires.
            if (s.userByToken(c.str("token")) == null) c.me();
            String signature = UUID.randomUUID().toString().replace("-", "");
            long expire = System.currentTimeMillis() + SIGNATURE_MILLIS;
            s.signatures.put(signature, expire);
            JsonObject o = new JsonObject();
            o.addProperty("signature", signature);
            o.addProperty("expireTime", expire);
            return o;
        });
        server.route("vod/upload", c -> {
            Long expire = s.signatures.get(c.str("signature"));
            if (expire == null || expire < System.currentTimeMillis()) throw new BackendServer.Failure(403, "signature invalid");
            BackendServer.Part video = c.parts.get("video");
            if (video == null || video.bytes.length == 0) throw new BackendServer.Failure(400, "no file");
            String fileId = String.valueOf(s.nextId());
            String mediaPath = "files/vod/" + fileId + "/" + video.fileName;
            s.files.put(mediaPath, new Store.File(video.bytes, video.type));
            JsonObject o = new JsonObject();
            o.addProperty("fileId", fileId);
            o.addProperty("mediaUrl", s.url(mediaPath));
            BackendServer.Part cover = c.parts.get("cover");
            if (cover != null) {
                String coverPath = "files/vod/" + fileId + "/" + cover.fileName;
                s.files.put(coverPath, new Store.File(cover.bytes, cover.type));
                o.addProperty("coverUrl", s.url(coverPath));
            }
            return new BackendServer.Raw(o.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        });
        server.route("vod/report", c -> new BackendServer.Raw(new byte[0], "application/json"));
        server.route("files", c -> {
            Store.File f = s.file(c.path);
            if (f == null) throw new BackendServer.Failure(404, "no such file");
            return new BackendServer.Raw(f.bytes, f.type);
        });

        server.route("api/dynamic/publish.json", c -> {
            Store.User me = c.me();
            String media = c.str("videoMediaUrl");
            if (media == null || !s.files.containsKey(local(s, media))) throw new BackendServer.Failure(400, "视频未上传");
            Store.Dynamic d = new Store.Dynamic();
            d.id = s.nextId();
            d.userId = me.id;
            d.time = System.currentTimeMillis();
            d.content = c.str("content");
            d.productId = s.product(c.num("productId")) == null ? 0 : c.num("productId");
            d.topicId = s.topic(c.num("topicId")) == null ? 0 : c.num("topicId");
            d.gengId = s.geng(c.num("gengId")) == null ? 0 : c.num("gengId");
            d.productPoint = c.integer("productPoint");
            d.video = new Store.Video();
            d.video.source = local(s, media);
            d.video.cover = local(s, c.str("videoCoverUrl"));
            d.video.width = c.integer("videoWidth");
            d.video.height = c.integer("videoHeight");
            d.video.size = c.integer("videoSize");
            d.video.duration = Math.round(Float.parseFloat(c.params.getOrDefault("videoDuration", "0")));
            s.dynamics.add(d);
            return s.dynamicView(d, me.id);
        });

        server.route("api/geng/list.json", c -> {
            JsonArray list = new JsonArray();
            s.gengs.stream().sorted(Comparator.comparingInt((Store.Geng g) -> g.weight).reversed()).forEach(g -> {
                JsonObject o = HomeEndpoints.gengView(s, g);
                o.addProperty("participantNum", String.valueOf(o.get("participantNum").getAsInt()));
                o.addProperty("weight", g.weight);
                JsonArray videos = new JsonArray();
                s.dynamics(d -> d.gengId == g.id).forEach(d -> videos.add(s.video(d.video)));
                o.add("userVideo", videos);
                list.add(o);
            });
            return list;
        });
    }

    /** A url of this server as the path the store keeps (stored urls follow the server's port). */
    private static String local(Store s, String url) {
        return url != null && url.startsWith(s.baseUrl) ? url.substring(s.baseUrl.length()) : url;
    }
}
