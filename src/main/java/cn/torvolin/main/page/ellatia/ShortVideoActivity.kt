/*
 * Runs a vertically paged player for one short-video series. initData reads the "vod_id" extra and
 * starts loading the series detail, observe connects the model's shortDetail, dialogState and
 * playUrl LiveData to their observers, and initView sets up the paging RecyclerView whose page
 * listener drives playback. When a page is selected, its episode is either played through
 * playEpisode, which hands the episode URL to the model's ParseChain, or, when isJs is false,
 * replaced by the unlock dialog. playerView holds the player in use and is shared by the seek bar,
 * the progress runnable and the lifecycle callbacks.
 */
package cn.torvolin.main.page.ellatia

import android.view.View
import android.widget.SeekBar

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R

import com.google.android.exoplayer2.util.Log
import com.video.base.BaseApp
import com.video.base.bean.ShortVideoBean
import com.video.base.bean.ShortVodPlayListDTO
import com.video.base.ui.BaseVmActivity

import app.ellatia.db.EllatiaDatabaseHolder
import app.ellatia.db2.EllatiaEpisodeDao
import app.ellatia.listener.BackClickListener
import app.ellatia.listener.DetailObserver
import app.ellatia.listener.DialogObserver
import app.ellatia.listener.GetShortDetailCoroutine
import app.ellatia.listener.HomeDataErrorHandler
import app.ellatia.listener.HomeDataLoggingErrorHandler
import app.ellatia.listener.ItemEventListener
import app.ellatia.listener.NullCallback
import app.ellatia.listener.PlayUrlObserver
import app.ellatia.listener.SeasonTag
import app.ellatia.listener.SetShortLogCoroutine
import app.ellatia.listener.ShortVideoHolder
import app.ellatia.listener.ShortVideoSeasonPopupClickListener
import app.ellatia.listener.ShortVideoWrapper
import app.parser.ParseChain
import app.ui.unlock.dialog.UnlockDialog

import java.util.ArrayList

class ShortVideoActivity : BaseVmActivity<ShortVideoModel>() {
	/**
	 * Read from the database holder's lazy DAO once, when the activity instance is constructed.
	 */
	val ellatiaDao: EllatiaEpisodeDao = EllatiaDatabaseHolder.database.daoLazy.value

	override fun getLayoutId(): Int {
		return R.layout.activity_shortvideo
	}

	var vodId = ""
	@JvmField var episodes: List<ShortVodPlayListDTO.UrlsDTO> = ArrayList()
	@JvmField var unlockDialog: UnlockDialog? = null

	/**
	 *显示解锁界面
	 */
	fun showUnlockDialog(position: Int) {
		// An earlier dialog that is still showing is dismissed before the reference is replaced,
		// so only one unlock dialog is visible at a time.
		if (unlockDialog != null) {
			if (unlockDialog!!.isShowing) {
				unlockDialog!!.dismiss()
			}

		}
		unlockDialog = UnlockDialog(mContext!!, NullCallback.INSTANCE, shortVideoBean?.vod_name, position)
		unlockDialog!!.show()
	}

	@JvmField val handler = android.os.Handler()

	override fun initData() {
		// A missing extra becomes the string "null" here rather than a Kotlin null, so vodId is
		// never null.
		vodId = intent.getStringExtra("vod_id").toString()
		mViewModel.launch({ GetShortDetailCoroutine(mViewModel, vodId)() }, HomeDataErrorHandler(mViewModel))

	}

	@JvmField var popupWindow: android.widget.PopupWindow? = null
	@JvmField var dataList = ArrayList<SeasonTag>()
	override fun initView() {
		findViewById<android.widget.ImageView>(R.id.iv_shortvideo_fh).setOnClickListener(BackClickListener(this@ShortVideoActivity))
		pagerLayoutManager = PagerLayoutManager(this, OrientationHelper.VERTICAL, false)
		with(ShortVideoAdapter(this@ShortVideoActivity)) {
			adapter = this
			this.itemCallback = ShortVideoWrapper(this@ShortVideoActivity)
			this.stateCallback = ShortVideoHolder(this@ShortVideoActivity)
		}
		findViewById<RecyclerView>(R.id.rv_shortvideo).layoutManager = pagerLayoutManager
		findViewById<RecyclerView>(R.id.rv_shortvideo).adapter = adapter
		pagerLayoutManager!!.pageListener = object : ItemEventListener {
			override fun onItemToggled(unused: Boolean, position: Int, view: View) {
				// Clearing isXz lets onItemChanged treat this position as new the next time it is
				// selected, and the page's own player is released.
				episodes[position].isXz = false
				this@ShortVideoActivity.releaseVideo(view)
			}

			override fun onViewClicked(view: View) {
				findViewById<SeekBar>(R.id.sb_shortvideo).progress = 0

				// This replays currentIndex rather than looking up the clicked view's position;
				// nulling playerView for a locked episode detaches the seek bar and lifecycle
				// callbacks from the old player.
				if (episodes[currentIndex].isJs) {
					playEpisode(this@ShortVideoActivity, currentIndex, view, false)
				} else {
					playerView = null
					showUnlockDialog(currentIndex)
				}
			}

			override fun onItemChanged(position: Int, selected: Boolean, view: View) {
				// isXz stops repeated callbacks for a page that is already selected; only the
				// first one records currentIndex, resets the seek bar and plays or asks for
				// unlocking.
				if (!episodes[position].isXz) {
					currentIndex = position
					episodes[position].isXz = true
					findViewById<SeekBar>(R.id.sb_shortvideo).progress = 0

					if (episodes[position].isJs) {
						playEpisode(this@ShortVideoActivity, position, view, false)
					} else {
						playerView = null
						showUnlockDialog(position)
					}
				}
			}
		}


		/**
		 *点击选集弹出框
		 */
		findViewById<android.widget.RelativeLayout>(R.id.rl_shortvideo).setOnClickListener(ShortVideoSeasonPopupClickListener(this@ShortVideoActivity))


		//拖动事件
		findViewById<SeekBar>(R.id.sb_shortvideo).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

			}

