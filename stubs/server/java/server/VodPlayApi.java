// Local stand-in for the app's server: the player's endpoints over data.json's videos.
//   vod/player_proxy (vod_id)           -> PlayerProxyBean {code, msg, data}: data 0 = the normal
//                                          player (BamaPlayerActivity), 1 = the short-drama player
//                                          (a video whose type name holds "短剧")
//   vod/detail2 (ids, token)             -> ApiResult<VodBean>: the video with vod_play_list built
//                                          from vod_play_from / vod_play_url (sources split on
//                                          "$$$", episodes on '#', "name$url" on '$'), type,
//                                          about (other videos of its type), is_fav / is_follow
//                                          for the token's user (is_fav: the video is among
//                                          the user's ulog/log_list favourites, UlogApi;
//                                          is_follow: followed through flog/add_flog, AccountApi)
//   comment/comment_list (comment_rid, comment_pid, pg) -> ApiListResult<CommentBean>, newest first
//   comment/add_comment (comment_content, comment_rid, comment_pid, token) (login), 300 chars max
//   comment/comment_num (comment_rid)    -> ApiResult<CommentNumBean>
//   comment/son_comment (comment_pid, pg) -> a thread's replies; comment/comment_up (comment_id,
//                                          type 1/0, token) likes or takes a like back (login)
//   gbook/message (token, vod_id, ..., type) a play-error report (0) or an urge update (4) (login)
//   parse/jx (url)                       -> NBYBean {code, url}: a parse service (is_parse 1 prefix
//                                          "<base>parse/jx?url="): code 200 with the URL when it
//                                          names this server's media, else code 404
//   vod/m_jie_xi (url = prefix + episode URL) -> NBYBean: the same for is_parse 2
//   A video with "vod_short_free": N (a short drama, ObveRen player): in vod/detail2 (uni_code)
//   its episodes after the first N have short_ad 1 (reward ad first), unless this device unlocked
//   them through vod/short_ad_cache (vod_id, num = the episode's nid, uni_code) -> the same detail.
//   vod/download_times (uni_code)       counts one confirmed download of the device -> data: its count
//   danmu/list (vod_id, series)          -> ApiListResult<DanmuBean>; danmu/add_danmu (token,
//                                          vod_id, content, series, v_time) (login)
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VodPlayApi {
    private VodPlayApi() {}

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        // "<uni_code>/<vod_id>" -> the episodes (nid) that device unlocked with the reward ad
        Map<String, Set<Integer>> unlocked = new HashMap<>();
        routes.put("vod/player_proxy", req -> {
            JsonObject v = video(store, req.str("vod_id"));
            Map<String, Object> m = Api.msg(Api.OK, "");
            m.put("data", isShort(store, v) ? 1 : 0);
            return m;
        });

        routes.put("vod/detail2", req -> {
            JsonObject v = video(store, req.str("ids"));
            Store.User u = store.userByToken(req.token());
            Map<String, Object> bean = detail(store, v);
            int id = v.get("vod_id").getAsInt();
            bean.put("is_fav", u != null && favourite(routes, req, id) ? 1 : 0);
            bean.put("is_follow", u != null && store.follows(u.id).contains(id) ? 1 : 0);
            List<Map<String, Object>> about = new ArrayList<>();
            for (JsonObject o : store.videos()) {
                if (o != v && str(o, "type_id").equals(str(v, "type_id"))) about.add(detail(store, o));
            }
            bean.put("about", about);
            lockShort(v, bean, unlocked.get(req.str("uni_code") + "/" + id));
            return Api.ok(bean);
        });

        routes.put("vod/short_ad_cache", req -> {
            JsonObject v = video(store, req.str("vod_id"));
            Set<Integer> done = unlocked.computeIfAbsent(req.str("uni_code") + "/" + v.get("vod_id").getAsInt(), k -> new HashSet<>());
            done.add(req.integer("num", 0));
            Map<String, Object> bean = detail(store, v);
            lockShort(v, bean, done);
            return Api.ok(bean);
        });

        Map<String, Integer> downloads = new HashMap<>();
        routes.put("vod/download_times", req -> Api.ok(downloads.merge(req.str("uni_code"), 1, Integer::sum)));

        Set<String> ups = store.commentUps;

        routes.put("comment/comment_list", req -> {
            String rid = req.str("comment_rid"), pid = req.str("comment_pid");
            Store.User u = store.userByToken(req.token());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = store.comments.size() - 1; i >= 0; i--) {
                Map<String, Object> c = store.comments.get(i);
                if (c.get("comment_rid").equals(rid) && c.get("comment_pid").equals(pid.isEmpty() ? "0" : pid)) {
                    rows.add(view(store, c, u, ups, true));
                }
            }
            return Api.page(rows, req.integer("pg", 1), 20);
        });

        // The replies of a thread (comment_pid = the top comment), oldest first.
        routes.put("comment/son_comment", req -> {
            Store.User u = store.userByToken(req.token());
            return Api.page(replies(store, req.str("comment_pid"), u, ups), req.integer("pg", 1), 20);
        });

        // comment_up (comment_writer, vod_id, comment_id, type 1 = like / 0 = take it back, token)
        routes.put("comment/comment_up", req -> {
            Store.User u = store.requireUser(req.token());
            Map<String, Object> c = comment(store, req.str("comment_id"));
            if (c == null) throw new Api.Fail("评论不存在");
            String key = u.id + ":" + c.get("comment_id");
            boolean like = req.integer("type", 0) == 1;
            if (like && !ups.contains(key)) store.commentUpTimes.put(key, System.currentTimeMillis() / 1000);
            if (like ? ups.add(key) : ups.remove(key)) c.put("comment_up", (Integer) c.get("comment_up") + (like ? 1 : -1));
            return Api.ok(like ? "点赞成功" : "已取消", null);
        });

        // gbook/message (token, content = vod_name, vod_id, source, position, hand_report, type:
        // 0 = a play error reported by the player, 4 = 催更 urge update)
        routes.put("gbook/message", req -> {
            Store.User u = store.requireUser(req.token());
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("user_id", u.id);
            for (String k : Arrays.asList("content", "vod_id", "source", "position", "hand_report", "type")) g.put(k, req.str(k));
            store.gbook.add(g);
            return Api.ok(req.integer("type", 0) == 4 ? "催更成功" : "反馈成功", null);
        });

        routes.put("comment/add_comment", req -> {
            Store.User u = store.requireUser(req.token());
            String content = req.str("comment_content");
            if (content.isEmpty()) throw new Api.Fail("请输入评论内容");
            if (content.length() > 300) throw new Api.Fail("评论不能超过300字");
            String pid = req.str("comment_pid");
            // A reply joins the thread of the top comment above the one it answers: comment_pid is
            // that top comment, comment_ppid the answered one, to_nick_name its writer.
            Map<String, Object> to = pid.isEmpty() || pid.equals("0") ? null : comment(store, pid);
            if (!pid.isEmpty() && !pid.equals("0") && to == null) throw new Api.Fail("评论不存在");
            Map<String, Object> top = to;
            while (top != null && !"0".equals(top.get("comment_pid"))) top = comment(store, (String) top.get("comment_pid"));
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("comment_id", String.valueOf(store.comments.size() + 1));
            c.put("comment_mid", "1");
            c.put("comment_rid", to != null ? to.get("comment_rid") : req.str("comment_rid"));
            c.put("comment_pid", top != null ? top.get("comment_id") : "0");
            c.put("comment_ppid", to != null ? to.get("comment_id") : "0");
            c.put("to_nick_name", to != null ? to.get("comment_name") : "");
            c.put("user_id", String.valueOf(u.id));
            c.put("comment_name", u.nick);
            c.put("nick_name", u.nick);
            c.put("user_portrait", u.portrait);
            c.put("comment_time", System.currentTimeMillis() / 1000);
            c.put("comment_content", content);
            c.put("comment_up", 0);
            if (top != null) top.put("comment_reply", (Integer) top.getOrDefault("comment_reply", 0) + 1);
            store.comments.add(c);
            return Api.page(new ArrayList<>(List.of(c)), 1, 20);
        });

        routes.put("comment/comment_num", req -> {
            int n = 0;
            for (Map<String, Object> c : store.comments) if (c.get("comment_rid").equals(req.str("comment_rid"))) n++;
            Map<String, Object> num = new LinkedHashMap<>();
            num.put("comment_num", n);
            num.put("up_num", 0);
            return Api.ok(num);
        });

        routes.put("parse/jx", req -> nby(store, req.str("url")));

        routes.put("vod/m_jie_xi", req -> {
            String url = req.str("url");
            int at = url.lastIndexOf("http");
            return nby(store, at < 0 ? url : url.substring(at));
        });

        routes.put("danmu/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : store.danmus) {
                if (d.get("vod_id").equals(req.str("vod_id")) && d.get("series").equals(req.str("series"))) rows.add(d);
            }
            return Api.page(rows, 1, Math.max(rows.size(), 1));
        });

        routes.put("danmu/add_danmu", req -> {
            store.requireUser(req.token());
            if (req.str("content").isEmpty()) throw new Api.Fail("请输入弹幕内容");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", String.valueOf(store.danmus.size() + 1));
            d.put("vod_id", req.str("vod_id"));
            d.put("series", req.str("series"));
            d.put("content", req.str("content"));
            d.put("v_time", Long.parseLong(req.str("v_time").isEmpty() ? "0" : req.str("v_time")));
            store.danmus.add(d);
            return Api.ok("发送成功", null);
        });
    }

    /** Marks the short drama's episodes past its free ones short_ad 1, except the [done] ones. */
    @SuppressWarnings("unchecked")
    private static void lockShort(JsonObject v, Map<String, Object> bean, Set<Integer> done) {
        if (!v.has("vod_short_free")) return;
        int free = v.get("vod_short_free").getAsInt();
        for (Map<String, Object> from : (List<Map<String, Object>>) bean.get("vod_play_list")) {
            for (Map<String, Object> ep : (List<Map<String, Object>>) from.get("urls")) {
                int nid = (Integer) ep.get("nid");
                ep.put("short_ad", nid > free && (done == null || !done.contains(nid)) ? 1 : 0);
            }
        }
    }

    /** Whether the token's user has the video among the favourites that ulog/log_list lists. */
    @SuppressWarnings("unchecked")
    private static boolean favourite(Map<String, ApiServer.Handler> routes, Req req, int vodId) throws Exception {
        ApiServer.Handler list = routes.get("ulog/log_list");
        if (list == null) return false;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", req.token());
        params.put("ulog_type", "2");
        params.put("ulog_mid", "1");
        for (int pg = 1; ; pg++) {
            params.put("pg", String.valueOf(pg));
            Map<String, Object> page = (Map<String, Object>) list.handle(new Req("POST", "ulog/log_list", params));
            List<Map<String, Object>> rows = (List<Map<String, Object>>) page.get("list");
            for (Map<String, Object> row : rows) if (Integer.valueOf(vodId).equals(row.get("ulog_rid"))) return true;
            if (rows.isEmpty() || pg >= (Integer) page.get("pagecount")) return false;
        }
    }

    /** message/dynamic (page, uid, token): a user's comments, newest first (the user home's 动态 tab). */
    static Map<String, Object> dynamic(Store store, Req req) {
        Store.User u = store.userByToken(req.token());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = store.comments.size() - 1; i >= 0; i--) {
            Map<String, Object> c = store.comments.get(i);
            if (c.get("user_id").equals(req.str("uid"))) rows.add(view(store, c, u, store.commentUps, true));
        }
        return Api.page(rows, req.integer("page", 1), 20);
    }

    static Map<String, Object> comment(Store store, String id) {
        for (Map<String, Object> c : store.comments) if (c.get("comment_id").equals(id)) return c;
        return null;
    }

    /** A comment as CommentBean reads it: is_up for the asking user, the reply count, its replies, its video. */
    private static Map<String, Object> view(Store store, Map<String, Object> c, Store.User u, Set<String> ups, boolean withSub) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        m.put("is_up", u != null && ups.contains(u.id + ":" + c.get("comment_id")) ? 1 : 0);
        m.put("comment_reply", c.getOrDefault("comment_reply", 0));
        m.put("sub", withSub ? replies(store, (String) c.get("comment_id"), u, ups) : new ArrayList<>());
        try {
            JsonObject v = store.video(Integer.parseInt((String) c.get("comment_rid")));
            m.put("vod_id", str(v, "vod_id"));
            for (String k : Arrays.asList("vod_name", "vod_pic", "vod_remarks")) m.put(k, str(v, k));
        } catch (RuntimeException ignored) {
            // a comment on no known video carries no video block
        }
        return m;
    }

    private static List<Map<String, Object>> replies(Store store, String topId, Store.User u, Set<String> ups) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : store.comments) if (c.get("comment_pid").equals(topId)) rows.add(view(store, c, u, ups, false));
        return rows;
    }

    private static Map<String, Object> nby(
Store store, String url) {
        boolean ours = url.startsWith("http://" + store.host + "/media/") && url.endsWith(".m3u8");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", ours ? 200 : 404);
        m.put("url", ours ? url : "");
        return m;
    }

    private static JsonObject video(Store store, String id) {
        try {
            JsonObject v = store.video(Integer.parseInt(id.trim()));
            if (v != null) return v;
        } catch (NumberFormatException ignored) {
        }
        throw new Api.Fail("视频不存在");
    }

    private static boolean isShort(Store store, JsonObject v) {
        for (JsonObject t : store.types()) {
            if (str(t, "type_id").equals(str(v, "type_id"))) return str(t, "type_name").contains("短剧");
        }
        return false;
    }

    /** The video as VodBean reads it (without about / is_fav / is_follow). */
    static Map<String, Object> detail(Store store, JsonObject v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vod_id", str(v, "vod_id"));
        for (String k : Arrays.asList("vod_name", "vod_pic", "vod_score", "vod_year", "vod_area", "vod_remarks",
                "vod_actor", "vod_class", "vod_content")) {
            m.put(k, str(v, k));
        }
        m.put("type_id", v.get("type_id").getAsInt());
        Map<String, Object> type = new LinkedHashMap<>();
        for (JsonObject t : store.types()) if (str(t, "type_id").equals(str(v, "type_id"))) type.put("type_name", str(t, "type_name"));
        m.put("type", type);
        m.put("share_url", "http://" + store.host + "/share/" + str(v, "vod_id"));
        String[] froms = str(v, "vod_play_from").split("\\$\\$\\$");
        String[] urls = str(v, "vod_play_url").split("\\$\\$\\$");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int s = 0; s < froms.length && s < urls.length; s++) {
            List<Map<String, Object>> eps = new ArrayList<>();
            int nid = 1;
            for (String ep : urls[s].split("#")) {
                if (ep.trim().isEmpty()) continue;
                int cut = ep.indexOf('$');
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("name", cut < 0 ? "第" + nid + "集" : ep.substring(0, cut));
                u.put("url", cut < 0 ? ep : ep.substring(cut + 1));
                u.put("nid", nid++);
                u.put("short_ad", 0);
                eps.add(u);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("show", froms[s]);
            info.put("des", "");
            info.put("tip", "");
            // A video may name its parse mode as vod_is_parse (1: GET the prefix + URL, 2: POST it to
            // vod/m_jie_xi); the prefix is this server's parse/jx.
            int isParse = v.has("vod_is_parse") ? v.get("vod_is_parse").getAsInt() : 0;
            info.put("parse", isParse == 0 ? new ArrayList<>() : Arrays.asList(store.baseUrl + "parse/jx?url="));
            info.put("parse2", "");
            info.put("is_parse", isParse);
            info.put("player_ad", 0);
            info.put("headers", "");
            info.put("issethead", "");
            // The player kernel: "0" Exo, "1" the Aliyun player (a video may name it as vod_kernel).
            info.put("kernel", v.has("vod_kernel") ? str(v, "vod_kernel") : "0");
            Map<String, Object> from = new LinkedHashMap<>();
            from.put("from", froms[s]);
            from.put("urls", eps);
            from.put("player_info", info);
            list.add(from);
        }
        m.put("vod_play_list", list);
        return m;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

}
