// Stand-in backend (see BackendServer): the in-memory store, loaded from seed.json, and the JSON
// views of its records in the shapes the app's models read (DynamicInfo, User, DiscussItemModel...).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class Store {
    static final class User {
        long id;
        String nickName, avatar, signature, mobile, birthday, authInfo, unionId;
        int gender, cityId, authStatus;
        Set<Long> follows = new LinkedHashSet<>();
        /** Notification switches by type: 1 follows, 2 likes, 3 comments, 4 system notices. */
        Map<Integer, Boolean> notify = new HashMap<>();
    }

    static final class Video {
        String source, cover;
        int width = 720, height = 1280, duration, size;
    }

    static final class Dynamic {
        long id, userId, productId, topicId, gengId, time;
        int productPoint, shareNum, minutesAgo;
        String content;
        Video video;
        Set<Long> likes = new LinkedHashSet<>();
    }

    static final class Comment {
        /** parentId is the top-level comment of a reply (0 for a top-level one); replyTo the one answered. */
        long id, dynamicId, userId, parentId, replyTo, time;
        String content;
        Set<Long> likes = new LinkedHashSet<>();
    }

    static final class Product {
        long id;
        String name, enName, imageUrl, actors, pubDate, drama, source, backgroundColor;
        int type, pubStatus, score, durationInMins, risk, shareNum;
        List<String> category = new ArrayList<>(), tags = new ArrayList<>();
        /** Verdicts by user: 1 good, 2 bad; and how often each user changed it. */
        Map<Long, Integer> views = new HashMap<>(), changes = new HashMap<>();
        Set<Long> wishes = new LinkedHashSet<>();
    }

    static final class Topic {
        long id;
        String title, titleDesc, cover;
        boolean hot;
        int shareNum;
        List<Long> productIds = new ArrayList<>();
    }

    static final class Geng {
        long id, productId;
        String title, description;
        int layoutType, weight, shareNum;
        Video video;
    }

    static final class Rank {
        long id;
        String title, titleDesc, cover;
        int sort;
        List<Long> productIds = new ArrayList<>();
    }

    static final class City {
        int id;
        String nm, py;
        double lat, lng;
    }

    static final class HotSearch {
        int identification, hotSearchType, weight;
        long contentId;
        String content;
    }

    /** A message to a user; kind is comment, like, fans or inform (the app's message types). */
    static final class Message {
        long id, toUser, fromUser, dynamicId, commentId, replyId, time;
        String kind, content, reason;
        int type;
        boolean read;
    }

    static final class File {
        final byte[] bytes;
        final String type;

        File(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    List<User> users = new ArrayList<>();
    List<Dynamic> dynamics = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Topic> topics = new ArrayList<>();
    List<Geng> gengs = new ArrayList<>();
    List<Rank> ranks = new ArrayList<>();
    List<City> cities = new ArrayList<>();
    List<HotSearch> hotSearches = new ArrayList<>();
    /** System notices in the seed: what the platform removed from a user's content, and why. */
    List<Message> notices = new ArrayList<>();
    final transient List<Message> messages = new ArrayList<>();
    final transient Map<String, Long> tokens = new HashMap<>();
    final transient Map<String, String> smsCodes = new HashMap<>();
    final transient Map<String, Long> signatures = new HashMap<>();
    final transient Map<String, File> files = new HashMap<>();
    final transient Map<String, JsonObject> pushTokens = new HashMap<>();
    transient String baseUrl;
    private transient long lastId = 1000;

    static Store load(Reader seed) {
        Store store = BackendServer.GSON.fromJson(seed, Store.class);
        long now = System.currentTimeMillis();
        for (Dynamic d : store.dynamics) {
            d.time = now - d.minutesAgo * 60000L;
            store.addVideoFile(d.video);
        }
        for (Geng g : store.gengs) store.addVideoFile(g.video);
        for (Comment c : store.comments) c.time = now;
        // What the seed's people already did to each other reached them as messages.
        for (Dynamic d : store.dynamics) for (long u : d.likes) store.notify(d.userId, u, "like", 1, d.id, 0, 0, null);
        for (Comment c : store.comments) {
            Comment answered = store.comment(c.replyTo);
            if (c.parentId == 0) store.notify(store.dynamic(c.dynamicId).userId, c.userId, "comment", 2, c.dynamicId, c.id, 0, c.content);
            else if (answered != null) store.notify(answered.userId, c.userId, "comment", 3, c.dynamicId, c.parentId, c.id, c.content);
            for (long u : c.likes) store.notify(c.userId, u, "like", c.parentId == 0 ? 2 : 3, c.dynamicId, c.parentId == 0 ? c.id : c.parentId, c.parentId == 0 ? 0 : c.id, c.content);
        }
        for (User u : store.users) for (long f : u.follows) store.notify(f, u.id, "fans", 0, 0, 0, 0, null);
        for (Message m : store.notices) {
            m.id = store.nextId();
            m.kind = "inform";
            m.time = now;
            store.messages.add(m);
        }
        return store;
    }

    long nextId() {
        return ++lastId;
    }

    // ---- look-ups ----

    User user(long id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    Dynamic dynamic(long id) {
        for (Dynamic d : dynamics) if (d.id == id) return d;
        return null;
    }

    Comment comment(long id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    Product product(long id) {
        for (Product p : products) if (p.id == id) return p;
        return null;
    }

    Topic topic(long id) {
        for (Topic t : topics) if (t.id == id) return t;
        return null;
    }

    Geng geng(long id) {
        for (Geng g : gengs) if (g.id == id) return g;
        return null;
    }

    City city(int id) {
        for (City c : cities) if (c.id == id) return c;
        return null;
    }

    /** The dynamics that pass the filter, newest first. */
    List<Dynamic> dynamics(Predicate<Dynamic> filter) {
        return dynamics.stream().filter(filter).sorted(Comparator.comparingLong((Dynamic d) -> d.time).reversed())
                .collect(Collectors.toList());
    }

    int fansOf(long userId) {
        int n = 0;
        for (User u : users) if (u.follows.contains(userId)) n++;
        return n;
    }

    int commentsOf(long dynamicId) {
        int n = 0;
        for (Comment c : comments) if (c.dynamicId == dynamicId) n++;
        return n;
    }

    static boolean matches(String text, String keyword) {
        return text != null && keyword != null && !keyword.trim().isEmpty()
                && text.toLowerCase().contains(keyword.trim().toLowerCase());
    }

    /** Stores a message to the owner of the content, unless the owner acted on their own content. */
    void notify(long toUser, long fromUser, String kind, int type, long dynamicId, long commentId, long replyId, String content) {
        if (toUser == fromUser || user(toUser) == null) return;
        Message m = new Message();
        m.id = nextId();
        m.toUser = toUser;
        m.fromUser = fromUser;
        m.kind = kind;
        m.type = type;
        m.dynamicId = dynamicId;
        m.commentId = commentId;
        m.replyId = replyId;
        m.content = content;
        m.time = System.currentTimeMillis();
        messages.add(m);
    }

    // ---- files ----

    String url(String path) {
        return path == null || path.startsWith("http") ? path : baseUrl + path;
    }

    /** A seed video is a file in the player stand-in's format (com.tencent.liteav.basic.StandInVideo). */
    private void addVideoFile(Video v) {
        if (v == null || v.source == null) return;
        String text = "format=liteav-standin-video\nduration=" + v.duration * 1000L + "\nwidth=" + v.width + "\nheight=" + v.height + "\n";
        files.put(v.source, new File(text.getBytes(StandardCharsets.ISO_8859_1), "video/mp4"));
    }

    /** A stored file, or for a picture that was never uploaded a placeholder: one solid colour per name. */
    File file(String path) throws IOException {
        File f = files.get(path);
        if (f != null || !path.matches(".*\\.(png|jpg|jpeg)$")) return f;
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new File(out.toByteArray(), "image/png");
    }

    // ---- views in the app's model shapes ----

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** DynamicInfo.DynamicUser */
    JsonElement shortUser(long id) {
        User u = user(id);
        if (u == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("userId", String.valueOf(u.id));
        o.addProperty("nickName", u.nickName);
        o.addProperty("avatarUrl", url(u.avatar));
        o.addProperty("authStatus", u.authStatus);
        return o;
    }

    /** User (the profile) as viewer sees it. */
    JsonObject userView(User u, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("userType", u.authStatus);
        o.addProperty("avatarUrl", url(u.avatar));
        o.addProperty("nickName", u.nickName);
        o.addProperty("gender", u.gender);
        o.addProperty("birthday", u.birthday);
        o.addProperty("mobile", u.id == viewer ? u.mobile : null);
        o.addProperty("velnoDorId", String.valueOf(u.id));
        o.addProperty("signature", u.signature);
        City city = city(u.cityId);
        o.addProperty("address", city == null ? null : city.nm);
        o.addProperty("followNum", u.follows.size());
        o.addProperty("fansNum", fansOf(u.id));
        int praise = 0;
        for (Dynamic d : dynamics) if (d.userId == u.id) praise += d.likes.size();
        o.addProperty("praiseNum", praise);
        o.addProperty("dynamicNum", dynamics(d -> d.userId == u.id).size());
        o.addProperty("filmNum", (int) products.stream().filter(p -> p.views.containsKey(u.id)).count());
        o.addProperty("likeNum", (int) products.stream().filter(p -> p.wishes.contains(u.id)).count());
        o.addProperty("authStatus", u.authStatus);
        o.addProperty("followBehavior", following(viewer, u.id));
        o.addProperty("authInfo", u.authInfo);
        return o;
    }

    /** Follower / HotUserVO / UserSearch: the common fields of a user row. */
    JsonObject userRow(User u, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("avatarUrl", url(u.avatar));
        o.addProperty("nickName", u.nickName);
        o.addProperty("gender", u.gender);
        o.addProperty("signature", u.signature);
        o.addProperty("personalSignature", u.signature);
        o.addProperty("authStatus", u.authStatus);
        o.addProperty("authInfo", u.authInfo);
        o.addProperty("fansNum", fansOf(u.id));
        o.addProperty("followBehavior", following(viewer, u.id));
        o.addProperty("followStatus", following(viewer, u.id) ? 1 : 0);
        return o;
    }

    boolean following(long viewer, long userId) {
        User v = user(viewer);
        return v != null && v.follows.contains(userId);
    }

    /** ProductSearchResultInfo / ProductSearch / TopicProductInfo / ProductHotInfo. */
    JsonObject productRow(Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("imageUrl", url(p.imageUrl));
        o.addProperty("actors", p.actors);
        o.addProperty("type", p.type);
        o.addProperty("pubDate", p.pubDate);
        o.addProperty("score", p.score);
        o.addProperty("pubStatus", p.pubStatus);
        o.addProperty("wishNum", p.wishes.size());
        return o;
    }

    /** ProductDetailInfo.ProductBean */
    JsonObject productBean(Product p) {
        JsonObject o = productRow(p);
        o.addProperty("enName", p.enName);
        o.addProperty("likeNum", count(p.views, 1));
        o.addProperty("unlikeNum", count(p.views, 2));
        o.addProperty("shareNum", p.shareNum);
        o.addProperty("risk", p.risk);
        o.addProperty("source", p.source);
        o.add("category", BackendServer.GSON.toJsonTree(p.category));
        o.add("tags", BackendServer.GSON.toJsonTree(p.tags));
        o.addProperty("drama", p.drama);
        o.addProperty("durationInMins", p.durationInMins);
        o.addProperty("backgroundColor", p.backgroundColor);
        return o;
    }

    static int count(Map<Long, Integer> views, int viewType) {
        int n = 0;
        for (int v : views.values()) if (v == viewType) n++;
        return n;
    }

    /** DynamicInfo.DynamicVideo */
    JsonElement video(Video v) {
        if (v == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("source", url(v.source));
        o.addProperty("fillMode", v.width > v.height ? 1 : 0);
        o.addProperty("width", v.width);
        o.addProperty("height", v.height);
        o.addProperty("downloadAddr", url(v.source));
        o.addProperty("cover", url(v.cover));
        o.addProperty("coverGif", (String) null);
        o.addProperty("size", v.size);
        o.addProperty("duration", v.duration);
        return o;
    }

    /** DynamicInfo as viewer sees it. */
    JsonObject dynamicView(Dynamic d, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("content", d.content);
        o.add("video", video(d.video));
        o.addProperty("shareNum", d.shareNum);
        o.addProperty("likeNum", d.likes.size());
        o.addProperty("commentNum", commentsOf(d.id));
        Product p = product(d.productId);
        o.add("product", p == null ? JsonNull.INSTANCE : productRow(p));
        Topic t = topic(d.topicId);
        JsonObject topic = null;
        if (t != null) {
            topic = new JsonObject();
            topic.addProperty("id", String.valueOf(t.id));
            topic.addProperty("title", t.title);
        }
        o.add("topic", topic == null ? JsonNull.INSTANCE : topic);
        Geng g = geng(d.gengId);
        JsonObject geng = null;
        if (g != null) {
            geng = new JsonObject();
            geng.addProperty("id", String.valueOf(g.id));
            geng.addProperty("title", g.title);
            geng.addProperty("partakeNum", dynamics(x -> x.gengId == g.id).size());
        }
        o.add("geng", geng == null ? JsonNull.INSTANCE : geng);
        o.addProperty("productPoint", String.valueOf(d.productPoint));
        o.addProperty("isShare", true);
        o.addProperty("isVisible", true);
        o.add("user", shortUser(d.userId));
        o.addProperty("followBehavior", following(viewer, d.userId));
        o.addProperty("likeBehavior", d.likes.contains(viewer));
        User author = user(d.userId);
        o.addProperty("authStatus", author == null ? 0 : author.authStatus);
        return o;
    }

    /** DiscussItemModel; a top-level comment carries its first two replies. */
    JsonObject commentView(Comment c, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("commentId", c.id);
        o.addProperty("replyId", c.parentId == 0 ? 0 : c.replyTo);
        o.addProperty("dynamicId", c.dynamicId);
        o.addProperty("deep", c.parentId == 0 ? 1 : 2);
        o.addProperty("parentId", c.parentId);
        o.addProperty("content", c.content);
        o.addProperty("addTime", time(c.time));
        o.addProperty("liked", c.likes.contains(viewer));
        o.addProperty("likeNum", c.likes.size());
        o.add("user", shortUser(c.userId));
        Comment answered = c.parentId == 0 ? null : comment(c.replyTo);
        o.add("replyUser", answered == null ? JsonNull.INSTANCE : shortUser(answered.userId));
        if (c.parentId == 0) {
            List<Comment> replies = replies(c.id);
            o.addProperty("replyNum", replies.size());
            JsonArray first = new JsonArray();
            for (int i = 0; i < Math.min(2, replies.size()); i++) first.add(commentView(replies.get(i), viewer));
            o.add("replyComments", first);
        }
        return o;
    }

    /** The replies of a top-level comment, oldest first. */
    List<Comment> replies(long commentId) {
        return comments.stream().filter(c -> c.parentId == commentId).collect(Collectors.toList());
    }
}
