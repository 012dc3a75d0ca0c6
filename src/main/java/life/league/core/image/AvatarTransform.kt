/*
 * Coil transformation that turns an image into a circular avatar with a border ring. transform
 * crops the centered square of the input and paints it as a circle, through an antialiased
 * BitmapShader, onto a new bitmap of the same side. It then strokes a border circle just inside
 * the edge. The border color and width are read from the context once, when the instance is built.
 */
package life.league.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import coil.size.Size
import coil.transform.Transformation
import life.league.core.R
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr

class AvatarTransform(context: Context) : Transformation {

    /**
     * The key is only the class name, so Coil treats every instance's output as the same, whatever
     * border color or width the context supplied.
     */
    override val cacheKey: String = AvatarTransform::class.java.name

    private val borderColor = context.getColor(R.color.core_avatar_transform_border)
    private val borderWidth = context.getDimensionPixelSizeFromAttr(R.attr.border_width_thin)

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // The side is the smaller dimension: a 300x200 input gives 200, cropped from x=50, y=0.
        val squaredBitmapSide = input.width.coerceAtMost(input.height)
        val inputBitmap = Bitmap.createBitmap(
            input,
            (input.width - squaredBitmapSide) / 2,
            (input.height - squaredBitmapSide) / 2,
            squaredBitmapSide,
            squaredBitmapSide
        )

        val bitmapOutput =
            Bitmap.createBitmap(
                squaredBitmapSide,
                squaredBitmapSide,
                input.config ?: Bitmap.Config.ARGB_8888
            )

        val canvas = Canvas(bitmapOutput)

        val paint: Paint = Paint().apply {
            shader =
                BitmapShader(inputBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }

        val radius = squaredBitmapSide / 2f
        // circle
        canvas.drawCircle(radius, radius, radius, paint)
        inputBitmap.recycle()

        val borderPaint = Paint()
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = borderWidth.toFloat()
        // A stroke is centered on its path, so insetting the radius by half the width keeps the
        // ring inside the bitmap: side 200 and width 2 give radius 99, with ink from 98 to 100.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2f, borderPaint)

        return bitmapOutput
    }

    override fun equals(other: Any?) = other is AvatarTransform

    override fun hashCode(): Int = AvatarTransform::class.java.hashCode()
}
