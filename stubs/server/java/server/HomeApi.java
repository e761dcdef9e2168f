// Local stand-in for the app's server: the home tab's endpoints over the seeded catalogue.
//   vod/type      -> VideoTypeBean {code, msg, list:[{type_id, type_name}], total, page, pagecount}:
//                    the seeded types, in order (the home tab's pages).
//   vod/category  (token, type_id) -> ApiResult<HomeDataBean>: one type's home page, built from the
//                    seeded videos of that type: banner (most watched first), classes (each genre
//                    of vod_class, then "全部"), zhui (the series still updating, "更新..."), like
//                    (best score first), list (one section per genre, its videos by hits), actor
//                    (each actor of vod_actor, once) and type (each genre with its video count).
//                    An unknown type_id fails with "分类不存在".
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HomeApi {
    private HomeApi() {}

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        routes.put("vod/type", req -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (JsonObject t : store.types()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type_id", t.get("type_id").getAsString());
                m.put("type_name", t.get("type_name").getAsString());
                types.add(m);
            }
            return Api.page(types, 1, Math.max(types.size(), 1));
        });

        routes.put("vod/category", req -> {
            String typeId = req.str("type_id");
            JsonObject type = null;
            for (JsonObject t : store.types()) if (t.get("type_id").getAsString().equals(typeId)) type = t;
            if (type == null) throw new Api.Fail("分类不存在");
            return Api.ok(category(store, typeId));
        });
    }

    static Map<String, Object> category(Store store, String typeId) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : store.videos()) if (v.get("type_id").getAsString().equals(typeId)) videos.add(v);
        videos.sort(Comparator.comparingInt((JsonObject v) -> intOf(v, "vod_hits")).reversed());

        Map<String, Object> page = new LinkedHashMap<>();
        page.put("condition1", "");
        page.put("condition2", "");

        List<Map<String, Object>> banner = new ArrayList<>();
        for (JsonObject v : videos) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("vod_id", v.get("vod_id").getAsInt());
            b.put("vod_name", str(v, "vod_name"));
            b.put("vod_pic_slide", str(v, "vod_pic"));
            b.put("vod_pic_thumb", str(v, "vod_pic"));
            b.put("vod_jump_type", 0);
            b.put("vod_jumpurl", "");
            banner.add(b);
        }
        page.put("banner", banner);

        // genres in first-seen order, and the videos of each
        Map<String, List<JsonObject>> genres = new LinkedHashMap<>();
        Set<String> actors = new LinkedHashSet<>();
        for (JsonObject v : videos) {
            for (String g : str(v, "vod_class").split(",")) {
                if (!g.trim().isEmpty()) genres.computeIfAbsent(g.trim(), k -> new ArrayList<>()).add(v);
            }
            for (String a : str(v, "vod_actor").split(",")) if (!a.trim().isEmpty()) actors.add(a.trim());
        }

        List<Map<String, Object>> classes = new ArrayList<>();
        for (String g : genres.keySet()) classes.add(cls(typeId, g));
        if (!classes.isEmpty()) classes.add(cls(typeId, "全部"));
        page.put("classes", classes);

        List<Map<String, Object>> zhui = new ArrayList<>();
        for (JsonObject v : videos) if (str(v, "vod_remarks").startsWith("更新")) zhui.add(vod(v));
        page.put("zhui", zhui);

        List<JsonObject> byScore = new ArrayList<>(videos);
        byScore.sort(Comparator.comparingDouble((JsonObject v) -> doubleOf(v, "vod_score")).reversed());
        List<Map<String, Object>> like = new ArrayList<>();
        for (JsonObject v : byScore) like.add(vod(v));
        page.put("like", like);

        List<Map<String, Object>> sections = new ArrayList<>();
        List<Map<String, Object>> counts = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : genres.entrySet()) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("type_id", typeId);
            s.put("to_type_id", typeId);
            s.put("title", e.getKey());
            s.put("classes", e.getKey());
            s.put("area", "");
            s.put("year", "");
            s.put("star", "");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject v : e.getValue()) list.add(vod(v));
            s.put("list", list);
            sections.add(s);

            Map<String, Object> t = new LinkedHashMap<>();
            t.put("type_id", Integer.parseInt(typeId));
            t.put("title", e.getKey());
            t.put("desc", e.getValue().size() + "部");
            t.put("img", str(e.getValue().get(0), "vod_pic"));
            t.put("classes", e.getKey());
            t.put("version", "");
            t.put("actor", "");
            counts.add(t);
        }
        page.put("list", sections);
        page.put("type", counts);

        List<Map<String, Object>> actor = new ArrayList<>();
        for (String a : actors) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("actor_name", a);
            m.put("actor_pic", "http://" + store.host + "/img/actor.png");
            actor.add(m);
        }
        page.put("actor", actor);
        return page;
    }

    private static Map<String, Object> cls(String typeId, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type_id", typeId);
        m.put("type_name", name);
        m.put("type_logo", "");
        return m;
    }

    /** A video as the LikeDTO / ZhuiDTO rows read it. */
    private static Map<String, Object> vod(JsonObject v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vod_id", v.get("vod_id").getAsInt());
        m.put("vod_name", str(v, "vod_name"));
        m.put("vod_sub", str(v, "vod_class"));
        m.put("vod_pic", str(v, "vod_pic"));
        m.put("vod_pic_thumb", str(v, "vod_pic"));
        m.put("vod_pic_screenshot", "");
        m.put("vod_score", str(v, "vod_score"));
        m.put("vod_remarks", str(v, "vod_remarks"));
        m.put("vod_content", str(v, "vod_content"));
        m.put("vod_blurb", str(v, "vod_content"));
        return m;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static double doubleOf(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
