/*
 * An Application subclass that stores itself in a static reference during onCreate. It initialises
 * MMKV and hands itself to BookManager and the database holder. It also keeps one
 * AllDownloadViewModel, built lazily on request.
 */
package com.video.video

import androidx.lifecycle.ViewModelProvider
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import com.tencent.mmkv.MMKV
import com.video.base.BaseApp
import com.video.video.download.AllDownloadViewModel

open class PlayApp  : BaseApp() {
    private var downloadViewModel: AllDownloadViewModel? = null

    companion object{
        lateinit var mPlayApp: PlayApp

        /**
         * mPlayApp is lateinit, so calling this before onCreate throws
         * UninitializedPropertyAccessException.
         */
        fun getInstance2() : PlayApp {
            return  mPlayApp
        }
    }

    /**
     * Built once through AndroidViewModelFactory and held here rather than in a ViewModelStore.
     * Passing null to setDownloadViewModel makes the next call build a fresh one.
     */
    fun getDownloadViewModel(): AllDownloadViewModel {
        if (downloadViewModel == null) {
            val factory = ViewModelProvider.AndroidViewModelFactory(this)
            downloadViewModel = factory.create(AllDownloadViewModel::class.java)
        }
        return downloadViewModel!!
    }
    fun setDownloadViewModel(viewModel: AllDownloadViewModel?) {
        downloadViewModel = viewModel
    }
    override fun onCreate() {
        super.onCreate()
        mPlayApp = this;
        MMKV.initialize(this)
        BookManager.saveApplication(this)
        app.ellatia.db.EllatiaDatabaseHolder.application = this

    }
}
