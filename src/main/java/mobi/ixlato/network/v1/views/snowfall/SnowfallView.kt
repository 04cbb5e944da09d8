/*
 * Animates a fixed set of flakes that are redrawn on every frame. onSizeChanged seeds FLAKE_COUNT
 * flakes at random heights. Each onDraw paints every flake with the one shared drawable, moves it
 * by its speed and drift, and swaps any flake that has left the view for a new one just above the
 * top. Nothing is drawn until setImage supplies a drawable, and new frames are requested only
 * while the view is shown.
 */
package mobi.ixlato.network.v1.views.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * Draws the given image as flakes falling down the view, each at its own size, speed and drift;
 * a flake that leaves the bottom starts again above the top.
 */
class SnowfallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * The position is advanced in place on each frame; size is in pixels, and speed and drift are
     * in pixels per frame.
     */
    private class Flake(var x: Float, var y: Float, val size: Int, val speed: Float, val drift: Float)

    private var image: Drawable? = null
    private val flakes = mutableListOf<Flake>()
    private val density = resources.displayMetrics.density

    fun setImage(drawable: Drawable) {
        image = drawable
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        flakes.clear()
        // Each starting y is random over the full height, so the first frame already shows flakes
        // spread down the view; a zero width or height leaves the list empty.
        if (w > 0 && h > 0) repeat(FLAKE_COUNT) { flakes.add(newFlake(w, Random.nextFloat() * h)) }
    }

    /**
     * Example at density 2: size is 16 to 38 px, speed is 2 up to 8 px per frame, and drift is -1
     * up to 1 px per frame.
     */
    private fun newFlake(width: Int, y: Float) = Flake(
        x = Random.nextFloat() * width,
        y = y,
        size = ((8 + Random.nextInt(12)) * density).toInt(),
        speed = (1 + Random.nextFloat() * 3) * density,
        drift = (Random.nextFloat() - 0.5f) * density
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawable = image ?: return
        // One drawable serves every flake, so its bounds are reset right before each draw.
        flakes.forEachIndexed { index, flake ->
            drawable.setBounds(flake.x.toInt(), flake.y.toInt(), flake.x.toInt() + flake.size, flake.y.toInt() + flake.size)
            drawable.draw(canvas)
            flake.y += flake.speed
            flake.x += flake.drift
            // A replacement starts at minus its own size, so it slides in from fully above the top
            // edge.
            if (flake.y > height || flake.x < -flake.size || flake.x > width) flakes[index] = newFlake(width, -flake.size.toFloat())
        }
        if (isShown) postInvalidateOnAnimation()
    }

    private companion object {
        const val FLAKE_COUNT = 40
    }
}
