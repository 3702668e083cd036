// Stand-in backend (see BackendServer): the user area's endpoints: WeChat sign-in, phone binding
// with captcha and SMS code, profiles and their lists, follows, profile edits, cities and location,
// notification switches, messages with their unread counts, and the push token upload.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

final class UserEndpoints {
    private static final String[] KINDS = {"comment", "fans", "like", "inform"};

    static void register(BackendServer server) {
        Store s = server.store;

        // ---- account ----
        server.route("api/account/login.json", c -> {
            String code = c.str("code");
            if (code == null || code.isEmpty()) throw new BackendServer.Failure(400, "微信授权失败");
            // The WeChat account behind an auth code: one user per code, made at its first sign-in.
            Store.User u = null;
            // The auth code itself becomes the account's unionId, so signing in again with the
            // same code reaches the same user. WeChat's own flow instead trades a one-time code
            // for the account's identity. Here, a fresh code each time would make a fresh user.
            for (Store.User x : s.users) if (code.equals(x.unionId)) u = x;
            if (u == null) {
                u = new Store.User();
                u.id = s.nextId();
                u.unionId = code;
                u.nickName = "微信用户" + u.id;
                u.avatar = "files/avatar/" + u.id + ".png";
                u.signature = "";
                s.users.add(u);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, u.id);
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.addProperty("token", token);
            o.addProperty("userName", u.nickName);
            o.addProperty("nickName", u.nickName);
            o.addProperty("avatarUrl", s.url(u.avatar));
            o.addProperty("mobile", u.mobile);
            o.addProperty("gender", u.gender);
            o.addProperty("unionId", u.unionId);
            o.addProperty("personalSignature", u.signature);
            o.addProperty("birthday", u.birthday);
            o.addProperty("cityId", u.cityId);
            return o;
        });
        server.route("api/account/code/check.json", c -> {
            phone(c);
            return follow(1);
        });
        server.route("api/account/code/send.json", c -> {
            String phone = phone(c);
            if (c.str("ticket") == null || c.str("ticket").isEmpty()) throw new BackendServer.Failure(400, "请先完成验证");
            // The four-digit code is only kept in the store under the phone, replacing any earlier
            // one; a draw of 42 gives "0042". No SMS goes out, and the captcha ticket is only
            // checked for being present, not verified with the captcha service.
            s.smsCodes.put(phone, String.format("%04d", new Random().nextInt(10000)));
            return follow(1);
        });
        server.route("api/account/phone/bind.json", c -> {
            Store.User me = c.me();
            String phone = phone(c);
            String code = s.smsCodes.get(phone);
            // The codes BindPhoneResultObserver tells apart: 10011036 taken, 10011038 wrong code.
            for (Store.User u : s.users) if (u != me && phone.equals(u.mobile)) throw new BackendServer.Failure(10011036, "该手机号已绑定其他账号");
            if (code == null || !code.equals(c.str("code"))) throw new BackendServer.Failure(10011038, "验证码错误");
            s.smsCodes.remove(phone);
            me.mobile = phone;
            return follow(1);
        });

        // ---- profiles and lists ----
        server.route("api/user/info.json", c -> {
            Store.User u = s.user(c.num("userId") == 0 ? c.me().id : c.num("userId"));
            if (u == null) throw new BackendServer.Failure(404, "用户不存在");
            return s.userView(u, c.viewerId());
        });
        server.route("api/user/follow.json", c -> {
            Store.User me = c.me();
            long target = c.num("userId");
            if (s.user(target) == null || target == me.id) throw new BackendServer.Failure(400, "无法关注该用户");
            boolean on = c.integer("type") == 1;
            if (on && me.follows.add(target)) s.notify(target, me.id, "fans", 0, 0, 0, 0, null);
            if (!on) me.follows.remove(target);
            JsonObject o = follow(on ? 1 : 0);
            o.addProperty("success", true);
            return o;
        });
        server.route("api/user/fans.json", c -> {
            long id = c.num("userId");
            List<Store.User> fans = s.users.stream().filter(u -> u.follows.contains(id)).collect(Collectors.toList());
            return new BackendServer.Page(fans, c.integer("offset"), c.integer("limit"), 0, u -> s.userRow(u, c.viewerId()));
        });
        server.route("api/user/follows.json", c -> {
            Store.User u = s.user(c.num("userId"));
            List<Store.User> list = new ArrayList<>();
            if (u != null) for (long id : u.follows) if (s.user(id) != null) list.add(s.user(id));
            return new BackendServer.Page(list, c.integer("offset"), c.integer("limit"), 0, x -> s.userRow(x, c.viewerId()));
        });
        server.route("api/user/dynamics.json", c -> {
            long id = c.num("userId");
            return new BackendServer.Page(s.dynamics(d -> d.userId == id), c.integer("offset"), c.integer("limit"), 0,
                    d -> s.dynamicView(d, c.viewerId()));
        });
        server.route("api/user/likes.json", c -> {
            long id = c.num("userId");
            return new BackendServer.Page(s.dynamics(d -> d.likes.contains(id)), c.integer("offset"), c.integer("limit"), 0,
                    d -> s.dynamicView(d, c.viewerId()));
        });
        server.route("api/user/movies.json", c -> {
            long id = c.num("userId");
            int filter = c.integer("filter");
            List<Store.Product> list = s.products.stream().filter(p -> {
                Integer view = p.views.get(id);
                boolean wish = p.wishes.contains(id);
                return filter == 1 ? Integer.valueOf(1).equals(view) : filter == 2 ? Integer.valueOf(2).equals(view)
                        : filter == 3 ? wish : view != null || wish;
            }).collect(Collectors.toList());
            return new BackendServer.Page(list, c.integer("offset"), c.integer("limit"), 0, p -> {
                Integer view = p.views.get(id);
                JsonObject o = new JsonObject();
                o.addProperty("productType", p.type);
                o.addProperty("id", p.id);
                o.addProperty("attitude", view == null ? "想看" : view == 1 ? "好看" : "无聊");
                o.addProperty("cover", s.url(p.imageUrl));
                o.addProperty("productName", p.name);
                o.addProperty("attIcon", view == null ? 0 : view);
                o.addProperty("likeBehavior", Integer.valueOf(2).equals(view) ? 1 : 0);
                o.addProperty("wishBehavior", p.wishes.contains(id));
                return o;
            });
        });

        // ---- profile edits ----
        server.route("api/user/nickname.json", c -> {
            String name = c.str("nickName");
            if (name == null || name.trim().isEmpty()) throw new BackendServer.Failure(400, "昵称不能为空");
            c.me().nickName = name.trim();
            return null;
        });
        server.route("api/user/signature.json", c -> {
            c.me().signature = c.str("signature");
            return null;
        });
        server.route("api/user/avatar.json", c -> {
            c.me().avatar = c.str("avatarUrl");
            return null;
        });
        server.route("api/user/gender.json", c -> {
            c.me().gender = c.integer("gender");
            return null;
        });
        server.route("api/user/city.json", c -> {
            if (s.city(c.integer("cityId")) == null) throw new BackendServer.Failure(400, "城市不存在");
            c.me().cityId = c.integer("cityId");
            return null;
        });
        server.route("api/city/list.json", c -> cities(s));
        server.route("api/city/default.json", c -> cities(s));
        server.route("api/location/city.json", c -> {
            // The seed city nearest to the given point.
            double lng = Double.parseDouble(c.str("lng")), lat = Double.parseDouble(c.str("lat"));
            // Nearness is the plain squared difference in degrees, with no account of the earth's
            // curvature, and only seed cities can be found. With no cities, the reply carries null
            // names.
            Store.City city = s.cities.stream().min(Comparator.comparingDouble(
                    (Store.City x) -> (x.lat - lat) * (x.lat - lat) + (x.lng - lng) * (x.lng - lng))).orElse(null);
            JsonObject place = new JsonObject();
            // The one city name fills both province and city, where a real reverse geocoder names
            // the province separately.
            place.addProperty("province", city == null ? null : city.nm);
            place.addProperty("city", city == null ? null : city.nm);
            JsonObject result = new JsonObject();
            result.add("address_component", place);
            JsonObject o = new JsonObject();
            o.addProperty("status", "0");
            o.addProperty("message", "query ok");
            o.add("result", result);
            return o;
        });

        // ---- notification switches ----
        server.route("api/user/notify.json", c -> {
            Store.User me = c.me();
            JsonObject o = new JsonObject();
            o.addProperty("followSwitchStatus", me.notify.getOrDefault(1, true));
            o.addProperty("likeSwitchStatus", me.notify.getOrDefault(2, true));
            o.addProperty("commentSwitchStatus", me.notify.getOrDefault(3, true));
            o.addProperty("sysSwitchStatus", me.notify.getOrDefault(4, true));
            return o;
        });
        server.route("api/user/notify/switch.json", c -> {
            int type = c.integer("type");
            if (type < 1 || type > 4) throw new BackendServer.Failure(400, "未知的通知类型");
            c.me().notify.put(type, c.integer("status") == 1);
            return null;
        });

        // ---- messages ----
        server.route("api/message/unread.json", c -> {
            long me = c.me().id;
            JsonObject o = new JsonObject();
            o.addProperty("replyOrComment", unread(s, me, "comment"));
            o.addProperty("followUnreadNum", unread(s, me, "fans"));
            o.addProperty("likeUnreadNum", unread(s, me, "like"));
            o.addProperty("sysUnreadNum", unread(s, me, "inform"));
            return o;
        });
        server.route("api/message/read.json", c -> {
            long me = c.me().id;
            String type = c.str("type");
            long msgId = c.num("msgId");
            for (Store.Message m : s.messages) {
                if (m.toUser == me && ("all".equals(type) || m.kind.equals(type)) && (msgId == 0 || m.id == msgId)) m.read = true;
            }
            return null;
        });
        server.route("api/message/delete.json", c -> {
            long me = c.me().id;
            long msgId = c.num("msgId");
            if (!s.messages.removeIf(m -> m.toUser == me && m.id == msgId)) throw new BackendServer.Failure(404, "消息不存在");
            return null;
        });
        for (String kind : KINDS) {
            server.route("api/message/" + ("comment".equals(kind) ? "reply" : kind) + ".json", c -> {
                long me = c.me().id;
                List<Store.Message> list = s.messages.stream().filter(m -> m.toUser == me && m.kind.equals(kind))
                        .sorted(Comparator.comparingLong((Store.Message m) -> m.time).reversed()).collect(Collectors.toList());
                return new BackendServer.Page(list, c.integer("offset"), c.integer("limit"), 0, m -> message(s, m));
            });
        }

        // ---- push: the device token and the switch report (absolute host, same path) ----
        server.route("api/xinge/token/upload", c -> {
            JsonObject data = c.json();
            if (!data.has("token") || data.get("token").isJsonNull()) throw new BackendServer.Failure(400, "token 为空");
            s.pushTokens.put(data.get("token").getAsString(), data);
            return null;
        });
    }

