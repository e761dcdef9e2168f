/*
 * Fills the inherited rect with the shared paint and ignores the centerX and centerY arguments.
 */
package app.indicator.drawer

import android.graphics.Canvas
import app.indicator.options.IndicatorOptions

class RectDrawer(indicatorOptions: IndicatorOptions) : RectBaseDrawer(indicatorOptions) {

    override fun drawAt(canvas: Canvas, centerX: Float, centerY: Float) {
        canvas.drawRect(rect, paint)
    }
}
