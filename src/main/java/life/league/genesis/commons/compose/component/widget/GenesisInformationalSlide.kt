/*
 * Lays out an informational slide: an image slot, a heading title, optional subdued secondary
 * text, a description and an optional link button, stacked in one vertically scrolling column
 * centred at the top of a box that fills the space it is given. The caller supplies the image
 * composable, the annotated texts and the link callback, while the optional strings decide which
 * parts appear and which test tags are attached. A themed preview shows the layout with a
 * placeholder image and no secondary text.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.LinkButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun InformationalSlide(
    modifier: Modifier,
    image: @Composable () -> Unit,
    titleText: AnnotatedString,
    secondaryText: AnnotatedString? = null,
    descriptionText: AnnotatedString,
    linkText: String,
    onLinkTextClick: () -> Unit,
    tertiaryText: String? = "",
    footerText: String? = "",
    linkTag: String? = "",
    testTag: String? = "",
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Horizontal padding is applied outside verticalScroll, so scrolled content stays inset,
        // and the column scrolls once the text is taller than the box.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            image()
            OneVerticalSpacer()
            // The title is left-aligned inside the centred column and carries heading semantics so
            // accessibility services announce it as a heading; its test tag comes from
            // tertiaryText.
            Text(
                titleText,
                modifier = Modifier
                    .setTestTagIdIfProvided(tertiaryText)
                    .semantics { heading() }
                    .align(Alignment.Start),
                color = GenesisTheme.colors.onSurface.textPrimary,
                style = GenesisTheme.typography.headingTwo
            )
            // Both the spacer and the text are skipped when secondaryText is null, empty or
            // whitespace only, so no stray gap is left behind.
            if (!secondaryText.isNullOrBlank()) {
                QuarterVerticalSpacer()
                Text(
                    secondaryText,
                    modifier = Modifier
                        .setTestTagIdIfProvided(footerText)
                        .align(Alignment.Start),
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    style = GenesisTheme.typography.overline
                )
            }
            OneVerticalSpacer()
            // descriptionText is required, so it is always drawn, with its test tag taken from
            // linkTag.
            Text(
                descriptionText,
                modifier = Modifier
                    .setTestTagIdIfProvided(linkTag)
                    .align(Alignment.Start),
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.bodyTwo
            )
            // A blank linkText drops both the button and its spacer, so onLinkTextClick is then
            // never wired up; a null testTag is turned into an empty string by orEmpty.
            if (linkText.isNotBlank()) {
                OneAndHalfVerticalSpacer()
                LinkButton(
                    modifier = Modifier,
                    linkText = linkText,
                    onClick = onLinkTextClick,
                    testTag = testTag.orEmpty()
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewInformationalSlide(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // secondaryText is left null here, so the overline branch is skipped and the preview shows
        // only the title, the description and the link.
        InformationalSlide(
            modifier = Modifier
                .background(GenesisTheme.colors.surface.backgroundSecondary)
                .padding(60.dp),
            image = { OneVerticalSpacer() },
            titleText = buildAnnotatedString { append("What are biomarkers?") },
            descriptionText = buildAnnotatedString { append("Get a personalized overview of your biomarkers and how they relate to disease.") },
            linkText = "Learn more",
            onLinkTextClick = {}
        )
    }
}
