/*
 * Shows an optional date row. A present model draws half a vertical spacer, then the model's icon
 * beside its text, at full width. A null model draws nothing.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.rewardsprogram.presentation.progress.model.DateUIModel

@Composable
fun DateComponent(
    model: DateUIModel?
) {
    // Returning before the spacer means a null model leaves no stray gap above where the row would
    // be.
    model ?: return
    HalfVerticalSpacer()
    // The icon is one spacing unit square and has no content description, so screen readers skip
    // it and read only the text.
    IconText(
        icon = {
            Image(
                painter = painterResource(model.iconRes),
                contentDescription = null,
                modifier = Modifier.size(GenesisTheme.spacing.one),
            )
        },
        text = {
            GenesisText(
                text = model.text,
                textStyle = GenesisTheme.typography.bodyTwo
            )
        },
        modifier = Modifier.fillMaxWidth(1f),
    )
}
