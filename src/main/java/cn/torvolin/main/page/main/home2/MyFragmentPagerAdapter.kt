/*
 * Supplies one ItemHomeRecommendFragment page per VodTypeBean for a ViewPager2, passing each
 * bean's type_id and type_name as arguments under the keys that fragment reads in onViewCreated.
 */
package cn.torvolin.main.page.main.home2

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.video.base.bean.VodTypeBean

class MyFragmentPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val dataList: List<VodTypeBean>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = dataList.size

    override fun createFragment(position: Int): Fragment {
        val typeId = dataList[position].type_id
        val typeName = dataList[position].type_name

        val fragment = ItemHomeRecommendFragment()
        val args = Bundle().apply {
            putString("type_id", typeId)
            putString("type_name", typeName)
        }
        // The arguments are attached before the fragment is returned, so they are already present
        // when its view is created.
        fragment.arguments = args
        return fragment
    }

}
