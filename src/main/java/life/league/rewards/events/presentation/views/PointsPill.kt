/*
 * Shows a rounded pastel pill with an optional icon followed by formatted points text, and draws
 * nothing when no model is given. The text comes from the model's string resource with its format
 * placeholders filled by the model's value and unit.
 */
package life.league.rewards.events.presentation.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.events.R
import life.league.rewards.events.presentation.toast.ToastUIModel

@Composable
internal fun PointsPill(
    pillIconSpacing: Dp,
    contentPadding: PaddingValues,
    model: ToastUIModel.TextPillUIModel?,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = R.drawable.league_rewards_ic_league
) {
    // A null model emits nothing, so the caller's modifier and padding take no space.
    if (model != null) {
        Surface(
            modifier = modifier,
            shape = GenesisTheme.shapes.huge,
            color = GenesisTheme.colors.decorative.brandSecondaryPastel
        ) {
            // Children are centred vertically inside contentPadding; with String.format, a
            // resource such as "%1$s %2$s" with value 50 and unit "pts" renders "50 pts".
            Row(
                modifier = Modifier.padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Add [optional] icon
                iconRes?.let {
                    // pillIconSpacing sets the icon's size, not a gap, and the icon carries an
                    // empty content description. With a null iconRes the image is skipped, but the
                    // quarter spacer is still added before the text.
                    Image(
                        painter = painterResource(it),
                        contentDescription = "",
                        modifier = Modifier.size(pillIconSpacing)
                    )
                }
                // Spacer between icon and text
                QuarterHorizontalSpacer()
                // Add text
                Text(
                    text = (stringResource(model.res)).format(
                        model.value, model.unit
                    ),
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.subtitleTwo
                )
            }
        }
    }
}
