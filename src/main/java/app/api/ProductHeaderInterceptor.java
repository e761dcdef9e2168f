/*
 * Adds the same headers as the plain API interceptor, and refuses requests the same way while a
 * VPN is active. The only difference is one extra fixed "product" header, which marks requests
 * from clients built with this interceptor. Each value is read fresh on every call from the app
 * singleton, the package manager and AppStore. No state is kept between calls.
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

public final class ProductHeaderInterceptor implements Interceptor {
    public static final ProductHeaderInterceptor instance = new ProductHeaderInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // VPN 감지 및 요청 차단
        if (BaseApp.getInstance().isVpnActive()) {
            throw new IOException("VPN detected, request blocked.");
        }

        // Stays 0 if the package lookup fails, so the versionCode header is then sent as "0".
        int versionCode = 0;
        try {
            PackageInfo pInfo = BaseApp.getInstance().getPackageManager().getPackageInfo(BaseApp.getInstance().getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Request.Builder builder = chain.request().newBuilder();
        // If no config is loaded yet, mark-time is sent as the text "null" rather than being left
        // out.
        AppConfigBean appConfig = AppStore.appConfig;

        //添加header
        return chain.proceed(builder
                .addHeader("mark-time", String.valueOf(appConfig != null ? appConfig.getMark_time() : null))
                .addHeader("fn-api-version", CacheUtils.getAppVersionName())
                .addHeader("versionCode", String.valueOf(versionCode))
                .addHeader("authorization", AppStore.INSTANCE.getToken())
                .addHeader("product", "dcyy")
                .addHeader("sg", AppStore.cacheTag)
                .build()
        );
    }
}
