package life.league.healthjourney.programs.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GDSThemeProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun ProgramLimitDialog(
    title: String,
    caption: String,
    action: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(GenesisTheme.shapes.extraLarge.squareBottom()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.MEDIUM,
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        OneAndHalfVerticalSpacer()
        // TextAlign.Left keeps the caption left-aligned even in right-to-left layouts, unlike
        // Start, while the heading above stays centred.
        GenesisText(text = caption, textAlign = TextAlign.Left)
        ThreeVerticalSpacer()
        // The label is always the close string; the caller controls only what the click does.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            text = stringResource(id = R.string.healthjourney_close),
            onClick = action
        )
    }
}

/**
 * Renders once per theme supplied by GDSThemeProvider; the empty lambda makes the button a no-op.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview("Progress Limit Dialog")
private fun ProgramLimitDialogPreview(
    @PreviewParameter(GDSThemeProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    ProgramLimitDialog("Heavy Is the Night", "Limit of 5 active Health Programs reached. Do you want to remove this program from your active Health Programs?") {}
}
