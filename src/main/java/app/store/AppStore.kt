/*
 * Keeps app-wide session state in one singleton: login data, server config, reading settings,
 * video history and the API base URLs. Persisted values are JSON, stored through CacheUtils under
 * userinfo, book_setting and AppConfig, or in a play_record.txt file. Each save writes first and
 * then reloads, so the field matches what is stored. It also opens the login, feedback and
 * user-home screens by class name.
 */
package app.store

import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.util.CacheUtils
import com.google.gson.Gson
import com.video.base.BaseApp
import com.video.base.R
import com.video.base.bean.AdvertisementBean
import com.video.base.bean.AppConfigBean
import com.video.base.bean.LoginDataBean
import com.video.base.bean.ReadStyle
import com.video.base.bean.Setting
import com.video.base.bean.VideoHisBean
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

object AppStore {
    /**
     * Lets Java callers reach the object through AppStore.getInstance().
     */
    @JvmStatic
    val instance: AppStore
        get() = this

    val loginState = MutableLiveData<Boolean>(false)

    /**
     * Logged in only means a user record is present; the token itself is not checked.
     */
    fun isLoggedIn(): Boolean {
        return userInfo != null
    }

    /**
     * userType starts at -1, so isGuest stays false until something assigns 0.
     */
    fun isGuest(): Boolean{
        return userType == 0
    }

    /**
     * When logged out it returns an empty token, which getAppConfig sends as it is.
     */
    fun getToken(): String {
        return if (isLoggedIn()) userInfo!!.token else ""
    }

    var userType =-1
    @JvmField
    var defaultTag = ""
    @JvmField
    var cacheTag = ""
    @JvmField
    var adEnabled =true
    @JvmField
    var startTab = 1
    var selectedIndex = -1

    /**
     * Index into the active URL list; setBaseUrls resets it to 0 when a new list is too short for
     * it.
     */
    var urlIndex = 0
    var historyFile: File? = null
    @JvmField
    var videoHistory: VideoHisBean? = null
    var readSetting: Setting? = null
    var fontScale = 1f

    /** True while the player screen is paused; false resumes the shared video (BamaPlayerActivity). */
    val isPaused = MutableLiveData<Boolean>()

    var configLoaded = false
    var userInfo: LoginDataBean? = null
    @JvmField
    var appConfig: AppConfigBean? = null
    var adDelayTime : Long = 0

    /**
     * Only the first ad entry at this position counts, and its tag is returned only when its
     * status is 1. A disabled entry, no match or no config all give an empty string.
     */
    fun getAdTag(position: Int): String {
        appConfig?.ad_list?.forEach {
            if (position == it.position) {
                return if (it.status == 1) it.tag else ""
            }
        }
        return ""
    }

    /**
     * Unlike getAdTag, returns the first match whatever its status.
     */
    fun findAdByPosition( position: Int): AdvertisementBean? {
        return appConfig?.ad_list?.find { position == it.position }
    }

    val defaultUrls = listOf("http://api1.example/api.php/","http://api2.example/api.php/")

    /** Set by a run through the system property "api.urls" (comma separated); else filled from turnInfo. */
    var apiUrls: List<String> = System.getProperty("api.urls")?.split(",") ?: emptyList()

    /**
     * An empty list falls back to defaultUrls. For example, with urlIndex 1 and a new one-element
     * list, the index drops to 0 so getCurrentUrl stays in range.
     */
    fun setBaseUrls(newUrls: List<String>) {
        apiUrls = newUrls.ifEmpty { defaultUrls }
        if (urlIndex >= apiUrls.size) urlIndex = 0
    }


    fun getBaseUrl(): String {

        // With no config in memory, it is restored from the cached JSON of an earlier fetch.
        if (appConfig==null){
            val appConfigJson =CacheUtils.readValue(BaseApp.getInstance(), "AppConfig","") as String
             appConfig =  Gson().fromJson(appConfigJson,AppConfigBean::class.java)
        }

        if (appConfig !=null){
            configLoaded =true
        }

        if (TextUtils.isEmpty(getCurrentUrl())) {
            loadUserInfo()
            loadSetting()
        }

       return getCurrentUrl()
    }

     /**
      * Precondition: urlIndex must fall within whichever list is chosen here.
      */
     fun getCurrentUrl(): String {
        val urls = if (apiUrls.isNotEmpty()) apiUrls else defaultUrls
        return urls[urlIndex]
    }

