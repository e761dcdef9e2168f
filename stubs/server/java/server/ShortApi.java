// Local stand-in for the app's server: the short-drama (短剧) endpoints, over the seed's "short" block
// (categories, dramas with their episode counts, and the watch log "logs", which stays a mutable
// Gson array in store.data so that other endpoints and tests can add rows to it).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShortApi {
    private ShortApi() {}

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        // short/shortplay (page, type, uni_code) -> ShortPlayBean, with no envelope:
        // {page: "P" (text), pagecount, category: "a,b,c", list: [{vod_id, vod_name, vod_pic, vod_total}]}.
        // type "" lists every drama, otherwise the dramas of that category.
        routes.put("short/shortplay", req -> {
            JsonObject seed = seed(store);
            String type = req.str("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("dramas")) {
                JsonObject d = e.getAsJsonObject();
                if (!type.isEmpty() && !type.equals(d.get("category").getAsString())) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("vod_id", d.get("vod_id").getAsString());
                row.put("vod_name", d.get("vod_name").getAsString());
                row.put("vod_pic", d.get("vod_pic").getAsString());
                row.put("vod_total", String.valueOf(d.get("episodes").getAsInt()));
                rows.add(row);
            }
            int page = Math.max(1, req.integer("page", 1));
            int size = seed.get("page_size").getAsInt();
            int from = Math.min((page - 1) * size, rows.size()), to = Math.min(from + size, rows.size());
            List<String> categories = new ArrayList<>();
            for (JsonElement c : seed.getAsJsonArray("category")) categories.add(c.getAsString());
            Map<String, Object> m = Api.msg(Api.OK, "");
            m.put("page", String.valueOf(page));
            m.put("pagecount", Math.max(1, (rows.size() + size - 1) / size));
            m.put("category", String.join(",", categories));
            m.put("list", new ArrayList<>(rows.subList(from, to)));
            return m;
        });

        // short/shortList (page, uni_code) -> ApiListResult<ShortShortList>: the device's watch
        // history, one row per drama (its latest log row: the episode watched last), newest first,
        // 20 a page. Row: vod_id, vod_name, vod_pic, vod_remarks ("全N集"), nid, create_time (s).
        routes.put("short/shortlist", req -> {
            String uni = req.str("uni_code");
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            if (!uni.isEmpty()) {
                for (JsonElement e : logs(store)) {
                    JsonObject log = e.getAsJsonObject();
                    if (!uni.equals(log.get("uni_code").getAsString())) continue;
                    String id = log.get("vod_id").getAsString();
                    JsonObject seen = latest.get(id);
                    if (seen == null || log.get("create_time").getAsLong() >= seen.get("create_time").getAsLong()) {
                        latest.put(id, log);
                    }
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject log : latest.values()) {
                JsonObject d = drama(store, log.get("vod_id").getAsString());
                if (d == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("vod_id", d.get("vod_id").getAsString());
                row.put("vod_name", d.get("vod_name").getAsString());
                row.put("vod_pic", d.get("vod_pic").getAsString());
                row.put("vod_remarks", "全" + d.get("episodes").getAsInt() + "集");
                row.put("nid", log.get("nid").getAsInt());
                row.put("create_time", log.get("create_time").getAsLong());
                rows.add(row);
            }
            rows.sort((a, b) -> Long.compare((Long) b.get("create_time"), (Long) a.get("create_time")));
            return Api.page(rows, req.integer("page", 1), 20);
        });

        // short/shortDetail (uni_code, vod_id) -> ShortDetailBean {code, msg, total, pagecount, series,
        // random, data}, where data is the JSON text of ShortVideoBean: {vod_id, vod_name, vod_pic, nid
        // (the episode this device watched last, from the log; 0 if none), vod_play_list: [{urls:
        // [{url, nid, isJs}], url_count, player_info: {parse2}}]}. Episode nid plays
        // media/<vod_id>e<nid>/index.m3u8; the first "free" episodes are unlocked (isJs), the rest not.
        routes.put("short/shortdetail", req -> {
            JsonObject d = drama(store, req.str("vod_id"));
            if (d == null) throw new Api.Fail("短剧不存在");
            String id = d.get("vod_id").getAsString();
            int count = d.get("episodes").getAsInt(), free = d.get("free").getAsInt();
            List<Map<String, Object>> urls = new ArrayList<>();
            for (int nid = 1; nid <= count; nid++) {
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("url", "http://" + store.host + "/media/" + id + "e" + nid + "/index.m3u8");
                u.put("nid", nid);
                u.put("isJs", nid <= free);
                urls.add(u);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            List<String> parse2 = new ArrayList<>();
            for (JsonElement e : seed(store).getAsJsonArray("parse2")) parse2.add(e.getAsString());
            info.put("parse2", parse2);
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("urls", urls);
            list.put("url_count", count);
            list.put("player_info", info);
            JsonObject last = lastWatched(store, req.str("uni_code"), id);
            int nid = last == null ? 0 : last.get("nid").getAsInt();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("vod_id", id);
            bean.put("vod_name", d.get("vod_name").getAsString());
            bean.put("vod_pic", d.get("vod_pic").getAsString());
            bean.put("nid", nid);
            bean.put("vod_play_list", List.of(list));
            Map<String, Object> m = Api.msg(Api.OK, "");
            m.put("total", count);
            m.put("pagecount", 1);
            m.put("series", nid);
            m.put("random", "");
            m.put("data", ApiServer.GSON.toJson(bean));
            return m;
        });

        // short/shortLog (uni_code, vod_id, nid) -> ApiResult: adds a watch-log row (now) for the
        // device; shortList and shortDetail read it back.
        routes.put("short/shortlog", req -> {
            String uni = req.str("uni_code");
            JsonObject d = drama(store, req.str("vod_id"));
            int nid = req.integer("nid", 0);
            if (uni.isEmpty()) throw new Api.Fail("缺少设备码");
            if (d == null || nid < 1 || nid > d.get("episodes").getAsInt()) throw new Api.Fail("剧集不存在");
            JsonObject row = new JsonObject();
            row.addProperty("uni_code", uni);
            row.addProperty("vod_id", d.get("vod_id").getAsString());
            row.addProperty("nid", nid);
            row.addProperty("create_time", System.currentTimeMillis() / 1000);
            logs(store).add(row);
            return Api.ok(null);
        });

        // short/short_recommend -> ShortRecommend {code, list: [{vod_name}], hot: [{vod_name,
        // vod_pic}]}: the dramas by how many watch-log rows they have (most first, then seed order);
        // list names the first 6, hot shows the first 9.
        routes.put("short/short_recommend", req -> {
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonElement e : seed(store).getAsJsonArray("dramas")) ranked.add(e.getAsJsonObject());
            Map<String, Integer> views = new LinkedHashMap<>();
            for (JsonElement e : logs(store)) views.merge(e.getAsJsonObject().get("vod_id").getAsString(), 1, Integer::sum);
            ranked.sort((a, b) -> views.getOrDefault(b.get("vod_id").getAsString(), 0) - views.getOrDefault(a.get("vod_id").getAsString(), 0));
            List<Map<String, Object>> names = new ArrayList<>(), hot = new ArrayList<>();
            for (int i = 0; i < ranked.size(); i++) {
                JsonObject d = ranked.get(i);
                if (i < 6) names.add(Map.of("vod_name", d.get("vod_name").getAsString()));
                if (i < 9) {
                    Map<String, Object> h = new LinkedHashMap<>();
                    h.put("vod_name", d.get("vod_name").getAsString());
                    h.put("vod_pic", d.get("vod_pic").getAsString());
                    hot.add(h);
                }
            }
            Map<String, Object> m = Api.msg(Api.OK, "");
            m.put("list", names);
            m.put("hot", hot);
            return m;
        });

        // short/search (keyword) -> ApiListResult<SearchResultBean>: the dramas whose name holds the
        // keyword, the match wrapped in <em></em>; vod_class is the category, vod_remarks "全N集". A
        // blank keyword finds nothing.
        routes.put("short/search", req -> {
            String key = req.str("keyword");
            List<Map<String, Object>> found = new ArrayList<>();
            for (JsonElement e : seed(store).getAsJsonArray("dramas")) {
                JsonObject d = e.getAsJsonObject();
                String name = d.get("vod_name").getAsString();
                int at = key.isEmpty() ? -1 : name.indexOf(key);
                if (at < 0) continue;
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("vod_id", d.get("vod_id").getAsString());
                r.put("vod_name", name.substring(0, at) + "<em>" + key + "</em>" + name.substring(at + key.length()));
                r.put("vod_pic", d.get("vod_pic").getAsString());
                r.put("vod_remarks", "全" + d.get("episodes").getAsInt() + "集");
                r.put("vod_score", "");
                r.put("vod_actor", "");
                r.put("type_name", "短剧");
                r.put("vod_area", "");
                r.put("vod_year", "");
                r.put("vod_class", d.get("category").getAsString());
                found.add(r);
            }
            return Api.page(found, 1, Math.max(1, found.size()));
        });

        // The play-URL parser that player_info.parse2 names (ParserWebView's ".." form: POST form url
        // -> Base64 of {"code":200,"url":...}): an episode URL this server lists resolves to itself,
        // anything else fails with code 404.
        routes.put("short/jx.php", req -> {
            String url = req.str("url");
            boolean known = url.matches("http://" + java.util.regex.Pattern.quote(store.host) + "/media/[A-Za-z0-9]+e\\d+/index\\.m3u8");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("code", known ? 200 : 404);
            r.put("url", known ? url : "");
            return new ApiServer.Raw("text/plain", java.util.Base64.getEncoder().encodeToString(
                    ApiServer.GSON.toJson(r).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        });
    }

    /** The device's latest log row for the drama, or null. */
    static JsonObject lastWatched(Store store, String uni, String vodId) {
        JsonObject last = null;
        for (JsonElement e : logs(store)) {
            JsonObject log = e.getAsJsonObject();
            if (!uni.equals(log.get("uni_code").getAsString()) || !vodId.equals(log.get("vod_id").getAsString())) continue;
            if (last == null || log.get("create_time").getAsLong() >= last.get("create_time").getAsLong()) last = log;
        }
        return last;
    }


    static JsonObject seed(Store store) {
        return store.data.getAsJsonObject("short");
    }

    /** The watch log (mutable): rows {uni_code, vod_id, nid, create_time}. */
    static JsonArray logs(Store store) {
        return seed(store).getAsJsonArray("logs");
    }

    static JsonObject drama(Store store, String vodId) {
        for (JsonElement e : seed(store).getAsJsonArray("dramas")) {
            if (vodId.equals(e.getAsJsonObject().get("vod_id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
