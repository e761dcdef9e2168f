// Local stand-in for the app's server: the search endpoints (vod/hot_search, vod/search) over the
// videos of data.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class SearchApi {
    private SearchApi() {}

    /** Type ids of data.json's "types" as the hot lists name them. */
    private static final int MOVIE = 1, TV = 2, CARTOON = 3, VARIETY = 4;

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        // vod/hot_search (type) -> ApiResult<SearchBean>: "hot" is every video by hits, most first;
        // movie/tv/variety/cartoon the same by type; actor the distinct actors of the hot list.
        routes.put("vod/hot_search", req -> {
            List<JsonObject> byHits = videos(store);
            byHits.sort(Comparator.comparingInt((JsonObject v) -> num(v, "vod_hits")).reversed());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("hot", names(byHits, 0));
            bean.put("movie", names(byHits, MOVIE));
            bean.put("tv", names(byHits, TV));
            bean.put("variety", names(byHits, VARIETY));
            bean.put("cartoon", names(byHits, CARTOON));
            Set<String> actors = new LinkedHashSet<>();
            for (JsonObject v : byHits) {
                for (String a : str(v, "vod_actor").split("[,，/]")) if (!a.trim().isEmpty()) actors.add(a.trim());
            }
            List<Map<String, Object>> actorList = new ArrayList<>();
            for (String a : actors) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("actor_name", a);
                m.put("actor_pic", "");
                actorList.add(m);
            }
            bean.put("actor", actorList);
            return Api.ok(bean);
        });

        // vod/search (keywords, page, type, limit) -> ApiListResult<SearchResultBean>: the videos
        // whose name holds the keyword (case-insensitive), the match wrapped in <em></em>, in
        // pages of limit (20 unless given). A blank keyword finds nothing.
        routes.put("vod/search", req -> {
            String key = req.str("keywords").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            if (!key.isEmpty()) {
                for (JsonObject v : videos(store)) {
                    String name = str(v, "vod_name");
                    int at = name.toLowerCase(Locale.ROOT).indexOf(key.toLowerCase(Locale.ROOT));
                    if (at < 0) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("vod_id", String.valueOf(num(v, "vod_id")));
                    m.put("vod_name", name.substring(0, at) + "<em>" + name.substring(at, at + key.length()) + "</em>"
                            + name.substring(at + key.length()));
                    m.put("vod_pic", str(v, "vod_pic"));
                    m.put("vod_remarks", str(v, "vod_remarks"));
                    m.put("vod_score", str(v, "vod_score"));
                    m.put("vod_actor", str(v, "vod_actor"));
                    m.put("type_name", typeName(store, num(v, "type_id")));
                    m.put("vod_area", str(v, "vod_area"));
                    m.put("vod_year", str(v, "vod_year"));
                    m.put("vod_class", str(v, "vod_class"));
                    found.add(m);
                }
            }
            return Api.page(found, intParam(req, "page", 1), intParam(req, "limit", 20));
        });
    }

    private static List<JsonObject> videos(Store store) {
        List<JsonObject> list = new ArrayList<>();
        if (store.data.has("videos")) for (JsonElement e : store.data.getAsJsonArray("videos")) list.add(e.getAsJsonObject());
        return list;
    }

    /** {vod_name, vod_pic} of each video of the type (0: all). */
    private static List<Map<String, Object>> names(List<JsonObject> videos, int typeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject v : videos) {
            if (typeId != 0 && num(v, "type_id") != typeId) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vod_name", str(v, "vod_name"));
            m.put("vod_pic", str(v, "vod_pic"));
            out.add(m);
        }
        return out;
    }

    private static String typeName(Store store, int typeId) {
        if (store.data.has("types")) {
            for (JsonElement e : store.data.getAsJsonArray("types")) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "type_id") == typeId) return str(t, "type_name");
            }
        }
        return "";
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intParam(Req req, String key, int dflt) {
        try {
            String s = req.str(key);
            return s.isEmpty() ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
