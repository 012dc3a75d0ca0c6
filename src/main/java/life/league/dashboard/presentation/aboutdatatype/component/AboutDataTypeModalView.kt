/*
 * Renders the scrollable body of a bottom sheet about one health data type: a header row with the
 * data type name and a close button, a divider, then a titled section whose HTML description has
 * tappable links. The caller owns the sheet state and the coroutine scope. The close button hides
 * the sheet through that scope because hide is a suspend call and a click handler cannot call it
 * directly. HealthLiteracyModalSectionView sends link taps to the platform URI handler.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AboutDataTypeModalView(
    dataType: String,
    cardTitle: String,
    healthLiteracyDescription: String,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    onModalLoaded: () -> Unit,
) {

    // This runs as an effect keyed on visibility, so onModalLoaded fires once each time the sheet
    // becomes visible, not on every recomposition.
    LaunchedEffect(modalBottomSheetState.isVisible) {
        // The effect also runs when the sheet starts hidden and again when it is dismissed, so
        // without this check onModalLoaded would fire on close as well as on open.
        if (modalBottomSheetState.isVisible) {
            onModalLoaded.invoke()
        }
    }

    // Scrolling lets a long description stay reachable within the sheet's limited height.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // A Box is used so the title and the close button can be aligned to the start and the end
        // of the same full-width row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.one,
                ),
        ) {
            GenesisText(
                modifier = Modifier.align(Alignment.CenterStart),
                text = dataType,
                style = GenesisTextStyle.BASE_EMPHASIZED,
            )

            // Closes the sheet
            IconButton(
                onClick = {
                    coroutineScope.launch { modalBottomSheetState.hide() }
                },
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                )
            }
        }

        HorizontalDivider()

        HealthLiteracyModalSectionView(
            title = cardTitle,
            description = healthLiteracyDescription,
        )
    }
}

@Composable
fun HealthLiteracyModalSectionView(
    title: String,
    description: String,
) {
    // The handler is read here because composition locals can only be read during composition, not
    // inside the onLinkClick callback.
    val uriHandler = LocalUriHandler.current
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.LARGE,
        )

        OneVerticalSpacer()

        // The description is parsed as HTML. A null link item or a link without a URL is ignored,
        // so only links that resolve to a URL are opened.
        GenesisParagraphText(
            htmlContent = description,
            style = GenesisParagraphTextStyle.BASE,
            onLinkClick = {
                it?.url?.let { url ->
                    uriHandler.openUri(url)
                }
            },
        )
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewAboutDataTypeModalView(theme: GDSTheme) {
    GenesisTheme(theme) {}
}
