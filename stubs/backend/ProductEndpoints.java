// Stand-in backend (see BackendServer): the product area's endpoints: products (films) with their
// verdicts and wishes, rank lists, topics (the hot ones are the Product tab's banner row), the
// dynamics of a product or topic, and search over stored titles and nicknames.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class ProductEndpoints {
    /**
     * Registers the product area's routes. Like all routes, they run under the store's lock. The
     * page parameter each Page receives is used as an item offset, so page 20 with pageSize 10
     * gives items 20 to 29.
     */
    static void register(BackendServer server) {
        Store s = server.store;

        // ---- products ----
        server.route("api/product/simple/list.json", c -> new BackendServer.Page(s.products, c.integer("page"), c.integer("pageSize"), 0, p -> {
            JsonObject o = s.productRow(p);
            JsonArray list = new JsonArray();
            s.dynamics(d -> d.productId == p.id).stream().limit(3).forEach(d -> list.add(s.dynamicView(d, c.viewerId())));
            o.add("dynamicList", list);
            return o;
        }));
        server.route("api/product/hot/list.json", c -> {
            // hot: the most watched-for products; mark: the ones the caller gave a verdict on.
            JsonArray hot = new JsonArray(), mark = new JsonArray();
            // Products are ranked by wishes plus verdicts given, highest first, and the top ten
            // are kept; neither list is paged.
            s.products.stream().sorted(Comparator.comparingInt((Store.Product p) -> p.wishes.size() + p.views.size()).reversed())
                    .limit(10).forEach(p -> hot.add(s.productRow(p)));
            for (Store.Product p : s.products) {
                // mark lists only products on which a verdict is stored under the viewer's id,
                // with markType set to that verdict (1 or 2).
                Integer view = p.views.get(c.viewerId());
                if (view == null) continue;
                JsonObject o = s.productRow(p);
                o.addProperty("markType", view);
                mark.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("hot", hot);
            o.add("mark", mark);
            return o;
        });
        server.route("api/product/detail.json", c -> {
            Store.Product p = product(s, c.num("productId"));
            long me = c.viewerId();
            JsonObject o = new JsonObject();
            o.add("product", s.productBean(p));
            o.add("dynamicNum", dynamicNum(s, p.id));
            JsonArray avatars = new JsonArray();
            // Adds one avatar per user with a verdict; a verdict whose user is no longer stored is
            // skipped.
            for (long id : p.views.keySet()) if (s.user(id) != null) avatars.add(s.url(s.user(id).avatar));
            o.add("userList", avatars);
            JsonObject action = new JsonObject();
            // viewType 0 means no verdict yet. changeView stays true while fewer than two changes
            // are used, the limit that view.json enforces.
            action.addProperty("viewType", p.views.getOrDefault(me, 0));
            action.addProperty("changeView", p.changes.getOrDefault(me, 0) < 2);
            action.addProperty("wish", p.wishes.contains(me));
            o.add("userAction", action);
            Store.User u = c.user;
            // The user block is left out entirely for a signed-out caller.
            if (u != null) {
                JsonObject user = new JsonObject();
                user.addProperty("userId", u.id);
                user.addProperty("nickName", u.nickName);
                user.addProperty("avatar", s.url(u.avatar));
                user.addProperty("authStatus", u.authStatus);
                o.add("user", user);
            }
            return o;
        });
        server.route("api/product/view/info.json", c -> {
            Store.Product p = product(s, c.num("productId"));
            JsonObject o = new JsonObject();
            o.addProperty("productId", p.id);
            o.addProperty("viewType", p.views.getOrDefault(c.viewerId(), 0));
            return o;
        });
        server.route("api/product/view.json", c -> {
            // A verdict (1 good, 2 bad) may be changed twice after it is first given.
            Store.User me = c.me();
            Store.Product p = product(s, c.num("productId"));
            int viewType = c.integer("viewType");
            if (viewType != 1 && viewType != 2) throw new BackendServer.Failure(400, "立场错误");
            Integer old = p.views.get(me.id);
            // A first verdict, or the same verdict again, uses up no change. Example: 1, then 2
            // (changes 1), then 1 (changes 2); a further 2 then fails with 1002 and leaves the
            // stored verdict at 1.
            if (old != null && old != viewType) {
                if (p.changes.getOrDefault(me.id, 0) >= 2) throw new BackendServer.Failure(1002, "更改立场的次数已用完");
                p.changes.merge(me.id, 1, Integer::sum);
            }
            p.views.put(me.id, viewType);
            JsonObject o = new JsonObject();
            o.addProperty("productId", p.id);
            o.addProperty("viewType", viewType);
            // These counts cover every user's verdict, taken after this one is stored.
            o.addProperty("likeNum", Store.count(p.views, 1));
            o.addProperty("unlikeNum", Store.count(p.views, 2));
            o.addProperty("changeView", p.changes.getOrDefault(me.id, 0) < 2);
            return o;
        });
        server.route("api/product/wish.json", c -> {
            Store.User me = c.me();
            Store.Product p = product(s, c.num("productId"));
            // Any wish value other than 1 removes the wish. The answer reports the resulting
            // state, so repeating either call changes nothing.
            if (c.integer("wish") == 1) p.wishes.add(me.id);
            else p.wishes.remove(me.id);
            JsonObject o = new JsonObject();
            o.addProperty("wish", p.wishes.contains(me.id));
            return o;
        });
        server.route("api/product/rank/list.json", c -> {
            // Ranks are ordered by sort, ascending. Each rank lists its stored products in
            // productIds order and skips ids that have no product.
            List<Store.Rank> ranks = s.ranks.stream().sorted(Comparator.comparingInt((Store.Rank r) -> r.sort)).collect(Collectors.toList());
            return new BackendServer.Page(ranks, c.integer("page"), c.integer("pageSize"), 0, r -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", r.id);
                o.addProperty("title", r.title);
                o.addProperty("titleDesc", r.titleDesc);
                o.addProperty("cover", s.url(r.cover));
                o.addProperty("sort", r.sort);
                JsonArray list = new JsonArray();
                for (long id : r.productIds) if (s.product(id) != null) list.add(s.productRow(s.product(id)));
                o.add("productList", list);
                return o;
            });
        });
        server.route("api/product/dynamic/num.json", c -> dynamicNum(s, product(s, c.num("productId")).id));
        server.route("api/product/dynamic/list.json", c -> {
            long id = c.num("productId");
            int tab = c.integer("type");
            List<Store.Dynamic> list = s.dynamics(d -> d.productId == id && inTab(d, tab));
            // sortType 0 orders by likes, most first; other values keep the order of dynamics().
            if (c.integer("sortType") == 0) list.sort(Comparator.comparingInt((Store.Dynamic d) -> d.likes.size()).reversed());
            return new BackendServer.Page(list, c.integer("page"), c.integer("pageSize"), 0, d -> s.dynamicView(d, c.viewerId()));
        });

        // ---- topics ----
        server.route("api/topic/list.json", c -> new BackendServer.Page(s.topics, c.integer("page"), c.integer("pageSize"), 0, t -> topicRow(s, t)));
        // Keeps only topics flagged hot, still paged.
        server.route("api/topic/hot/list.json", c -> new BackendServer.Page(s.topics.stream().filter(t -> t.hot).collect(Collectors.toList()),
                c.integer("page"), c.integer("pageSize"), 0, t -> topicRow(s, t)));
        server.route("api/search/topic.json", c -> new BackendServer.Page(s.topics.stream().filter(t -> Store.matches(t.title, c.str("keyword")))
                .collect(Collectors.toList()), c.integer("page"), c.integer("pageSize"), 0, t -> topicRow(s, t)));
        server.route("api/topic/detail.json", c -> {
            Store.Topic t = s.topic(c.num("topicId"));
            if (t == null) throw new BackendServer.Failure(404, "话题不存在");
            JsonObject o = topicRow(s, t);
            // Carries the same fields as a list row, except that the id is overwritten as a string
            // and shareNum is added.
            o.addProperty("id", String.valueOf(t.id));
            o.addProperty("shareNum", t.shareNum);
            return o;
        });
        server.route("api/topic/product/list.json", c -> {
            Store.Topic t = s.topic(c.num("topicId"));
            List<Store.Product> list = new ArrayList<>();
            // An unknown topic gives an empty page rather than 404, and product ids with no stored
            // product are skipped.
            if (t != null) for (long id : t.productIds) if (s.product(id) != null) list.add(s.product(id));
            return new BackendServer.Page(list, c.integer("page"), c.integer("pageSize"), 0, s::productRow);
        });
        server.route("api/topic/dynamic/list.json", c -> {
            long id = c.num("topicId");
            List<Store.Dynamic> list = s.dynamics(d -> d.topicId == id);
            if (c.integer("sortType") == 0) list.sort(Comparator.comparingInt((Store.Dynamic d) -> d.likes.size()).reversed());
            return new BackendServer.Page(list, c.integer("page"), c.integer("pageSize"), 0, d -> s.dynamicView(d, c.viewerId()));
        });

        // ---- search ----
        server.route("api/search/dynamic.json", c -> {
            String k = c.str("keyword");
            // A dynamic matches on its own text, its poster's nickname, its product's name or its
            // topic's title. Each lookup is null-checked, so a dynamic whose user, product or
            // topic is gone can still match on the rest.
            List<Store.Dynamic> list = s.dynamics(d -> Store.matches(d.content, k)
                    || s.user(d.userId) != null && Store.matches(s.user(d.userId).nickName, k)
                    || s.product(d.productId) != null && Store.matches(s.product(d.productId).name, k)
                    || s.topic(d.topicId) != null && Store.matches(s.topic(d.topicId).title, k));
            return new BackendServer.Page(list, c.integer("page"), c.integer("pageSize"), 0, d -> s.dynamicView(d, c.viewerId()));
        });
        // Products match on name, English name or actors.
        server.route("api/search/product.json", c -> new BackendServer.Page(s.products.stream()
                .filter(p -> Store.matches(p.name, c.str("keyword")) || Store.matches(p.enName, c.str("keyword")) || Store.matches(p.actors, c.str("keyword")))
                .collect(Collectors.toList()), c.integer("page"), c.integer("pageSize"), 0, s::productRow));
        server.route("api/search/user.json", c -> new BackendServer.Page(s.users.stream()
                .filter(u -> Store.matches(u.nickName, c.str("keyword"))).collect(Collectors.toList()),
                c.integer("page"), c.integer("pageSize"), 0, u -> s.userRow(u, c.viewerId())));
        server.route("api/search/hot.json", c -> {
            JsonArray list = new JsonArray();
            // Entries come highest weight first, and each is written whole by GSON, so every field
            // of HotSearch reaches the app.
            s.hotSearches.stream().sorted(Comparator.comparingInt((Store.HotSearch h) -> h.weight).reversed())
                    .forEach(h -> list.add(BackendServer.GSON.toJsonTree(h)));
            return list;
        });
    }

    /** Tabs of a product's dynamics: 0 all, 1 nice, 2 boring (the poster's verdict), 3 pk. */
    private static boolean inTab(Store.Dynamic d, int tab) {
        // Tab 0 takes every dynamic, tab 3 those made from a template (gengId not 0), and any
        // other tab those whose productPoint equals it. For example, tab 1 keeps productPoint 1,
        // and tab 5 would keep only productPoint 5.
        return tab == 0 || tab == 3 ? tab == 0 || d.gengId != 0 : d.productPoint == tab;
    }

    /** ProductStat: the count of each tab. */
    private static JsonObject dynamicNum(Store s, long productId) {
        JsonObject o = new JsonObject();
        // Writes keys "0" to "3", each as {"count": n}. It uses the same inTab filter as
        // product/dynamic/list.json, so each count equals the total of that tab's list.
        for (int tab = 0; tab <= 3; tab++) {
            final int t = tab;
            JsonObject item = new JsonObject();
            item.addProperty("count", s.dynamics(d -> d.productId == productId && inTab(d, t)).size());
            o.add(String.valueOf(tab), item);
        }
        return o;
    }

    /** TopicHotInfo / TopicDetailInfo */
    private static JsonObject topicRow(Store s, Store.Topic t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("cover", s.url(t.cover));
        o.addProperty("title", t.title);
        o.addProperty("titleDesc", t.titleDesc);
        // releDynamicNum is counted afresh on each call from the stored dynamics with this topic.
        o.addProperty("releDynamicNum", s.dynamics(d -> d.topicId == t.id).size());
        return o;
    }

    private static Store.Product product(Store s, long id) {
        Store.Product p = s.product(id);
        // Returns 404 for an unknown product id. Handlers that need one product use this, while
        // the rank, topic and search lists skip missing products instead.
        if (p == null) throw new BackendServer.Failure(404, "作品不存在");
        return p;
    }
}
