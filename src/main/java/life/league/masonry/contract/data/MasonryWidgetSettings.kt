/*
 * Holds optional appearance settings for masonry widgets as a sealed set of data classes, so code
 * that handles them can match on the subtype with an exhaustive when. Every property has a
 * default, so callers set only the values they need.
 */
package life.league.masonry.contract.data

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

sealed class MasonryWidgetSettings {

    /**
     * The image can come from a Drawable object or a resource id. Unset values stay null and -1.
     */
    data class TextLargeVisualWidgetSettings(
        val drawable: Drawable? = null,
        @DrawableRes val drawableRes: Int = -1,
        val imageContentDescription: String = "",
        val placeHolder: Painter? = null
    ) : MasonryWidgetSettings()

    /**
     * Has the same fields as the large variant but is a separate subtype, so each widget size gets
     * its own settings type.
     */
    data class TextSmallVisualWidgetSettings(
        val drawable: Drawable? = null,
        @DrawableRes val drawableRes: Int = -1,
        val imageContentDescription: String = "",
        val placeHolder: Painter? = null
    ) : MasonryWidgetSettings()

    /**
     * Colors, text styles and paddings are composable lambdas, so they are evaluated during
     * composition and can read theme values there. Null leaves a value unset.
     */
    data class WelcomeHeaderWidgetSettings(
        val backgroundColor: (@Composable () -> Color)? = null,
        @DrawableRes val backgroundDrawableRes: Int? = null,
        @DrawableRes val logoDrawableRes: Int? = null,
        val logoContentDescription: String = "",
        @DrawableRes val headerImageDrawableRes: Int? = null,
        val headerImageContentDescription: String = "",
        @DrawableRes val topButtonIcon: Int? = null,
        val topButtonAltText: String = "",
        val topButtonBackgroundColor: (@Composable () -> Color)? = null,
        val headerTextColor: (@Composable () -> Color)? = null,
        val headerTextStyle: (@Composable () -> TextStyle)? = null,
        val descriptionTextColor: (@Composable () -> Color)? = null,
        val descriptionTextStyle: (@Composable () -> TextStyle)? = null,
        val logoAndButtonBottomPadding: (@Composable () -> Dp)? = null,
        val headerAndDescriptionVerticalPadding: (@Composable () -> Dp)? = null,
        val contentBottomPadding: (@Composable () -> Dp)? = null
    ) : MasonryWidgetSettings()
}
