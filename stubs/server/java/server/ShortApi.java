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
