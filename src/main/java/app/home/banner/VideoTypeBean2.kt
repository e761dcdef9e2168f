/*
 * Holds an optional HomeDataBean.Type list, null by default; toString labels it
 * NumberOfVideosBean.
 */
package app.home.banner

import com.video.base.bean.HomeDataBean

data class VideoTypeBean2(val type: List<HomeDataBean.Type>? = null) {
    override fun toString(): String = "NumberOfVideosBean(type=$type)"
}
