package life.league.genesis.commons.compose.component.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Display a small badge withs contents within.
 *
 * Basic usage
 * <pre class="prettyprint">
 *     Badge(
 *         modifier = modifier,
 *         color = GenesisTheme.colors.primary.backgroundDefault,
 *         text = {
 *             Text(
 *                 text = "Span",
 *                 style = GenesisTheme.typography.labelSmall,
 *                 color = GenesisTheme.colors.textInversePermanent
 *             )
 *         },
 *     )
 *     </pre>
 *
 * Parameters
 * @param color The color of the badge
 * @param modifier the Modifier to be applied to this layout node
 * @param shape the shape of the badge background
 * @param contentDescription Text to be spoken by TalkBack assistant tool
 * @param padding the padding inside the badge background
 * @param text The Badge label text
 * @param leadingIcon The icon that will appear before the label text, the icon wont be displayed if this is null
 */
@Composable
public fun Badge(
    text: @Composable () -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
    shape: Shape = GenesisTheme.shapes.circle,
    contentDescription: String? = null,
    padding: PaddingValues = PaddingValues(horizontal = GenesisTheme.spacing.half),
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // Background comes before padding, so the color and shape fill the padded area and the padding
    // is inside the badge.
    Row(
        modifier = modifier
            .background(
                color = color,
                shape = shape,
            )
            .padding(padding)
            .setTestTagId("Badge")
            .semantics(mergeDescendants = true) {
                // With no description given, none is set, and because descendants are merged,
                // their text is what accessibility services announce.
                contentDescription?.let { this.contentDescription = it }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer is added only with an icon, so a text-only badge has no leading gap.
        if (leadingIcon != null) {
            leadingIcon()
            QuarterHorizontalSpacer()
        }

        text()
    }
}

/**
 * Preview only, left out of the generated coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun BadgePreview(
    theme: GDSTheme
) {
    GenesisTheme(
        theme
    ) {
        Badge(
            color = GenesisTheme.colors.primary.backgroundDefault,
            text = { Text(text = "Label") }
        )
    }
}
