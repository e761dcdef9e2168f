// Local stand-in for the app's server: vod/live, the live channels of one tab (HomeChild3Fragment's
// tv_top1..3 ask for type 1..3). Channels come from data.json "lives"; vod_play_url is
// "title$line1$line2...", each line an HLS playlist on this server's /media/.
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
    }
}
