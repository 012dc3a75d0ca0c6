/*
 * Shows a full-screen error state for the feature flags area. A top bar with the feature flags
 * title and a back action sits above a centered heading and description, all loaded from string
 * resources. ErrorScreen holds no state: the caller supplies onBackClick, which becomes the top
 * bar's left action, and an optional modifier for the outer column. A preview renders it under
 * each theme from ThemePreviewProvider, with a back handler that does nothing.
 */
package life.league.featureflag.internal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.internal.featureflag.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier reaches only the outer column, which then fills all available space; the
 * inner box and texts start from a fresh Modifier.
 */
@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        GenesisTopAppBar(
            titleText = stringResource(R.string.feature_flags_title),
            modifier = Modifier.fillMaxWidth(),
            leftAction = onBackClick,
        )
        // weight(1f) gives the box all the height left below the top bar, so the message is
        // centered in that remaining area rather than on the whole screen.
        Box(
            modifier = Modifier
                .padding(GenesisTheme.spacing.two)
                .weight(1f)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // TextAlign.Center is set on the text itself so that a heading which wraps onto
                // several lines keeps each line centered.
                GenesisHeadingText(
                    text = stringResource(R.string.feature_flags_title_error_screen),
                    style = GenesisHeadingTextStyle.X_LARGE,
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                )
                GenesisText(
                    text = stringResource(R.string.feature_flags_description_error_screen),
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ErrorScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    ErrorScreen(onBackClick = {})
}
