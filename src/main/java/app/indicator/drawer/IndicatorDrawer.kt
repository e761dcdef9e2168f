/*
 * Contract for indicator drawers: measure returns a size, and draw paints it.
 */
package app.indicator.drawer

import android.graphics.Canvas

interface IndicatorDrawer {

    fun measure(measureWidth: Int, measureHeight: Int): BaseDrawer.Coord

    /**
     * 绘制主要指示器部分
     */
    fun draw(canvas: Canvas)
}
