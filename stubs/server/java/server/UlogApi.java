// Local stand-in for the app's server: the ulog/ endpoints (a user's logs: ulog_type 2 = favourite,
// as the player's favourite button sends it; ulog_mid 1 = videos) and vlog/del_vlog (the old
// server-side play records, which this server keeps none of). Logs are per user, found by token.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UlogApi {
    private UlogApi() {}

    /** One log row. */
    static final class Ulog {
        int id, userId, type, mid, rid;
        long time;
    }

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        List<Ulog> logs = new ArrayList<>();
        int[] nextId = {1};

        // ulog/add_log (token, ulog_type, ulog_rid, type_id, ulog_mid) -> ApiResult; one row per
        // user, type and video.
        routes.put("ulog/add_log", req -> {
            Store.User u = store.requireUser(req.token());
            int type = req.integer("ulog_type", 0), rid = req.integer("ulog_rid", 0), mid = req.integer("ulog_mid", 1);
            if (store.video(rid) == null) throw new Api.Fail("视频不存在");
            for (Ulog l : logs) {
                if (l.userId == u.id && l.type == type && l.rid == rid) return Api.ok("已收藏", null);
            }
            Ulog l = new Ulog();
            l.id = nextId[0]++;
            l.userId = u.id;
            l.type = type;
            l.mid = mid;
            l.rid = rid;
            l.time = System.currentTimeMillis() / 1000;
            logs.add(l);
            return Api.ok("收藏成功", null);
        });

        // ulog/log_list (pg, uid, token, ulog_type, ulog_mid) -> ApiListResult<CollectBean>, newest
        // first: uid > 0 is that user's list (a user's home page), else the token's user's.
        routes.put("ulog/log_list", req -> {
            int uid = req.integer("uid", 0);
            Store.User u = uid > 0 ? store.users.get(uid) : store.requireUser(req.token());
            if (u == null) throw new Api.Fail("用户不存在");
            int type = req.integer("ulog_type", 0), mid = req.integer("ulog_mid", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = logs.size() - 1; i >= 0; i--) {
                Ulog l = logs.get(i);
                if (l.userId != u.id || (type > 0 && l.type != type) || (mid > 0 && l.mid != mid)) continue;
                rows.add(bean(store, l, u));
            }
            return Api.page(rows, req.integer("pg", 1), 20);
        });

        // ulog/del_log (ulog_ids "1,2", token) -> ApiResult; only the token's user's rows go.
        routes.put("ulog/del_log", req -> {
            Store.User u = store.requireUser(req.token());
            List<String> ids = List.of(req.str("ulog_ids").split(","));
            int before = logs.size();
            logs.removeIf(l -> l.userId == u.id && ids.contains(String.valueOf(l.id)));
            if (logs.size() == before) throw new Api.Fail("记录不存在");
            return Api.ok("删除成功", null);
        });

        // ulog/del_by_vodid (token, ulog_ids = a vod_id) -> ApiResult; drops the user's favourite of it.
        routes.put("ulog/del_by_vodid", req -> {
            Store.User u = store.requireUser(req.token());
            int rid = req.integer("ulog_ids", 0);
            logs.removeIf(l -> l.userId == u.id && l.type == 2 && l.rid == rid);
            return Api.ok("取消成功", null);
        });

        // vlog/del_vlog (token, uni_code, ids) -> SmsBean
        routes.put("vlog/del_vlog", req -> Api.msg(Api.OK, "删除成功"));
    }

    private static Map<String, Object> bean(Store store, Ulog l, Store.User u) {
        JsonObject v = store.video(l.rid);
        String typeName = "";
        for (JsonObject t : store.types()) {
            if (t.get("type_id").getAsInt() == v.get("type_id").getAsInt()) typeName = t.get("type_name").getAsString();
        }
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("type_id", v.get("type_id").getAsInt());
        type.put("type_name", typeName);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", v.get("vod_content").getAsString());
        data.put("id", l.rid);
        data.put("link", "");
        data.put("name", v.get("vod_name").getAsString());
        data.put("pic", v.get("vod_pic").getAsString());
        data.put("remark", v.get("vod_remarks").getAsString());
        data.put("actor", v.get("vod_actor").getAsString());
        data.put("type", type);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isChecked", false);
        m.put("data", data);
        m.put("ulog_id", l.id);
        m.put("ulog_mid", l.mid);
        m.put("ulog_nid", 0);
        m.put("ulog_points", 0);
        m.put("ulog_rid", l.rid);
        m.put("ulog_sid", 0);
        m.put("ulog_time", l.time);
        m.put("ulog_type", l.type);
        m.put("user_id", u.id);
        m.put("update_tip", 0);
        m.put("user_name", u.nick);
        return m;
    }
}
