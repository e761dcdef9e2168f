/*
 * Category screen that reads type_name and type_id from its launching intent, shows the name as
 * the title and hosts one child fragment chosen by the id. initData picks the record icon and adds
 * that fragment in a single transaction. initView wires the back, search and record views to
 * listeners from app.main.
 */
package cn.torvolin.main.page.main

import androidx.fragment.app.FragmentTransaction
import app.main.HomeBackListener
import app.main.HomeRecordClickListener
import app.main.HomeSearchClickListener
import cn.torvolin.main.R
import cn.torvolin.main.page.main.home.ComicsMainFragment
import cn.torvolin.main.page.main.home.HomeChild3Fragment
import cn.torvolin.main.page.main.home.HomeChildFragment
import cn.torvolin.main.page.main.home.NovelMainFragment
import com.video.base.ui.BaseVmActivity
import kotlinx.android.synthetic.main.activity_maintype.*

class HomeTypeActivity: BaseVmActivity<MainViewModel>() {


    companion object {
        const val DEFAULT_TYPE = 0
    }

    // Exposed as plain JVM fields rather than properties; both stay empty until initData runs.
    @JvmField var typeName = ""
    @JvmField var typeId = ""

    override fun getLightMode(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_maintype

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun initData() {

        // getStringExtra returns null for a missing extra, and toString on null gives the text
        // "null", so a missing id falls into the default branches below.
        typeName = intent.getStringExtra("type_name").toString()
        typeId = intent.getStringExtra("type_id").toString()
        // Ids 22 and 23 get the ic_rb_lsyd icon; every other id, including 24, gets ic_rb_ls.
        if (typeId=="22"){
            iv_maintye_ls.setImageResource(R.mipmap.ic_rb_lsyd)
        } else if (typeId=="23"){
            iv_maintye_ls.setImageResource(R.mipmap.ic_rb_lsyd)
        } else {
            iv_maintye_ls.setImageResource(R.mipmap.ic_rb_ls)
        }
        tv_maintye_title.text = typeName

        val childFragmentManager: FragmentTransaction = supportFragmentManager.beginTransaction()

        // For example, id 22 adds a NovelMainFragment, 23 a ComicsMainFragment, 24 a
        // HomeChild3Fragment with a trailing 0, and any other value a HomeChildFragment, each into
        // fl_maintye_content.
        if (typeId == "22") {
            childFragmentManager.add(R.id.fl_maintye_content, NovelMainFragment.newInstance(typeId, typeName))
        } else if (typeId == "23") {
            childFragmentManager.add(R.id.fl_maintye_content, ComicsMainFragment.newInstance(typeId, typeName))
        } else if (typeId == "24") {
            childFragmentManager.add(R.id.fl_maintye_content, HomeChild3Fragment.newInstance(typeId, typeName,0))
        } else {
            childFragmentManager.add(R.id.fl_maintye_content, HomeChildFragment.newInstance(typeId, typeName))
        }
        childFragmentManager.commit()


    }

    override fun initView() {

        iv_maintye_fh.setOnClickListener(HomeBackListener(this))
        ll_maintye_ss.setOnClickListener(HomeSearchClickListener(this))
        iv_maintye_ls.setOnClickListener(HomeRecordClickListener(this))
    }

}
