// Local stand-in for the app's server: the browsing lists over data.json's videos and types.
//   vod/rank_type                      -> ApiListResult<VodTypeBean>: the types, in data order
//   vod/rank (pg, type_id)             -> ApiListResult<RankingBean>: that type's videos by vod_hits,
//                                         most first, 20 a page
//   vod/list (state, class, area, year, version, pg, actor)
//                                      -> ApiResult<VideoAllBean>: classes = the type named by state
//                                         with type_extend (comma lists of the filter values found in
//                                         that type's videos: state = every type name, classes =
//                                         vod_class parts, area, year (newest first), version =
//                                         vod_lang, star = vod_actor parts), list = one page (20) of
//                                         the videos that match every given filter
// A filter that is empty or "全部" matches everything; class and actor match one part of the
// video's comma list, the others the whole value. state names a type (empty or "全部": every type).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VodBrowseApi {
    static final int PAGE = 20;

    private VodBrowseApi() {}

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        routes.put("vod/rank_type", req -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (JsonObject t : types(store)) types.add(type(t));
            return Api.page(types, 1, Math.max(types.size(), 1));
        });

        routes.put("vod/rank", req -> {
            String typeId = req.str("type_id");
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject v : videos(store)) if (str(v, "type_id").equals(typeId)) videos.add(v);
            videos.sort(Comparator.comparingLong((JsonObject v) -> v.has("vod_hits") ? v.get("vod_hits").getAsLong() : 0).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject v : videos) rows.add(row(v));
            return Api.page(rows, req.integer("pg", 1), PAGE);
        });

        routes.put("vod/list", req -> {
            String state = req.str("state");
            JsonObject type = null;
            if (!all(state)) {
                for (JsonObject t : types(store)) if (str(t, "type_name").equals(state)) type = t;
                if (type == null) throw new Api.Fail("分类不存在");
            }
            List<JsonObject> ofType = new ArrayList<>();
            for (JsonObject v : videos(store)) if (type == null || str(v, "type_id").equals(str(type, "type_id"))) ofType.add(v);

            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject v : ofType) {
                if (part(req.str("class"), str(v, "vod_class")) && whole(req.str("area"), str(v, "vod_area"))
                        && whole(req.str("year"), str(v, "vod_year")) && whole(req.str("version"), str(v, "vod_lang"))
                        && part(req.str("actor"), str(v, "vod_actor"))) {
                    rows.add(row(v));
                }
            }
            int pg = Math.max(req.integer("pg", 1), 1);
            int from = Math.min((pg - 1) * PAGE, rows.size()), to = Math.min(from + PAGE, rows.size());

            Set<String> names = new LinkedHashSet<>(), classes = new LinkedHashSet<>(), areas = new LinkedHashSet<>(),
                    years = new LinkedHashSet<>(), versions = new LinkedHashSet<>(), stars = new LinkedHashSet<>();
            for (JsonObject t : types(store)) names.add(str(t, "type_name"));
            List<JsonObject> byYear = new ArrayList<>(ofType);
            byYear.sort(Comparator.comparing((JsonObject v) -> str(v, "vod_year")).reversed());
            for (JsonObject v : byYear) add(years, str(v, "vod_year"));
            for (JsonObject v : ofType) {
                for (String c : str(v, "vod_class").split(",")) add(classes, c);
                add(areas, str(v, "vod_area"));
                add(versions, str(v, "vod_lang"));
                for (String s : str(v, "vod_actor").split(",")) add(stars, s);
            }
            Map<String, Object> extend = new LinkedHashMap<>();
            extend.put("state", String.join(",", names));
            extend.put("classes", String.join(",", classes));
            extend.put("area", String.join(",", areas));
            extend.put("year", String.join(",", years));
            extend.put("version", String.join(",", versions));
            extend.put("star", String.join(",", stars));
            extend.put("lang", String.join(",", versions));
            extend.put("director", "");
            Map<String, Object> cls = new LinkedHashMap<>();
            cls.put("type_id", type == null ? 0 : type.get("type_id").getAsInt());
            cls.put("type_name", type == null ? "全部" : str(type, "type_name"));
            cls.put("type_extend", extend);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("classes", cls);
            data.put("list", rows.subList(from, to));
            data.put("total", rows.size());
            data.put("page", pg);
            return Api.ok(data);
        });
    }

    private static List<JsonObject> types(Store store) {
        List<JsonObject> out = new ArrayList<>();
        if (store.data.has("types")) for (JsonElement e : store.data.getAsJsonArray("types")) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> videos(Store store) {
        List<JsonObject> out = new ArrayList<>();
        if (store.data.has("videos")) for (JsonElement e : store.data.getAsJsonArray("videos")) out.add(e.getAsJsonObject());
        return out;
    }

    private static Map<String, Object> type(JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type_id", str(t, "type_id"));
        m.put("type_name", str(t, "type_name"));
        return m;
    }

    /** A video as RankingBean / VideoAllBean.ListBean read it. */
    private static Map<String, Object> row(JsonObject v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vod_id", v.get("vod_id").getAsInt());
        for (String k : Arrays.asList("vod_name", "vod_pic", "vod_remarks", "vod_content", "vod_score", "vod_year", "vod_area", "vod_actor")) {
            m.put(k, str(v, k));
        }
        m.put("vod_hits", v.has("vod_hits") ? v.get("vod_hits").getAsLong() : 0);
        return m;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    private static boolean all(String filter) {
        return filter.isEmpty() || filter.equals("全部");
    }

    private static boolean whole(String filter, String value) {
        return all(filter) || filter.equals(value);
    }

    private static boolean part(String filter, String list) {
        if (all(filter)) return true;
        for (String p : list.split(",")) if (p.trim().equals(filter)) return true;
        return false;
    }

    private static void add(Set<String> set, String value) {
        if (!value.trim().isEmpty()) set.add(value.trim());
    }
}
