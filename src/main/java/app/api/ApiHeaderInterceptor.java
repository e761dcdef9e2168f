/*
 * An OkHttp interceptor that refuses every request while the app reports an active VPN. Otherwise
 * it adds five headers before passing the request on: the config's mark time, the app version
 * name, the installed version code, the stored token and a cache tag. Each value is read fresh on
 * every call from the app singleton, the package manager and AppStore. The interceptor keeps no
 * state of its own, so the one shared instance can serve any client.
 */
package app.api;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.video.base.BaseApp;
import com.video.base.bean.AppConfigBean;

import app.store.AppStore;
import app.util.CacheUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiHeaderInterceptor implements Interceptor {
    public static final ApiHeaderInterceptor instance = new ApiHeaderInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {

        // VPN 감지 및 요청 차단
        if (BaseApp.getInstance().isVpnActive()) {
            // Throwing IOException lets OkHttp report the blocked request to the caller's failure
            // path.
            throw new IOException("VPN detected, request blocked.");
        }

        // Stays 0 if the package lookup fails, so the header is then sent as "0".
        int versionCode = 0;
        try {
            PackageInfo pInfo = BaseApp.getInstance().getPackageManager().getPackageInfo(BaseApp.getInstance().getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Request.Builder builder = chain.request().newBuilder();
        // When appConfig is null, String.valueOf receives a null reference, so the mark-time
        // header carries the text "null".
        AppConfigBean appConfig = AppStore.appConfig;

        //添加header
        return chain.proceed(builder
                .addHeader("mark-time", String.valueOf(appConfig != null ? appConfig.getMark_time() : null))
                .addHeader("fn-api-version", CacheUtils.getAppVersionName())
                .addHeader("versionCode", String.valueOf(versionCode))
                .addHeader("authorization", AppStore.INSTANCE.getToken())
                .addHeader("sg", AppStore.cacheTag)
                .build()
        );
    }
}
