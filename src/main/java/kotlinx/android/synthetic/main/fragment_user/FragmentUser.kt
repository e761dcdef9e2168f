/*
 * Extension properties give any Fragment typed access to the user screen's views by id. Each
 * getter calls requireView() and then findViewById() on every read, and keeps no cached result.
 * Reading one before the fragment's view exists, or after it is destroyed, therefore throws
 * IllegalStateException from requireView(). The declared type is the cast applied to the found
 * view, so a view of another class under that id fails with ClassCastException when it is read.
 */
package kotlinx.android.synthetic.main.fragment_user

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import com.anythink.nativead.api.ATNativeView

/* The views of layout fragment_user, as UserFragment names them. */

val Fragment.ll_user_setting: View get() = requireView().findViewById(R.id.ll_user_setting)
val Fragment.ll_share: View get() = requireView().findViewById(R.id.ll_share)
val Fragment.iv_user_msg: View get() = requireView().findViewById(R.id.iv_user_msg)
val Fragment.rl_gr: View get() = requireView().findViewById(R.id.rl_gr)
val Fragment.ll_download: View get() = requireView().findViewById(R.id.ll_download)
val Fragment.ll_record: View get() = requireView().findViewById(R.id.ll_record)
val Fragment.ll_collect: View get() = requireView().findViewById(R.id.ll_collect)
val Fragment.ll_feedback: View get() = requireView().findViewById(R.id.ll_feedback)
val Fragment.ll_cast: View get() = requireView().findViewById(R.id.ll_cast)
val Fragment.ll_zj: View get() = requireView().findViewById(R.id.ll_zj)
val Fragment.ll_jf: View get() = requireView().findViewById(R.id.ll_jf)
val Fragment.rl_up_app: View get() = requireView().findViewById(R.id.rl_up_app)
val Fragment.iv_sign: View get() = requireView().findViewById(R.id.iv_sign)
/**
 * Typed as TextView so callers can set text directly; the same id must resolve to a TextView in
 * every layout variant.
 */
val Fragment.tv_to_user_home: TextView get() = requireView().findViewById(R.id.tv_to_user_home)
val Fragment.civ_user: ImageView get() = requireView().findViewById(R.id.civ_user)
val Fragment.tv_name: TextView get() = requireView().findViewById(R.id.tv_name)
val Fragment.message_num: TextView get() = requireView().findViewById(R.id.message_num)
val Fragment.recycle_record: RecyclerView get() = requireView().findViewById(R.id.recycle_record)
/**
 * Typed as ViewGroup so callers can add or remove child views here without casting.
 */
val Fragment.express_ad_container: ViewGroup get() = requireView().findViewById(R.id.express_ad_container)
val Fragment.ad_group: ViewGroup get() = requireView().findViewById(R.id.ad_group)
val Fragment.native_ad_view: ATNativeView get() = requireView().findViewById(R.id.native_ad_view)
val Fragment.common_native_selfrender_view: View get() = requireView().findViewById(R.id.common_native_selfrender_view)
