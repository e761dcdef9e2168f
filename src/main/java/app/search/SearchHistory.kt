/*
 * Reads a named search-history list that is stored as a JSON string array in the
 * "sp_search_history" preferences file. It parses the list with a lazily created shared Gson.
 */
package app.search

import com.google.gson.Gson
import com.video.base.BaseApp
import app.util.CacheUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SearchHistory {

    private val gsonLazy: Lazy<Gson> = lazy {
        Gson()
    }

    val gson: Gson
        get() {
            return gsonLazy.value
        }

    fun getSearchHistory(name: String): List<String> {
        val keywords = CacheUtils.getString(BaseApp.instance, name, "", "sp_search_history")
        // A missing key defaults to "", which returns an empty list without calling Gson.
        return if (keywords.isEmpty()) {
            mutableListOf<String>()
        } else {
            val type: Type = object : TypeToken<List<String>>() {}.type
            gson.fromJson(keywords, type)
        }
    }

}
