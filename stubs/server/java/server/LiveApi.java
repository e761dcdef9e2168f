// Local stand-in for the app's server: vod/live, the live channels of one tab (HomeChild3Fragment's
// tv_top1..3 ask for type 1..3), and index/live, the tabs of LiveMainActivity. Channels come from
// data.json "lives", type names from "live_types"; vod_play_url is "title$line1$line2...", each line
// an HLS playlist on this server's /media/.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LiveApi {
    private LiveApi() {}

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        // vod/live (type) -> ApiListResult<LivesBean>: that type's channels, in seed order; an
        // unknown or missing type gives an empty list.
        routes.put("vod/live", req -> {
            int type = req.integer("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject o : store.objects("lives")) {
                if (o.get("type").getAsInt() != type) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"vod_name", "vod_pic", "vod_behind", "vod_play_url"}) {
                    m.put(k, o.has(k) ? o.get(k).getAsString() : "");
                }
                list.add(m);
            }
            return Api.page(list, 1, Math.max(list.size(), 1));
        });
        // index/live -> ApiListResult<LiveTabBean>: one tab per seed live type, its content the
        // type's channels' vod_play_url joined with "#".
        routes.put("index/live", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : store.objects("live_types")) {
                List<String> channels = new ArrayList<>();
                for (JsonObject o : store.objects("lives")) {
                    if (o.get("type").getAsInt() == t.get("type").getAsInt()) channels.add(o.get("vod_play_url").getAsString());
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type_name", t.get("type_name").getAsString());
                m.put("content", String.join("#", channels));
                list.add(m);
            }
            return Api.page(list, 1, Math.max(list.size(), 1));
        });
    }
}
