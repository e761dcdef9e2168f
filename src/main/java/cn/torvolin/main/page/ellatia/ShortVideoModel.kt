/*
 * Holds the state that ShortVideoActivity observes: the series detail, the dialog flag, the play
 * list and the ParseChain the activity creates lazily. The chain reports through parseCallback,
 * which turns its result into a playUrl or parseError update.
 */
package cn.torvolin.main.page.ellatia

import androidx.lifecycle.MutableLiveData

import com.video.base.bean.ShortDetailBean
import com.video.base.bean.ShortVodPlayListDTO
import com.video.base.ui.BaseViewModel

import app.parser.ParseChain
import app.parser.web.ParseCallback

class ShortVideoModel : BaseViewModel() {

	var parseChain: ParseChain? = null
	@JvmField var playList: ShortVodPlayListDTO? = null

	private val state = MutableLiveData<Any>()
	var shortDetail = MutableLiveData<ShortDetailBean>()
	var dialogState = MutableLiveData<Boolean>()
	var parseError = MutableLiveData<Boolean>(false)
	var playUrl = MutableLiveData<String>("")
	/**
	 * These updates set .value directly, so the callbacks must arrive on the main thread.
	 */
	val parseCallback = object : ParseCallback {

		override fun onError() {
			parseError.value = true
		}

		override fun onSuccess(url: String?) {
			playUrl.value = url
		}

	}
}
