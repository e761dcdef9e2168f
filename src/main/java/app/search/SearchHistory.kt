package app.search

import com.google.gson.Gson
import com.video.base.BaseApp
import g.k.b.b.z
import java.lang.reflect.Type

object SearchHistory {

    /**
     * Gson is created on first parse only and then reused.
     */
    private val gsonLazy: Lazy<Gson> = lazy {
        Gson()
    }

    private val gson: Gson
        get() {
            return gsonLazy.value
        }

    fun getSearchHistory(name: String): List<String> {
        val keywords = z.o0(BaseApp.instance, name, "", "sp_search_history")
        // An empty stored value gives an empty list. Anything else is parsed as a JSON string
        // list.
        return if (keywords.isEmpty()) {
            mutableListOf<String>()
        } else {
            val type: Type = object : g.k.c.c.a<List<String>>() {}.type
            gson.fromJson(keywords, type)
        }
    }

}
