package life.league.genesis.core.component.input.label

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * This a simple component for rendering a label for components that require a generic label.
 * It is a light wrapper around the [Text] component with some additional logic
 *
 * @param text Will set the text value of the label
 * @param modifier used to allow additional modification of the view if needed
 * @param overflow directly maps to the overflow of the underlying [Text] component
 * @param textStyle merged on top of the theme's label style
 * @param maxLines directly maps to the max lines of the underlying [Text] component
 * @param showOptionalIndicator set this to true to display the optional indicator in the label area
 */
@Composable
fun GenesisInputLabel(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    showOptionalIndicator: Boolean = false,
) {
    // The test tag is added after the caller's modifier. The caller's modifier applies only to the
    // label text, never to the optional indicator.
    val labelModifier = modifier.setTestTagId("GenesisLabel")

    // The theme's label style with primary text colour comes first, then textStyle is merged on
    // top. Any field the caller sets, including colour, overrides the theme's.
    Text(
        text = text,
        modifier = labelModifier,
        style = GenesisTheme.typography.label.copy(color = GenesisTheme.colors.onSurface.textPrimary).merge(textStyle),
        overflow = overflow,
        maxLines = maxLines
    )
    // The spacer and indicator are siblings of the label rather than inside it, so the calling
    // layout decides how they are arranged.
    if (showOptionalIndicator) {
        QuarterHorizontalSpacer()
        OptionalIndicator()
    }
}

@Composable
private fun OptionalIndicator() {
    val optionalModifier = Modifier.setTestTagId("GenesisFormFieldOptionalText")
    GenesisText(
        text = stringResource(R.string.genesis_core_input_label_optional_indicator),
        modifier = optionalModifier,
        style = GenesisTextStyle.X_SMALL_SUBTLE,
    )
}

/**
 * Preview-only composable, excluded from coverage; wraps the label in the given theme.
 */
@[ExcludeFromGeneratedCoverageReport Composable]
fun PreviewGenesisInputLabel(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisInputLabel(text = "Genesis Input Hint")
    }
}