    private static String phone(BackendServer.Call c) {
        String phone = c.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new BackendServer.Failure(400, "手机号格式错误");
        return phone;
    }

    private static JsonObject follow(int value) {
        JsonObject o = new JsonObject();
        o.addProperty("follow", value);
        return o;
    }

    private static JsonArray cities(Store s) {
        JsonArray list = new JsonArray();
        for (Store.City city : s.cities) {
            JsonObject o = new JsonObject();
            o.addProperty("id", city.id);
            o.addProperty("nm", city.nm);
            o.addProperty("py", city.py);
            list.add(o);
        }
        return list;
    }

    private static int unread(Store s, long me, String kind) {
        int n = 0;
        for (Store.Message m : s.messages) if (m.toUser == me && m.kind.equals(kind) && !m.read) n++;
        return n;
    }

    /** ReplyOrCommentMsgVO / LikeMsgVO / FollowMsgVO / SysMsgVO: the fields they share. */
    private static JsonObject message(Store s, Store.Message m) {
        Store.User from = s.user(m.fromUser);
        Store.Dynamic d = s.dynamic(m.dynamicId);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("srcId", m.fromUser);
        o.addProperty("srcName", from == null ? null : from.nickName);
        o.addProperty("avatarUrl", from == null ? null : s.url(from.avatar));
        o.addProperty("authStatus", from == null ? 0 : from.authStatus);
        o.addProperty("cover", d == null || d.video == null ? null : s.url(d.video.cover));
        o.addProperty("dynamicId", m.dynamicId);
        o.addProperty("commentId", m.commentId);
        o.addProperty("replyId", m.replyId);
        o.addProperty("addTime", Store.time(m.time));
        o.addProperty("readed", m.read ? 1 : 0);
        o.addProperty("type", m.type);
        o.addProperty("isVisible", m.dynamicId == 0 || d != null);
        o.addProperty("operateContent", m.content);
        o.addProperty("reason", m.reason);
        o.addProperty("followBehavior", s.following(m.toUser, m.fromUser));
        return o;
    }
}
