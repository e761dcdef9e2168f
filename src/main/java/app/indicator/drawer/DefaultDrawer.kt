/*
 * Draws the default dot indicator. Every dot is first painted in the normal color. Then the
 * selected state is painted over it in a form chosen by animationType: a sliding dot, a
 * color-and-size crossfade, a stretching worm, or a color-only crossfade. Positions depend on
 * maxSize from BaseDrawer.measure, so measure must run before draw. A padding of 3 on each side
 * matches the 6 added to the measured sizes.
 */
package app.indicator.drawer

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import app.indicator.options.IndicatorOptions

class DefaultDrawer(indicatorOptions: IndicatorOptions) : BaseDrawer(indicatorOptions) {
    private val rect = RectF()
    override fun draw(canvas: Canvas) {
        // Zero or one item draws nothing at all.
        if (options.count <= 1) {
            return
        }
        val padding = 3F
        val radius = options.itemSize / 2F
        paint.color = options.normalColor
        // Dot i is centred at padding + maxSize/2 + i × (itemSize + spacing). With maxSize 12,
        // itemSize 8 and spacing 4, dot 1 sits at 3 + 6 + 12 = 21.
        for (i in 0 until options.count) {
            canvas.drawCircle(
                padding + maxSize / 2 + i * (options.itemSize + options.spacing),
                padding + maxSize / 2,
                radius,
                paint
            )
        }
        val currentX = maxSize / 2 + options.currentPosition * (options.itemSize + options.spacing)
        paint.color = options.selectedColor
        when (options.animationType) {
            0, 2 -> {
                // The modulo wraps the last position to index 0, so with count 4 and position 3
                // the dot slides back to the first item. With the numbers above, position 1 gives
                // 18 and 30, and progress 0.5 puts the dot at 24.
                val nextCurrentX = maxSize / 2 + (options.currentPosition + 1) % options.count * (options.itemSize + options.spacing)
                val move = currentX + options.progress * (nextCurrentX - currentX)
                canvas.drawCircle(padding + move, padding + maxSize / 2, options.selectedItemSize / 2, paint)
            }

            4 -> {
                val currentX2 = maxSize / 2 + options.currentPosition * (options.itemSize + options.spacing)
                // Created here if absent, because the constructor creates it only when the
                // starting animationType is 4 or 5.
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                // The current dot fades from the selected color to the normal color and shrinks
                // from selectedItemSize/2 to itemSize/2 as progress rises; at progress 1 it is not
                // drawn.
                if (options.progress < 1) {
                    paint.color = argbEvaluator!!.evaluate(
                        options.progress,
                        options.selectedColor,
                        options.normalColor
                    ) as Int
                    val radius2 = options.selectedItemSize / 2 - (options.selectedItemSize / 2 - options.itemSize / 2) * options.progress
                    canvas.drawCircle(padding + currentX2, padding + maxSize / 2, radius2, paint)
                }
                // The incoming dot grows from minSize/2 toward maxSize/2. From the last position
                // it grows at the first item. Otherwise it grows one step to the right, and only
                // once progress is above 0.
                if (options.currentPosition == options.count - 1) {
                    paint.color = argbEvaluator!!.evaluate(
                        options.progress,
                        options.normalColor,
                        options.selectedColor
                    ) as Int
                    val radius3 = (maxSize / 2 - minSize / 2) * options.progress + minSize / 2
                    canvas.drawCircle(padding + maxSize / 2, padding + maxSize / 2, radius3, paint)
                } else if (options.progress > 0) {
                    paint.color = argbEvaluator!!.evaluate(
                        options.progress,
                        options.normalColor,
                        options.selectedColor
                    ) as Int
                    val radius4 = (options.selectedItemSize / 2 - options.itemSize / 2) * options.progress + options.itemSize / 2
                    canvas.drawCircle(padding + currentX2 + options.spacing + options.itemSize, padding + maxSize / 2, radius4, paint)
                }
            }
            3 -> {
                val currentX2 = maxSize / 2 + options.currentPosition * (options.itemSize + options.spacing)
                val itemPadding = options.spacing + options.itemSize
                val wormItemSize = options.itemSize
                // The left edge stays put until progress 0.5 and then moves up by a full step.
                // With step 12 and progress 0.75 it sits at currentX2 + 2, because 0.25 × 24 − 4 =
                // 2.
                val offsetLeft = ((options.progress - 0.5F) * itemPadding * 2.0F).coerceAtLeast(0.0F) + currentX2 - options.itemSize / 2
                // The right edge reaches one full step at progress 0.5 and stays there. At
                // progress 0.25 it is currentX2 + 6.
                val offsetRight = (options.progress * itemPadding * 2.0F).coerceAtMost(itemPadding) + currentX2
                rect.set(
                    padding + offsetLeft,
                    padding,
                    options.itemSize / 2 + offsetRight + padding,
                    wormItemSize + padding
                )
                // The corner radius equals the full item size, which rounds the ends of the worm.
                canvas.drawRoundRect(rect, wormItemSize.toFloat(), wormItemSize.toFloat(), paint)
            }
            5 -> {
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                val currentX2 = maxSize / 2 + options.currentPosition * (options.itemSize + options.spacing)
                // The current dot moves from the selected color toward the normal color as
                // progress rises. The next dot uses 1 − progress, so it goes the other way.
                argbEvaluator?.let {
                    paint.color = it.evaluate(
                        options.progress,
                        options.selectedColor,
                        options.normalColor
                    ) as Int
                }
                canvas.drawCircle(padding + currentX2, padding + maxSize / 2, options.itemSize / 2, paint)
                argbEvaluator?.let {
                    paint.color = it.evaluate(
                        1 - options.progress,
                        options.selectedColor,
                        options.normalColor
                    ) as Int
                }
                // the last item hands the selection over to the first one
                val nextX = if (options.currentPosition == options.count - 1) {
                    maxSize / 2
                } else {
                    currentX2 + options.spacing + options.itemSize
                }
                canvas.drawCircle(padding + nextX, padding + maxSize / 2, options.selectedItemSize / 2, paint)
            }
            else -> {
            }
        }
    }

    /**
     * The base width is replaced with maxSize plus 3 of padding on each side.
     */
    override fun calcWidth(): Int {
        return maxSize.toInt() + 6
    }
}