    /**
     * An empty cached string leaves userInfo as it was.
     */
    fun loadUserInfo () {
        val userinfo = CacheUtils.readValue(BaseApp.getInstance(), "userinfo","") as String
        if (!TextUtils.isEmpty(userinfo)) {
            userInfo = Gson().fromJson(userinfo, LoginDataBean::class.java)
        }
    }

    /**
     * Writing and then re-reading makes userInfo the deserialized copy of what was stored.
     */
    fun saveUserInfo (bean: LoginDataBean) {
        CacheUtils.saveValue(BaseApp.getInstance(), "userinfo", Gson().toJson(bean))
        loadUserInfo()
    }

    /**
     * With no saved setting, it builds eye-protection defaults: font size 20, brightness 50
     * following the system, and auto-scroll speed 50.
     */
    fun loadSetting() {
        val settingJson = CacheUtils.readValue(BaseApp.getInstance(), "book_setting", "") as String
        if (settingJson.isNotEmpty()) {
            readSetting = Gson().fromJson(settingJson, Setting::class.java)
        } else {
            readSetting = Setting().apply {
                dayStyle = false
                readBgColor = R.color.sys_protect_eye_bg
                readStyle = ReadStyle.protectedEye
                readWordSize = 20F
                readWordColor = R.color.sys_protect_eye_word
                brightProgress = 50
                brightFollowSystem = true
                autoScrollSpeed = 50
            }
        }
    }

    fun saveSetting(setting: Setting) {
        CacheUtils.saveValue(BaseApp.getInstance(), "book_setting", Gson().toJson(setting))
        loadSetting()
    }

    /**
     * Runs only with external storage mounted. It creates the data folder under Documents if
     * needed and points historyFile at play_record.txt inside it.
     */
    fun loadVideoHistory(){
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) return
        var path =""
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            path = Environment.getExternalStorageDirectory().absolutePath
                .toString() + "/" + Environment.DIRECTORY_DOCUMENTS
        } else {
            path = Environment.getDataDirectory().absolutePath
                .toString() + "/" + Environment.DIRECTORY_DOCUMENTS
        }
        path = path + "/" + "fengniao_data"
        val file = File(path)
        if (!file.exists() || !file.isDirectory) file.mkdirs()

        historyFile = File(path + File.separator + "play_record.txt")

        if (historyFile != null) {
            // Only the first line is read, so the history must be stored as single-line JSON,
            // which Gson's toJson writes by default.
            var json = ""
            try {
                val reader = BufferedReader(
                    InputStreamReader(FileInputStream(historyFile))
                )
                // 文件为空时 readLine 返回 null，赋值即抛异常，按空内容处理
                try {
                    json = reader.readLine()
                } finally {
                    try {
                        reader.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A missing or empty file gives a fresh, empty history.
            if (TextUtils.isEmpty(json)) {
                videoHistory = VideoHisBean()
            } else {
                try {
                    videoHistory = Gson().fromJson(json, VideoHisBean::class.java)
                } catch (e: Exception) {
                    videoHistory = VideoHisBean()
                    saveVideoHistory()
                }
            }

        } else {
            videoHistory = VideoHisBean()
        }
    }


    /**
     * Does nothing until loadVideoHistory has set historyFile; each call rewrites the whole file.
     */
    fun saveVideoHistory(){
            val json = Gson().toJson(videoHistory)
            if (historyFile != null) {
                try {
                    val bw = BufferedWriter(OutputStreamWriter(FileOutputStream(historyFile)))
                    bw.write(json)
                    bw.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Starting from the application context rather than an activity requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    fun openLogin(isPlay: Boolean) {
        val intent = Intent()
        intent.setClassName(
            BaseApp.getInstance(),
            "cn.torvolin.main.page.login.LoginActivity"
        )
        intent.putExtra("isPlay", isPlay)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApp.getInstance().startActivity(intent)
    }

    /**
     * The three arguments travel as extras under keys of the same names.
     */
    fun openFeedback(name: String, type: Int, vod_id: String) {
        val intent = Intent()
        intent.setClassName(
            BaseApp.getInstance(),
            "cn.torvolin.main.page.feedback.FeedbackActivity"
        )
        intent.putExtra("name", name)
        intent.putExtra("type", type)
        intent.putExtra("vod_id", vod_id)

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApp.getInstance().startActivity(intent)
    }

    fun openUserHome(userId: Int) {
        val intent = Intent()
        intent.setClassName(
            BaseApp.getInstance(),
            "cn.torvolin.main.page.main.user.user_home.UserHomeActivity"
        )
        intent.putExtra("user_id", userId)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApp.getInstance().startActivity(intent)
    }
}
