/*
 * Shared base for indicator drawers that holds the options, an anti-aliased paint and a Coord
 * reused by every measure call. measure picks the larger and smaller of the two item sizes and
 * sets them into maxSize and minSize before computing a size. A subclass's draw reads those
 * fields, so measure has to run before draw.
 */
package app.indicator.drawer

import android.animation.ArgbEvaluator
import android.graphics.Paint
import app.indicator.options.IndicatorOptions

abstract class BaseDrawer(indicatorOptions: IndicatorOptions) : IndicatorDrawer {

    /**
     * The same instance is returned by every measure call, so its values change whenever measure
     * runs again.
     */
    val coords = Coord()
    var maxSize = 0f
    var minSize = 0f
    var options: IndicatorOptions
    var paint = Paint()
    var argbEvaluator: ArgbEvaluator? = null

    init {
        options = indicatorOptions
        paint.isAntiAlias = true
        if (options.animationType == 4 || options.animationType == 5) {
            argbEvaluator = ArgbEvaluator()
        }
    }

    override fun measure(measureWidth: Int, measureHeight: Int): Coord {
        maxSize = options.itemSize.coerceAtLeast(options.selectedItemSize)
        minSize = options.itemSize.coerceAtMost(options.selectedItemSize)
        val width: Int
        val height: Int
        // With orientation 1 the item-row length becomes the height; any other value swaps the
        // two.
        if (options.orientation == 1) {
            width = calcWidth()
            height = calcHeight()
        } else {
            width = calcHeight()
            height = calcWidth()
        }
        coords.x = width
        coords.y = height
        return coords
    }

    protected open fun calcWidth(): Int {
        return options.itemHeight.toInt() + 3
    }

    /**
     * Example: count 3, sizes 8 and 12, spacing 4 gives 12 + 2×8 + 2×4 = 36, plus 6 = 42.
     */
    protected fun calcHeight(): Int {
        return (maxSize + (options.count - 1) * minSize + options.spacing * (options.count - 1)).toInt() + 6
    }

    class Coord {
        var x = 0
        var y = 0
    }

}
