/*
 * Draws the centered title block at the top of the open source licenses list. The receiver is
 * LazyItemScope, so it can only be called inside a lazy list item. It stacks the app name in white
 * over the section title, each centered in a full-width column, with spacing from the Genesis
 * theme.
 */
package life.league.core.internal.osslicenses

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import life.league.core.internal.R
import life.league.genesis.core.theme.GenesisTheme

/**
 * Header rendered as an item in the list of open source licenses
 */
@Composable
internal fun LazyItemScope.renderLicensesHeader() = Column(
    modifier = Modifier.fillMaxWidth()
) {
    // Copies the heading style with a white colour. The second heading below keeps the theme's
    // default colour.
    Text(
        text = stringResource(R.string.core_league),
        modifier = Modifier.align(Alignment.CenterHorizontally),
        style = GenesisTheme.typography.headingFour.copy(color = Color.White)
    )
    Spacer(
        modifier = Modifier.height(GenesisTheme.spacing.quarter)
    )
    Text(
        text = stringResource(R.string.core_open_source_licenses),
        modifier = Modifier.align(Alignment.CenterHorizontally),
        style = GenesisTheme.typography.headingFour
    )

    // Full spacing unit, larger than the quarter gap between the headings, separating the header
    // from the license rows.
    Spacer(
        modifier = Modifier.height(GenesisTheme.spacing.one)
    )
}
