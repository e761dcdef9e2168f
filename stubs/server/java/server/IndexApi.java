// Local stand-in for the app's server: the index/ endpoints (app config, version check).
package server;

import com.google.gson.JsonObject;

import java.util.Map;

final class IndexApi {
    private IndexApi() {}

    static void register(Map<String, ApiServer.Handler> routes, Store store) {
        // index/index (data, ad_type, token) -> ApiResult<AppConfigBean>
        routes.put("index/index", req -> {
            JsonObject config = store.data.getAsJsonObject("config").deepCopy();
            config.addProperty("mark_time", String.valueOf(System.currentTimeMillis() / 1000));
            return Api.ok(config);
        });

        // index/version (version like "v1.0.0", os) -> ApiResult<AppUpdateBean>. The app shows the
        // update when version_code > its installed versionCode (and is_dialog != 0), so an
        // up-to-date client gets version_code 0 and is_dialog 0.
        routes.put("index/version", req -> {
            JsonObject latest = store.data.getAsJsonObject("app_version").deepCopy();
            String os = req.str("os");
            if (!os.isEmpty() && latest.has("os") && !os.equals(latest.get("os").getAsString())) {
                throw new Api.Fail("不支持的系统类型");
            }
            String url = "http://" + store.host + "/files/app.apk";
            latest.addProperty("url", url);
            latest.addProperty("url2", url);
            boolean newer = compareVersions(latest.get("version").getAsString(), req.str("version")) > 0;
            if (!newer) {
                latest.addProperty("version_code", 0);
                latest.addProperty("is_dialog", 0);
                latest.addProperty("is_required", 0);
                return Api.ok("已经是最新版本", latest);
            }
            return Api.ok("发现新版本", latest);
        });
    }

    /** Compares dotted versions ("v1.2.10" vs "1.2.9"), ignoring any non-digit prefix; missing parts are 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("^[^0-9]*", "").split("[^0-9]+"), y = b.replaceAll("^[^0-9]*", "").split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
