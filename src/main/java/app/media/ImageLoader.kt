package app.media

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.video.base.BaseApp
import com.video.base.R
import g.e.a.b_2
import g.e.a.r.f_2

object ImageLoader {
    fun createCircleOptions(): f_2 = f_2.u(g.e.a.n.s.c.k_2())
        .g(R.mipmap.img_cover)
        .k(R.mipmap.img_cover)

    fun createRoundedOptions(): f_2 = f_2
        .u(g.e.a.n.s.c.z(5))
        .r(
            g.e.a.n.i_2(
                g.e.a.n.s.c.i_2(),
                g.e.a.n.s.c.z(g.k.b.b.z.M(BaseApp.instance, 5f).toInt())
            ), true
        )
        .g(R.mipmap.img_cover)
        .k(R.mipmap.img_cover)

    /**
     * A null or empty url returns without loading, so the view keeps its current image.
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView, options: f_2?) {
        url?.takeIf { it.isNotEmpty() }?.let {
            if (options != null) {
                b_2.e(context)
                    .j(url)
                    .f(g.e.a.n.q.k_2.d)
                    .A(imageView)
            } else {
                b_2.e(context)
                    .j(url)
                    .f(g.e.a.n.q.k_2.d)
                    .A(imageView)
            }
        }
    }

    /**
     * Unlike loadImage, url is passed on even when null or empty, and the request is tied to view
     * instead of a context.
     */
    fun loadImageWithOptions(view: View, url: String?, imageView: ImageView, options: f_2) {
        b_2.f(view)
            .j(url)
            .f(g.e.a.n.q.k_2.d)
            .A(imageView)
    }
}
