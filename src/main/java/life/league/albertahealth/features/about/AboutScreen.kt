/*
 * Composes the About page: a scaffold titled with the about label and wired to the caller's back
 * action, holding a centered column with the app logo and the about text. The text sits in a
 * SelectionContainer so the user can select and copy it. A private preview renders the screen
 * inside a given Genesis theme with a no-op back action.
 */
package life.league.albertahealth.features.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.albertahealth.R
import life.league.albertahealth.ui.uicomponents.AlbertaHealthScaffold
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun AboutScreen(
    onBackClick: () -> Unit
) {
    AlbertaHealthScaffold(
        title = stringResource(R.string.albertahealth_settings_about_albertahealth),
        onBackClick = onBackClick,
    ) {
        // The same spacing value serves as the outer padding and as the gap between the logo and
        // the text.
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.two),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // wrapContentSize comes before size, so any larger minimum from the parent is relaxed
            // and the image stays 192dp, centered in the extra space.
            Image(
                painter = painterResource(R.drawable.im_logo_about_app),
                contentDescription = stringResource(R.string.full_app_name),
                modifier = Modifier.wrapContentSize().size(192.dp)
            )
            SelectionContainer {
                GenesisParagraphText(
                    text = stringResource(R.string.albertahealth_about_text)
                )
            }
        }
    }
}

@Composable
private fun AboutScreenPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        // An empty lambda, since back navigation has no effect in a preview.
        AboutScreen(onBackClick = {})
    }
}
