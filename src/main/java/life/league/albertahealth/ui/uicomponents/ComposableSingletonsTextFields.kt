/*
 * Renders the preferred-name field label: the name text, a QuarterHorizontalSpacer gap, then a
 * smaller subtle optional marker, laid out in a row.
 */
package life.league.albertahealth.ui.uicomponents

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.albertahealth.R
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Preferred name field label followed by an optional indicator.
 */
@Composable
internal fun PreferredNameFieldPreview(): Unit {
    // Row's default top alignment lines the two differently styled texts up by their tops, not
    // their baselines.
    Row {
        // copy keeps the label typography but swaps in the primary on-surface text colour.
        GenesisText(
            text = stringResource(R.string.albertahealth_account_setup_preferred_name),
            textStyle = GenesisTheme.typography.label.copy(color = GenesisTheme.colors.onSurface.textPrimary)
        )
        QuarterHorizontalSpacer()
        GenesisText(
            text = stringResource(R.string.albertahealth_account_setup_optional),
            style = GenesisTextStyle.X_SMALL_SUBTLE
        )
    }
}
