/*
 * A sealed, Parcelable set of the ways an image can be supplied: bytes, a bitmap, a content id, a
 * drawable resource, a Drawable, an HTML body or a URL. Each variant is a @Parcelize class, so it
 * can be put into a Bundle or Intent.
 */
package life.league.genesis.commons.widget.imagepager

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class ImageSource : Parcelable {

    @Parcelize
    class ByteArraySource(val bytes: ByteArray) : ImageSource()

    @Parcelize
    class BitmapSource(val image: Bitmap) : ImageSource()

    @Parcelize
    class ContentServerSource(val contentId: String) : ImageSource()

    /**
     * As data classes, this and UrlSource compare by value, while the other variants compare by
     * identity.
     */
    @Parcelize
    data class DrawableResSource(val drawableRes: Int) : ImageSource()

    // Drawable is not Parcelable, so it is written as a raw value
    @Parcelize
    class DrawableSource(val drawable: @RawValue Drawable) : ImageSource()

    @Parcelize
    class HtmlSource(val body: String) : ImageSource()

    @Parcelize
    data class UrlSource(val url: String) : ImageSource()
}
