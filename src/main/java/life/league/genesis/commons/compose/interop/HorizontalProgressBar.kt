/*
 * Wraps the Compose HorizontalProgressBar in an Android View so that XML and view-based code can
 * host it. Each public property is backed by Compose mutable state, so setting it from view code
 * makes Content recompose with the new value. The default colors are read from theme attributes of
 * the constructing context.
 */
package life.league.genesis.commons.compose.interop

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar as HorizontalProgressBarComposable
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.core.theme.GenesisTheme

public class HorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Percentage to indicate progress.
     */
    public var percentage: Float by mutableStateOf(0f)

    /**
     * Rounded corner shape of the bar.
     */
    public var roundedCornerShape: RoundedCornerShape by mutableStateOf(RoundedCornerShape(9))

    /**
     * Duration of the progress animation.
     */
    public var animationDuration: Int by mutableStateOf(0)

    /**
     * This is resolved once from the context's theme at construction and then used only as the
     * starting backgroundColor; a later change of theme does not update it.
     */
    private val bgColor = Color(context.getColorFromAttr(R.attr.color_on_surface_border_subdued))

    /**
     * Background color of the bar.
     */
    public var backgroundColor: Color by mutableStateOf(bgColor)

    private val pbColor = Color(context.getColorFromAttr(R.attr.color_decorative_brand_secondary_default))

    /**
     * Color of the progress indicator.
     */
    public var progressColor: Color by mutableStateOf(pbColor)

    /**
     * Reading the state-backed properties here is what ties them to recomposition; a value set
     * before the view is attached is used on the first composition.
     */
    @Composable
    override fun Content() {
        GenesisTheme {
            HorizontalProgressBarComposable(
                progress = percentage,
                duration = animationDuration,
                shape = roundedCornerShape,
                backgroundColor = backgroundColor,
                foregroundColor = progressColor
            )
        }
    }
}
