/*
 * A light-mode activity whose container holds one CollectFragment. The fragment is added only on
 * first creation, because after recreation the fragment manager restores the existing one and
 * adding again would stack two.
 */
package cn.torvolin.main.page.collect

import android.os.Bundle
import cn.torvolin.main.R
import com.video.base.ui.AbsActivity

/**
 * Hosts CollectFragment, which carries its own header.
 */
class CollectActivity : AbsActivity() {

    override fun getLayoutId() = R.layout.activity_record

    override fun getLightMode(): Boolean = true

    override fun main(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, CollectFragment())
                .commit()
        }
    }
}