			override fun onStartTrackingTouch(seekBar: SeekBar?) {


			}

			override fun onStopTrackingTouch(seekBar: SeekBar?) {
				if (playerView != null) {
					// The seek bar counts whole seconds, so progress is scaled back to
					// milliseconds, e.g. progress 42 seeks to 42000.
					playerView!!.seekTo((findViewById<SeekBar>(R.id.sb_shortvideo).progress * 1000).toLong())
				}
			}
		})
	}

	override fun observe() {
		super.observe()
		with(mViewModel) {
			shortDetail.observe(this@ShortVideoActivity, DetailObserver(this@ShortVideoActivity, this))

			dialogState.observe(this@ShortVideoActivity, DialogObserver(this@ShortVideoActivity))
			playUrl.observe(this@ShortVideoActivity, PlayUrlObserver(this@ShortVideoActivity))
		}
	}

	@JvmField var playerView: ShortVideoView? = null
	@JvmField var shortVideoBean: ShortVideoBean? = null

	companion object {
		fun playEpisode(activity: ShortVideoActivity, position: Int, view: View?, hasNid: Boolean) {
			if (activity.unlockDialog != null) {
				if (activity.unlockDialog!!.isShowing) {
					activity.unlockDialog!!.dismiss()
				}
			}
			if (view != null) {
				activity.playerView = view.findViewById<ShortVideoView>(R.id.video_view)
				Log.e("短剧播放地址", activity.episodes[position].url)
				// The watch log is sent only when the episode's nid differs from the one stored on
				// the bean, and storing it first means replaying the same episode does not log
				// again.
				if (activity.shortVideoBean?.nid != activity.episodes[position].nid) {
					activity.shortVideoBean?.nid = activity.episodes[position].nid
					val vodId = activity.shortVideoBean!!.vod_id
					val nid = activity.episodes[position].nid
					activity.mViewModel.launch({ SetShortLogCoroutine(vodId, nid)() }, HomeDataLoggingErrorHandler)
				}
				val viewModel = activity.mViewModel
				val url = activity.episodes[position].url
				// the parse chain is created lazily for the current play list
				if (viewModel.parseChain == null) {
					// playList must already be set here or the !! throws; the chain is then reused
					// for every later episode, and its results reach parseCallback, which updates
					// playUrl or parseError.
					viewModel.parseChain = ParseChain(viewModel.playList!!)
					viewModel.parseChain!!.listener = viewModel.parseCallback
				}
				viewModel.parseChain!!.startParse(url)
			} else {
				// Reached when no page view is passed, so nothing is played.
				android.widget.Toast.makeText(BaseApp.getInstance(), "解锁成功但是view是空", android.widget.Toast.LENGTH_SHORT).show()
			}

		}

		const val START_POSITION = 0
	}

	/**
	 * Once a second, while the player is playing, millisecond values become whole seconds, e.g.
	 * position 95500 and duration 180000 give progress 95 and max 180. The max is written only
	 * when the duration changes, and the runnable reposts itself even without a player until
	 * onDestroy clears the handler.
	 */
	@JvmField var progressUpdater: Runnable = object : Runnable {
		override fun run() {
			playerView?.let {
				if (playerView!!.isPlaying) {
					val currentPosition = (playerView!!.currentPosition / 1000).toInt()
					val duration = (playerView!!.duration / 1000).toInt()

					if (findViewById<SeekBar>(R.id.sb_shortvideo).max != duration) {
						findViewById<SeekBar>(R.id.sb_shortvideo).max = duration
					}

					findViewById<SeekBar>(R.id.sb_shortvideo).progress = currentPosition
				}
			}

			handler.postDelayed(this, 1000)
		}
	}
	@JvmField var pagerLayoutManager: PagerLayoutManager? = null
	@JvmField var currentIndex = 0

	override fun onDestroy() {
		super.onDestroy()


		playerView?.run {
			playerView?.let {
				it.release()
			}
		}

		// Drops every pending post on the handler, including the progress runnable's next run.
		handler.removeCallbacksAndMessages(null)
	}

	override fun onResume() {
		super.onResume()

		// Only the current playerView is resumed here and paused in onStop; other pages' players
		// are not touched.
		playerView?.run {
			playerView?.let {
				it.resume()
			}
		}
	}

	override fun onStop() {
		super.onStop()
		playerView?.run {
			playerView?.let {
				it.pause()
			}
		}
	}

	/**
	 * Releases the ShortVideoView found inside the given page view rather than playerView; a null
	 * view is ignored.
	 */
	fun releaseVideo(view: View?) {
		view?.run {
			val player = findViewById<ShortVideoView>(R.id.video_view)
			player.release()
		}

	}

	override fun getLightMode(): Boolean {
		return true
	}

	override fun viewModelClass(): Class<ShortVideoModel> {
		return ShortVideoModel::class.java
	}

	@JvmField var seasonListAdapter: ShortVodeoSeasonListAdapter? = null
	@JvmField var adapter: ShortVideoAdapter? = null
}
