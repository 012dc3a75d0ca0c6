/*
 * Shows an inline validation error: a half-height vertical gap, then a warning icon beside a small
 * caption in the theme's critical text colour. A preview renders it inside GenesisTheme for a
 * given GDSTheme, with no message passed.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import life.league.fhirquestionnairegenesis.R
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Emits two siblings into the caller's layout, the spacer and then the icon row. The modifier only
 * reaches the IconText, so padding or alignment passed in does not move the spacer.
 */
@Composable
fun ErrorText(modifier: Modifier = Modifier, text: String? = null) {
    HalfVerticalSpacer()
    // The icon has a null content description, so screen readers skip it and only the caption is
    // announced. The semantics block sets no properties and does not merge descendants.
    IconText(
        icon = { Icon(Icons.Filled.Warning, contentDescription = null) },
        modifier = modifier.semantics(mergeDescendants = false) { },
        text = {
            // Falls back to the generic selection error when no message is given
            val errorText = text ?: stringResource(R.string.questionnaire_error_make_selection_text)
            GenesisText(
                text = errorText,
                style = GenesisTextStyle.X_SMALL,
                textStyle = GenesisTheme.typography.caption.copy(
                    color = GenesisTheme.colors.onSurface.textCritical,
                ),
            )
        }
    )
}

/**
 * Passes no text, so the preview shows the string-resource fallback rather than a custom message.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ErrorTextPreview(
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    ErrorText(modifier = Modifier)
}
