/*
 * Holds a vector resource id and two colors and turns them into a tinted background for a view.
 * The paths named in lightVectorNames get lightColor as their fill, and those named in
 * darkVectorNames get color as their stroke.
 */
package life.league.genesis.commons.widget.question

import android.view.View
import life.league.genesis.commons.internal.thirdparty.vectorchildfinder.VectorDrawableCompat

data class TintedBackgroundResource(
    var resId: Int? = null,
    val color: Int? = null,
    val lightColor: Int? = null
) {

    fun applyToBackground(view: View) {
        // If resId is null or the drawable can't be created, the background is set to null.
        view.background = (resId?.let { resId ->
            VectorDrawableCompat.create(
                view.resources,
                resId,
                null
            )
                ?.apply {

                    // A null color leaves those paths as drawn; names that don't resolve to a
                    // VFullPath are skipped.
                    lightColor?.also { lightColor ->
                        lightVectorNames.forEach { vectorName ->
                            (this.getTargetByName(vectorName) as? VectorDrawableCompat.VFullPath)?.also {
                                it.fillColor = lightColor
                            }
                        }
                    }

                    color?.also { color ->
                        darkVectorNames.forEach { vectorName ->
                            (this.getTargetByName(vectorName) as? VectorDrawableCompat.VFullPath)?.also {
                                it.strokeColor = color
                            }
                        }
                    }
                }
        })
    }

    companion object {

        val lightVectorNames = listOf("light_one", "light_two", "light_three", "light_four")
        val darkVectorNames = listOf("dark_one", "dark_two")
    }

}
