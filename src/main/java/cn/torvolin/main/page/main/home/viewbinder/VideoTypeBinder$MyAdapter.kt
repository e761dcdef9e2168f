package cn.torvolin.main.page.main.home.viewbinder

import android.widget.TextView

import cn.torvolin.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.HomeDataBean

class `VideoTypeBinder$MyAdapter` protected constructor() : BaseQuickAdapter<HomeDataBean.Classes, BaseViewHolder>(0) {


    override fun convert(holder: BaseViewHolder, item: HomeDataBean.Classes) {

        holder.setText(R.id.tv_videotype_name, item.type_name)

            //最后一项更改字体颜色和图片
        if (holder.layoutPosition == data.size - 1) {
            holder.setTextColor(R.id.tv_videotype_name, mContext.resources.getColor(R.color.main))
            val mDrawable = mContext.getResources().getDrawable(R.mipmap.ic_videtype_sxqb)
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set from its minimum size.
            mDrawable.setBounds(0, 0, mDrawable.minimumWidth, mDrawable.minimumHeight)
            holder.getView<TextView>(R.id.tv_videotype_name).setCompoundDrawables(mDrawable, null, null, null)
        } else {
            holder.setTextColor(R.id.tv_videotype_name,
                mContext.resources.getColor(R.color.black_33)
            )



        }

    }

}
