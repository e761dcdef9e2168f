package cn.torvolin.main.page.main.found

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.store.AppStore

import cn.torvolin.main.page.main.found.book.Chapter
import cn.torvolin.main.page.main.found.book.ResultCallback
import cn.torvolin.main.page.main.found.book.getBookChapters
import cn.torvolin.main.page.main.found.book.getBookChapters2
import cn.torvolin.main.page.main.found.book.getChapterContent
import cn.torvolin.main.page.main.found.book.getChapterContent2
import cn.torvolin.main.page.search.searchmanager.Book
import cn.torvolin.main.page.search.searchmanager.RuleLabelBean

import com.video.base.ui.BaseViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The book screens' view model (NovelInfo, ComicsInfo, ReadNovel, ReadComics). The scraping is done
 * by NovelApi, whose callbacks run on a worker thread, so results are posted to the LiveData.
 */
class BookViewModel : BaseViewModel() {
    private val novelChapterList = MutableLiveData<MutableList<Chapter>>()
    private val comicsChapterList = MutableLiveData<MutableList<Chapter>>()

    /** Chapter text, or "章节内容获取失败" when the page could not be read. */
    val novelChapterContent = MutableLiveData<String>()

    /** Image URLs of one comic chapter joined by "jh_jh", or "章节内容获取失败". */
    val comicsChapterContent = MutableLiveData<String>()

    /** true on each auto-scroll tick while autoScrollOpening is set. */
    val notifyUi = MutableLiveData<Boolean>()

    var autoScrollOpening = false

    fun getNovelChapterList(): LiveData<MutableList<Chapter>> = novelChapterList

    fun getComicsChapterList(): LiveData<MutableList<Chapter>> = comicsChapterList

    fun getNovelInfo(prefix: String?, book: Book, rule: RuleLabelBean) {
        getBookChapters(prefix, book, rule, chapterCallback(novelChapterList))
    }

    fun getComicsInfo(prefix: String?, book: Book, rule: RuleLabelBean) {
        getBookChapters2(prefix ?: "", book, rule, chapterCallback(comicsChapterList))
    }

    private fun chapterCallback(target: MutableLiveData<MutableList<Chapter>>) = object : ResultCallback {
        @Suppress("UNCHECKED_CAST")
        override fun onFinish(response: Any?, status: Int) {
            target.postValue(response as MutableList<Chapter>)
        }

        override fun onError(e: Exception?) {
            toastStr.postValue("目录获取失败")
        }
    }

    fun getChapterContent(chapter: Chapter, contentRule: String?) {
        getChapterContent2(chapter.url, contentRule, contentCallback(comicsChapterContent, true))
    }

    fun getChapterContentNovel(chapter: Chapter, contentRule: String?, showLoading: Boolean = true) {
        if (showLoading) submitting.value = true
        getChapterContent(chapter.url, contentRule, contentCallback(novelChapterContent, showLoading))
    }

    private fun contentCallback(target: MutableLiveData<String>, showLoading: Boolean) = object : ResultCallback {
        override fun onFinish(response: Any?, status: Int) {
            if (showLoading) submitting.postValue(false)
            target.postValue(response as String)
        }

        override fun onError(e: Exception?) {
            if (showLoading) submitting.postValue(false)
            target.postValue("章节内容获取失败")
        }
    }

    /** Ticks for as long as the screen lives; the interval is the reader's autoScrollSpeed (0..100). */
    fun autoScroll() {
        viewModelScope.launch {
            while (true) {
                delay((AppStore.readSetting?.autoScrollSpeed ?: 50).toLong().coerceAtLeast(1))
                if (autoScrollOpening) notifyUi.value = true
            }
        }
    }
}
