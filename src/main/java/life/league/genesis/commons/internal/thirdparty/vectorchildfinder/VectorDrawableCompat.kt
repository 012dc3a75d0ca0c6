package life.league.genesis.commons.internal.thirdparty.vectorchildfinder

import android.content.res.Resources
import android.graphics.drawable.DrawableWrapper
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as AndroidxVectorDrawableCompat

/**
 * A vector drawable whose named paths can be found and recoloured after it is inflated. It draws
 * through AndroidX's VectorDrawableCompat, which keeps the named groups and paths of the XML but
 * does not expose them; this class reaches them the way its path animators do, by name.
 */
class VectorDrawableCompat private constructor(
    private val vector: AndroidxVectorDrawableCompat,
) : DrawableWrapper(vector) {

    /**
     * The group or path of the given android:name, or null when the drawable has none. Paths come
     * back as [VFullPath].
     */
    fun getTargetByName(name: String): Any? =
        targetByName.invoke(vector, name)?.let { target ->
            if (target.javaClass.name == FULL_PATH_CLASS) VFullPath(target) else target
        }

    /**
     * A path of the drawable; setting a colour redraws the drawable.
     */
    inner class VFullPath internal constructor(private val path: Any) {
        var fillColor: Int
            get() = path.javaClass.getDeclaredMethod("getFillColor").apply { isAccessible = true }.invoke(path) as Int
            set(value) {
                path.javaClass.getDeclaredMethod("setFillColor", Int::class.javaPrimitiveType)
                    .apply { isAccessible = true }
                    .invoke(path, value)
                invalidateSelf()
            }

        var strokeColor: Int
            get() = path.javaClass.getDeclaredMethod("getStrokeColor").apply { isAccessible = true }.invoke(path) as Int
            set(value) {
                path.javaClass.getDeclaredMethod("setStrokeColor", Int::class.javaPrimitiveType)
                    .apply { isAccessible = true }
                    .invoke(path, value)
                invalidateSelf()
            }
    }

    companion object {
        private const val FULL_PATH_CLASS =
            "androidx.vectordrawable.graphics.drawable.VectorDrawableCompat\$VFullPath"

        private val targetByName =
            AndroidxVectorDrawableCompat::class.java
                .getDeclaredMethod("getTargetByName", String::class.java)
                .apply { isAccessible = true }

        /**
         * Inflates the vector drawable [resId]; null when it cannot be inflated.
         */
        fun create(res: Resources, @DrawableRes resId: Int, theme: Resources.Theme?): VectorDrawableCompat? =
            AndroidxVectorDrawableCompat.create(res, resId, theme)?.let { VectorDrawableCompat(it) }
    }
}
