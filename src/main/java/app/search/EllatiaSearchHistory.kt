/*
 * Reads a named search-history list that is stored as a JSON string array in the
 * "sp_search_history_plasylet" preferences file. One Gson instance is created lazily and shared.
 */
package app.search

import com.google.gson.Gson
import com.video.base.BaseApp
import app.util.CacheUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object EllatiaSearchHistory {

    private val gsonLazy: Lazy<Gson> = lazy {
        Gson()
    }

    val gson: Gson
        get() {
            return gsonLazy.value
        }

    fun getEllatiaSearchHistory(name: String): List<String> {
        val keywords = CacheUtils.getString(BaseApp.instance, name, "", "sp_search_history_plasylet")
        // A missing key defaults to "", which yields a fresh empty list instead of being parsed.
        return if (keywords.isEmpty()) {
            mutableListOf<String>()
        } else {
            val type: Type = object : TypeToken<List<String>>() {}.type
            gson.fromJson(keywords, type)
        }
    }

}
