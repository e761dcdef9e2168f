/*
 * ViewPager2 adapter that creates one RankingFragment per VodTypeBean. It passes that type's
 * type_id under the "typeId" argument key, which RankingFragment reads back in initViews. The page
 * count equals the list size, and the list is fixed when the adapter is built.
 */
package cn.torvolin.main.page.ranking

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.torvolin.main.page.ranking.fragment.RankingFragment
import com.video.base.bean.VodTypeBean

class RankingPagerAdapter(
    activity: RankingActivity,
    private val vodTypes: List<VodTypeBean>
) : FragmentStateAdapter(activity) {


    override fun createFragment(position: Int): Fragment {
        val typeId = vodTypes[position].type_id
        val fragment = RankingFragment()
        val args = Bundle()

        args.putString("typeId", typeId)
        fragment.setArguments(args)

        return fragment
    }

    override fun getItemCount(): Int {
        return vodTypes.size
    }
}
