// Local stand-in for the app's server: the novel and comic home pages and lists (index/book,
// index/cartoon, index/book_list, index/cartoon_list), over the seed's "books" block.
// A book row is a NovelMianBean.BannerListBean; a rank block a RankBean {cid, name, list}.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BookApi {
    private BookApi() {}

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        // index/book, index/cartoon -> ApiResult<NovelMianBean>: {rank: [RankBean], new: RankBean,
        // like: LikeBean, banner_list: [book]}.
        routes.put("index/book", req -> Api.ok(home(block(store, "novel"))));
        routes.put("index/cartoon", req -> Api.ok(home(block(store, "comic"))));

        // index/book_list. With "type" (the rank screen: type = gender tab 0/1/2, cid = category
        // chip, 0 for all): ApiListResult<RankBean>, one rank block per seed rank. Without it
        // (a category list): ApiListResult<book> of category cid (0: all), newest first, paged.
        routes.put("index/book_list", req -> {
            JsonObject block = block(store, "novel");
            int cid = req.integer("cid", 0);
            if (!req.str("type").isEmpty()) {
                int type = req.integer("type", 0);
                List<JsonObject> books = new ArrayList<>();
                for (JsonObject b : items(block)) {
                    if (b.get("gender").getAsInt() == type && (cid == 0 || b.get("cid").getAsInt() == cid)) books.add(b);
                }
                return Api.page(ranks(block, books), 1, 50);
            }
            return Api.page(byCategory(block, cid), req.integer("page", 1), req.integer("limit", 15));
        });

        // index/cartoon_list. With "page" (the comic list): ApiListResult<book> of category cid,
        // 15 a page. Without it (the comic rank screen): ApiListResult<RankBean> of the seed ranks.
        routes.put("index/cartoon_list", req -> {
            JsonObject block = block(store, "comic");
            if (req.str("page").isEmpty()) return Api.page(ranks(block, items(block)), 1, 50);
            return Api.page(byCategory(block, req.integer("cid", 0)), req.integer("page", 1), 15);
        });
    }

    private static JsonObject block(Store store, String key) {
        return store.data.getAsJsonObject("books").getAsJsonObject(key);
    }

    private static List<JsonObject> items(JsonObject block) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : block.getAsJsonArray("items")) out.add(e.getAsJsonObject());
        return out;
    }

    private static Map<String, Object> home(JsonObject block) {
        List<JsonObject> all = items(block);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("rank", ranks(block, all));
        bean.put("new", section(block.getAsJsonObject("new"), byCategory(block, 0).subList(0, Math.min(8, all.size()))));
        List<JsonObject> like = new ArrayList<>(all);
        like.sort(Comparator.comparing((JsonObject b) -> b.get("score").getAsString()).reversed());
        bean.put("like", section(block.getAsJsonObject("like"), like.subList(0, Math.min(6, like.size()))));
        List<Map<String, Object>> banners = new ArrayList<>();
        for (JsonElement id : block.getAsJsonArray("banner")) {
            for (JsonObject b : all) if (b.get("id").getAsInt() == id.getAsInt()) banners.add(row(b));
        }
        bean.put("banner_list", banners);
        return bean;
    }

    /** The seed's rank blocks over the given books. */
    private static List<Map<String, Object>> ranks(JsonObject block, List<JsonObject> books) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : block.getAsJsonArray("ranks")) {
            JsonObject r = e.getAsJsonObject();
            List<JsonObject> list = new ArrayList<>();
            String by = r.get("by").getAsString();
            for (JsonObject b : books) if (!by.equals("done") || b.get("status").getAsInt() == 1) list.add(b);
            if (by.equals("score")) {
                list.sort(Comparator.comparing((JsonObject b) -> Double.parseDouble(b.get("score").getAsString())).reversed());
            } else {
                list.sort(Comparator.comparing((JsonObject b) -> Double.parseDouble(b.get("hot").getAsString().replace("万", ""))).reversed());
            }
            out.add(section(r, list));
        }
        return out;
    }

    private static List<Map<String, Object>> byCategory(JsonObject block, int cid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : items(block)) if (cid == 0 || b.get("cid").getAsInt() == cid) list.add(b);
        list.sort(Comparator.comparing((JsonObject b) -> b.get("id").getAsInt()).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject b : list) out.add(row(b));
        return out;
    }

    private static Map<String, Object> section(JsonObject head, List<?> books) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cid", head.get("cid").getAsInt());
        m.put("name", head.get("name").getAsString());
        List<Object> list = new ArrayList<>();
        for (Object b : books) list.add(b instanceof JsonObject ? row((JsonObject) b) : b);
        m.put("list", list);
        return m;
    }

    /** A BannerListBean. */
    private static Map<String, Object> row(JsonObject b) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "status"}) m.put(k, b.get(k).getAsInt());
        for (String k : new String[]{"name", "score", "image", "author", "new_chapter", "banner", "category", "intro", "hot"}) {
            m.put(k, b.get(k).getAsString());
        }
        m.put("link", "");
        m.put("chapter_link", "");
        m.put("host", "");
        return m;
    }
}
