/*
 * Delegates measure and draw to one concrete drawer picked from options.style at construction.
 */
package app.indicator.drawer

import android.graphics.Canvas
import app.indicator.options.IndicatorOptions

class DrawerProxy(indicatorOptions: IndicatorOptions) : IndicatorDrawer {
    private lateinit var mIDrawer: IndicatorDrawer

    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }

    init {
        createDrawer(indicatorOptions)
    }

    override fun measure(measureWidth: Int, measureHeight: Int): BaseDrawer.Coord {
        return mIDrawer.measure(measureWidth, measureHeight)
    }


    private fun createDrawer(indicatorOptions: IndicatorOptions) {
        // Style 4 picks ScaleDrawer, style 2 picks RectDrawer, and any other value picks
        // DefaultDrawer. Later style changes need a new proxy.
        mIDrawer = when (indicatorOptions.style) {
            4 -> {
                ScaleDrawer(indicatorOptions)
            }
            2 -> {
                RectDrawer(indicatorOptions)
            }
            else -> {
                DefaultDrawer(indicatorOptions)

            }
        }
    }
}
