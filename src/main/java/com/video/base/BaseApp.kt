/*
 * Application subclass that keeps a static reference to itself and sets up image loading, the
 * event bus, refresh widgets and analytics at start-up. It derives a device code when a cached
 * flag allows, and publishes connectivity state. onCreate must store the instance first, because
 * the companion accessors and the night-mode lookup read it. Network state is posted once on the
 * "network" channel and then tracked by a registered broadcast receiver.
 */
package com.video.base

import android.app.ActivityManager
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Process
import android.util.Base64
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import app.util.Logger
import app.util.CacheUtils
import app.store.AppInitTask
import app.store.AppStore
import app.store.ConfigInstance
import app.store.ExitInstance
import app.api.NetworkReceiver
import app.video.store.media.SystemUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.commonsdk.UMConfigure

open class BaseApp : MultiDexApplication() {

    companion object {
        /**
         * Set in onCreate; reading instance, getInstance or getContext before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: BaseApp

        /**
         * Renames the getter so Java sees instanceValue, which keeps it from clashing with the
         * static getInstance below.
         */
        @get:JvmName("instanceValue")
        val instance: BaseApp
            get() = app

        @JvmStatic
        fun getInstance(): BaseApp = app

        @JvmStatic
        fun getContext(): Context = app

        /**
         * Assigned only by initUniCode when the cached "safe" flag is true; otherwise it stays
         * unset and reading it throws.
         */
        lateinit var uniCode: String
    }

    /**
     * Returns false early when system properties name both a proxy host and a port, without
     * checking transports. On API 23 and above it checks only the active network for VPN
     * transport, while older versions scan every network for TYPE_VPN. Any exception is printed
     * and counts as no VPN.
     */
    val isVpnActive: Boolean get() {
        val proxyHost = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort")
        val port = Integer.parseInt(if (proxyPort == null) "-1" else proxyPort)
        if (proxyHost != null && port != -1) return false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var isVPN = false
            try {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = connectivityManager
                    .getNetworkCapabilities(connectivityManager.activeNetwork)
                if (null != networkCapabilities) {
                    isVPN = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            if (isVPN) return true
        } else {
            try {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworks = connectivityManager.getAllNetworks()
                for (netWrk in activeNetworks) {
                    val networkInfo = connectivityManager.getNetworkInfo(netWrk)
                    if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_VPN)
                        return true
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return false
    }

    fun initUniCode() {
        if (CacheUtils.get(this, "safe", false)) {
            // AppInitTask runs on a new thread, so its work proceeds alongside the rest of
            // onCreate.
            val thread = Thread(AppInitTask(this))
            thread.start()
            uniCode = SystemUtil.getUniqueID(this)
            // The stored code is the unique ID encoded as Base64 with NO_WRAP, so it holds no
            // newline characters.
            uniCode = Base64.encodeToString(
                SystemUtil.getUniqueID(this).toByteArray(),
                Base64.NO_WRAP
            )
        }
    }


    override fun onCreate() {
        super.onCreate()
        // Must come before any use of instance, such as the night-mode read below.
        app = this
        Logger.defaultSettings.enabled = false
        AppStore.loadUserInfo()

        Fresco.initialize(this)
        LiveEventBus
            .config()
            .enableLogger(false)

        // Night mode is set only in the main process, whose name equals the package name; an
        // unmatched process yields an empty name and skips this.
        if (packageName == getCurrentProcessName()) {
            AppCompatDelegate.setDefaultNightMode(
                if (CacheUtils.getBoolean(instance, "key_night_mode", false, "sp_settings")) AppCompatDelegate.MODE_NIGHT_YES
                else AppCompatDelegate.MODE_NIGHT_NO
            )
        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(ConfigInstance.instance)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(ExitInstance.instance)

        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "dcyy")



        initUniCode()

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Both the ad flag and the first "network" event reflect connectivity at launch; a null
        // active network counts as disconnected.
        AppStore.adEnabled = activeNetworkInfo != null && activeNetworkInfo.isConnected
        LiveEventBus.get("network", Boolean::class.java)
            .post(activeNetworkInfo != null && activeNetworkInfo.isConnected)
        val networkReceiver = NetworkReceiver()
        //创建意图过滤器
        val intentFilter = IntentFilter()
        // Later connectivity changes reach NetworkReceiver through this broadcast action.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        //注册接收器
        registerReceiver(networkReceiver, intentFilter)
    }

    /**
     * Matches this process id against the running app processes; returns an empty string when none
     * matches.
     */
    private fun getCurrentProcessName(): String {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in am.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return ""
    }


}
