/*
 * TabLayout that lowers the minimum width of scrollable tabs by writing TabLayout's private
 * scrollableTabMinWidth field through reflection.
 */
package com.video.base.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Field

class MinSpacingTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs){

    init {
        try {
            //设置可滚动Tab的最小宽度为50px
            val field: Field = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            field.isAccessible = true
            field.set(this, 50)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
