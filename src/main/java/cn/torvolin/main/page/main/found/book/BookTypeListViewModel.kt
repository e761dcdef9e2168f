/*
 * Fetches book and cartoon lists and rankings through ApiClient inside launch, which takes a
 * success block and a failure block. Results are published through LiveData for the screen to
 * observe. The screen sets cid, category and type before calling, and these are sent as request
 * arguments. The book methods raise submitting only for page 1, while the cartoon methods raise it
 * on every call.
 */
package cn.torvolin.main.page.main.found.book

import androidx.lifecycle.MutableLiveData

import com.video.base.bean.NovelMianBean
import com.video.base.ui.BaseViewModel

import app.api.ApiClient

class BookTypeListViewModel : BaseViewModel() {
    var mBookList = MutableLiveData<List<NovelMianBean.BannerListBean>>(ArrayList())
    var mBookTypeList = MutableLiveData<List<NovelMianBean.RankBean>>(ArrayList())
    var total = MutableLiveData(1)
    var cid = 0
    var category = 0
    var type = 0

    fun getBookList(pg: Int) {
        launch({
            if (pg == 1)
                submitting.value = true

            val result = ApiClient.createApiService()
                .getBookList(pg, 15, cid)
            // Set before the list so that the screen's load-more check sees the new total first.
            total.value = result.total
            mBookList.value = result.apiData()
            if (pg == 1)
                submitting.value = false
        }, {
            if (pg == 1)
                submitting.value = false
            // null tells the screen that this page failed
            mBookList.value = null
        })

    }

    /**
     * On failure the rank list is left unchanged, so observers get no signal.
     */
    fun getBookRank(pg: Int) {
        launch({
            if (pg == 1)
                submitting.value = true

            mBookTypeList.value = ApiClient.createApiService()
                .getBookRankList(pg, 15, cid, category, type).apiData()
            if (pg == 1)
                submitting.value = false
        }, {
            if (pg == 1)
                submitting.value = false
        })

    }

    /**
     * Unlike getBookList, this leaves total untouched. On failure it still posts null.
     */
    fun getCartoonList(pg: Int) {
        launch({
            submitting.value = true
            mBookList.value = ApiClient.createApiService()
                .getCartoonBookList(pg, cid).apiData()
            submitting.value = false

        }, {
            submitting.value = false
            mBookList.value = null
        })

    }

    /**
     * Takes no page, and on failure it leaves mBookTypeList as it was.
     */
    fun getCartoonRank() {
        launch({
            submitting.value = true
            mBookTypeList.value = ApiClient.createApiService()
                .getCartoonRank(cid).apiData()
            submitting.value = false

        }, {
            submitting.value = false
        })
    }
}
