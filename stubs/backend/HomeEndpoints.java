// Stand-in backend (see BackendServer): the home area's endpoints: the discover and follow feeds,
// hot users, one dynamic, likes (api/dynamic/like.json and api/approve.json), deleting one's own
// dynamic, comments and replies with their likes, share reports, and the stem ("geng") page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class HomeEndpoints {
    /**
     * Registers each route of the home area. Every handler runs while serve holds the store's
     * lock, so the lists and sets of Store are read and changed here without further locking. A
     * Failure thrown in a handler reaches the app as an error node with its code, and c.me()
     * throws the 401 one when the request has no valid token.
     */
    static void register(BackendServer server) {
        Store s = server.store;

        // ---- feeds: timestamp 0 starts from the newest; later pages keep the first page's time ----
        server.route("api/dynamic/finding/list.json", c -> {
            // The chosen time goes back to the app as paging.timestamp, and the filter d.time <=
            // at leaves out dynamics posted after it. A dynamic posted between two page requests
            // therefore does not shift the second page. The page parameter is passed to Page as
            // the item offset.
            long at = c.num("timestamp") == 0 ? System.currentTimeMillis() : c.num("timestamp");
            return new BackendServer.Page(s.dynamics(d -> d.time <= at), c.integer("page"), c.integer("pageSize"), at,
                    d -> s.dynamicView(d, c.viewerId()));
        });
        server.route("api/dynamic/follow/list.json", c -> {
            long at = c.num("timestamp") == 0 ? System.currentTimeMillis() : c.num("timestamp");
            Store.User me = c.user;
            // Signed out, the feed is an empty page with total 0 rather than a 401. Signed in, it
            // holds the caller's own dynamics and those of the users they follow.
            List<Store.Dynamic> list = me == null ? new ArrayList<>()
                    : s.dynamics(d -> d.time <= at && (d.userId == me.id || me.follows.contains(d.userId)));
            return new BackendServer.Page(list, c.integer("page"), c.integer("pageSize"), at, d -> s.dynamicView(d, c.viewerId()));
        });
        server.route("api/user/hot/list.json", c -> {
            JsonArray list = new JsonArray();
            // Not paged: data is a plain array of at most ten users with the most fans, leaving
            // out the caller (viewerId is 0 when signed out).
            s.users.stream().filter(u -> u.id != c.viewerId())
                    .sorted(Comparator.comparingInt((Store.User u) -> s.fansOf(u.id)).reversed()).limit(10)
                    .forEach(u -> list.add(s.userRow(u, c.viewerId())));
            return list;
        });

        // ---- one dynamic ----
        server.route("api/dynamic/detail.json", c -> s.dynamicView(dynamic(s, c.num("dynamicId")), c.viewerId()));
        // A like value of 1 likes the dynamic; any other value unlikes it.
        server.route("api/dynamic/like.json", c -> like(s, c.me(), dynamic(s, c.num("dynamicId")), c.integer("like") == 1));
        server.route("api/approve.json", c -> {
            // objId is a dynamic, or else a comment (the like buttons of lists and comment rows).
            Store.Dynamic d = s.dynamic(c.num("objId"));
            // A dynamic with this id is found first, so the comment lookup runs only when no
            // dynamic has the id, and a missing comment then gives 404.
            if (d != null) return like(s, c.me(), d, c.integer("type") == 1);
            return likeComment(s, c.me(), comment(s, c.num("objId")), c.integer("type") == 1);
        });
        server.route("api/dynamic/delete.json", c -> {
            Store.Dynamic d = dynamic(s, c.num("dynamicId"));
            // c.me() makes a signed-out call fail with 401 before the owner check is reached.
            if (d.userId != c.me().id) throw new BackendServer.Failure(403, "只能删除自己的视频");
            s.dynamics.remove(d);
            // Replies are built with the dynamicId of the comment they answer, so this also
            // removes every reply under the dynamic.
            s.comments.removeIf(x -> x.dynamicId == d.id);
            return success();
        });
        server.route("api/share/report.json", c -> {
            long id = c.num("objId");
            if (c.integer("type") == 2) {
                Store.Topic t = s.topic(id);
                if (t == null) throw new BackendServer.Failure(404, "话题不存在");
                t.shareNum++;
            } else if (c.integer("type") == 3 && s.product(id) != null) {
                s.product(id).shareNum++;
            } else {
                dynamic(s, id).shareNum++;
            }
            return success();
        });

        // ---- comments ----
        server.route("api/comment/list.json", c -> {
            long dynamicId = c.num("dynamicId"), first = c.num("commentId");
            // Only top-level comments (parentId 0) are listed, newest first; replies come from
            // comment/reply/list.json.
            List<Store.Comment> list = s.comments.stream().filter(x -> x.dynamicId == dynamicId && x.parentId == 0)
                    .sorted(Comparator.comparingLong((Store.Comment x) -> x.time).reversed()).collect(Collectors.toList());
            // A comment asked for (e.g. from a message) comes first; a reply brings its comment.
            Store.Comment asked = s.comment(first);
            if (asked != null && asked.parentId != 0) asked = s.comment(asked.parentId);
            // remove returns true only when the asked comment is a top-level comment of this
            // dynamic, so a comment of another dynamic is never pulled into the list.
            if (asked != null && list.remove(asked)) list.add(0, asked);
            BackendServer.Page page = new BackendServer.Page(list, c.integer("page"), c.integer("pageSize"), 0, x -> s.commentView(x, c.viewerId()));
            // The total counts replies too: the comment screen shows it and takes off each removed row.
            page.paging.addProperty("total", s.commentsOf(dynamicId));
            return page;
        });
        server.route("api/comment/reply/list.json", c -> new BackendServer.Page(s.replies(c.num("commentId")),
                c.integer("page"), c.integer("pageSize"), 0, x -> s.commentView(x, c.viewerId())));
        server.route("api/comment/add.json", c -> {
            Store.User me = c.me();
            Store.Dynamic d = dynamic(s, c.num("dynamicId"));
            Store.Comment x = newComment(s, me, d.id, c.str("content"));
            s.comments.add(x);
            s.notify(d.userId, me.id, "comment", 2, d.id, x.id, 0, x.content);
            return s.commentView(x, me.id);
        });
        server.route("api/comment/reply.json", c -> {
            Store.User me = c.me();
            Store.Comment answered = comment(s, c.num("commentId"));
            Store.Comment x = newComment(s, me, answered.dynamicId, c.str("content"));
            // Replies stay one level deep, with parentId always a top-level comment. Replying to
            // top-level comment 5 gives parentId 5 and replyTo 5; replying to its reply 7 gives
            // parentId 5 and replyTo 7.
            x.parentId = answered.parentId == 0 ? answered.id : answered.parentId;
            x.replyTo = answered.id;
            s.comments.add(x);
            s.notify(answered.userId, me.id, "comment", 3, x.dynamicId, x.parentId, x.id, x.content);
            return s.commentView(x, me.id);
        });
        server.route("api/comment/like.json", c -> likeComment(s, c.me(), comment(s, c.num("commentId")), c.integer("like") == 1));
        server.route("api/comment/delete.json", c -> {
            Store.Comment x = comment(s, c.num("commentId"));
            if (x.userId != c.me().id) throw new BackendServer.Failure(403, "只能删除自己的评论");
            // Because parentId always names a top-level comment, deleting a top-level comment also
            // removes all its replies, while deleting a reply removes only that row. The answer's
            // data is {"follow":1}.
            s.comments.removeIf(y -> y == x || y.parentId == x.id);
            return follow(1);
        });

        // ---- the stem ("geng") page: a PK template and the dynamics made with it ----
        server.route("api/geng/info.json", c -> gengView(s, geng(s, c.num("gengId"))));
        server.route("api/geng/dynamic/list.json", c -> {
            long id = geng(s, c.num("gengId")).id;
            List<Store.Dynamic> list = s.dynamics(d -> d.gengId == id);
            // tab 0 is the hot list (most liked first), any other tab the newest first.
            if (c.integer("type") == 0) list.sort(Comparator.comparingInt((Store.Dynamic d) -> d.likes.size()).reversed());
            return new BackendServer.Page(list, c.integer("page"), c.integer("pageSize"), 0, d -> s.dynamicView(d, c.viewerId()));
        });
    }

    /** GengInfoModel; PublishEndpoints adds the fields of a PK template. */
    static JsonObject gengView(Store s, Store.Geng g) {
        // participantNum counts distinct posters and partakeNum all dynamics made from this
        // template. For example, three dynamics by two users give 2 and 3.
        List<Store.Dynamic> made = s.dynamics(d -> d.gengId == g.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("title", g.title);
        o.addProperty("participantNum", (int) made.stream().map(d -> d.userId).distinct().count());
        o.addProperty("partakeNum", made.size());
        o.addProperty("shareNum", g.shareNum);
        o.addProperty("description", g.description);
        o.addProperty("layoutType", g.layoutType);
        o.add("videoInfo", s.video(g.video));
        Store.Product p = s.product(g.productId);
        // With no product, the field is written as null, because GSON is built with
        // serializeNulls.
        o.add("productInfo", p == null ? null : s.productBean(p));
        return o;
    }

    private static JsonElement like(Store s, Store.User me, Store.Dynamic d, boolean on) {
        // The notice is sent only when add reports the id as new, so liking twice notifies once.
        // Unliking an id that is not there changes nothing, and the answer is {"success":true}
        // either way.
        if (on && d.likes.add(me.id)) s.notify(d.userId, me.id, "like", 1, d.id, 0, 0, null);
        if (!on) d.likes.remove(me.id);
        return success();
    }

    private static JsonElement likeComment(Store s, Store.User me, Store.Comment x, boolean on) {
        if (on && x.likes.add(me.id)) {
            // A top-level comment is notified with 2, its own id and 0. A reply is notified with
            // 3, its parent's id and its own id, the same argument shape that comment/reply.json
            // passes.
            s.notify(x.userId, me.id, "like", x.parentId == 0 ? 2 : 3, x.dynamicId, x.parentId == 0 ? x.id : x.parentId,
                    x.parentId == 0 ? 0 : x.id, x.content);
        }
        if (!on) x.likes.remove(me.id);
        // The answer carries follow (1 after a like, 0 after an unlike) together with success
        // true.
        JsonObject o = follow(on ? 1 : 0);
        o.addProperty("success", true);
        return o;
    }

    private static Store.Comment newComment(Store s, Store.User me, long dynamicId, String content) {
        // Null or whitespace-only content fails with 400 before an id is taken. The comment is
        // only built here: callers add it to s.comments and, for replies, set parentId and
        // replyTo.
        if (content == null || content.trim().isEmpty()) throw new BackendServer.Failure(400, "评论不能为空");
        Store.Comment x = new Store.Comment();
        x.id = s.nextId();
        x.dynamicId = dynamicId;
        x.userId = me.id;
        x.content = content;
        x.time = System.currentTimeMillis();
        return x;
    }

    static Store.Dynamic dynamic(Store s, long id) {
        Store.Dynamic d = s.dynamic(id);
        // This is the shared 404 lookup. The Failure it throws ends the handler, and serve turns
        // it into the error node.
        if (d == null) throw new BackendServer.Failure(404, "视频不存在或已删除");
        return d;
    }

    private static Store.Comment comment(Store s, long id) {
        Store.Comment x = s.comment(id);
        if (x == null) throw new BackendServer.Failure(404, "评论不存在或已删除");
        return x;
    }

    static Store.Geng geng(Store s, long id) {
        Store.Geng g = s.geng(id);
        if (g == null) throw new BackendServer.Failure(404, "模板不存在");
        return g;
    }

    /**
     * Serves as the data of answers that have nothing else to report.
     */
    static JsonObject success() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private static JsonObject follow(int value) {
        JsonObject o = new JsonObject();
        o.addProperty("follow", value);
        return o;
    }
}
