/*
 * Shared Compose pieces for the health profile screens: an ellipsis "more options" icon tinted
 * with the theme's brand primary dark color, and a "my health" title styled as emphasized base
 * text. The two icon functions draw the same drawable with the same description and color.
 */
package life.league.health.profile.dimensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R

@Composable
fun MoreOptionsIcon() {
    GenesisIcon(
        resId = R.drawable.ic_hp_ellipsis,
        contentDescription = stringResource(id = R.string.hp_more_options_title),
        color = GenesisTheme.colors.decorative.brandPrimaryDark,
    )
}

@Composable
fun MoreOptionsIconSecond() {
    GenesisIcon(
        resId = R.drawable.ic_hp_ellipsis,
        contentDescription = stringResource(id = R.string.hp_more_options_title),
        color = GenesisTheme.colors.decorative.brandPrimaryDark,
    )
}

@Composable
fun MyHealthText() {
    GenesisText(
        text = stringResource(id = R.string.hp_my_health),
        style = GenesisTextStyle.BASE_EMPHASIZED,
        modifier = Modifier.semantics(mergeDescendants = false) { heading() }
    )
}
