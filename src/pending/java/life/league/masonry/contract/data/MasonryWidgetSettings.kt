package life.league.masonry.contract.data

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import l2.a_2
import kotlin.jvm.functions.Function2 as n_2

/**
 * Sealed, so every subclass is declared here and a when over these settings can be exhaustive.
 */
sealed class MasonryWidgetSettings {

    /**
     * An unset drawableRes is -1, not null; equality compares drawable by reference.
     */
    data class TextLargeVisualWidgetSettings(
        val drawable: Drawable? = null,
        @DrawableRes val drawableRes: Int = -1,
        val imageContentDescription: String = "",
        val placeHolder: a_2? = null
    ) : MasonryWidgetSettings()

    /**
     * Same fields as the large variant, but a different type, so equal values never make the two
     * equal.
     */
    data class TextSmallVisualWidgetSettings(
        val drawable: Drawable? = null,
        @DrawableRes val drawableRes: Int = -1,
        val imageContentDescription: String = "",
        val placeHolder: a_2? = null
    ) : MasonryWidgetSettings()

    /**
     * Unset drawable resources here are null rather than -1.
     */
    data class WelcomeHeaderWidgetSettings(
        val backgroundColor: n_2? = null,
        @DrawableRes val backgroundDrawableRes: Int? = null,
        @DrawableRes val logoDrawableRes: Int? = null,
        val logoContentDescription: String = "",
        @DrawableRes val headerImageDrawableRes: Int? = null,
        val headerImageContentDescription: String = "",
        @DrawableRes val topButtonIcon: Int? = null,
        val topButtonAltText: String = "",
        val topButtonBackgroundColor: n_2? = null,
        val headerTextColor: n_2? = null,
        val headerTextStyle: n_2? = null,
        val descriptionTextColor: n_2? = null,
        val descriptionTextStyle: n_2? = null,
        val logoAndButtonBottomPadding: n_2? = null,
        val headerAndDescriptionVerticalPadding: n_2? = null,
        val contentBottomPadding: n_2? = null
    ) : MasonryWidgetSettings()
}
