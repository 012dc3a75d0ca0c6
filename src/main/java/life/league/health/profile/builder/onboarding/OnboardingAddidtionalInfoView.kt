/*
 * Renders an onboarding "additional info" page in Compose: a top app bar above a scrolling column
 * holding a header, a list of icon, title and description items, and an optional link button. Data
 * flows one way from an OnboardingPage.AdditionalInfo model into the header and item composables,
 * and a link click is reported upward with the call-to-action's URL. Text nodes carry test tags
 * from OnboardingAdditionalInfoViewTestTags, with item tags numbered by list position. The only
 * state held here is the scroll state.
 */
package life.league.health.profile.builder.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.LinkButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.model.profile.OnboardingPage

@Composable
internal fun OnboardingAdditionalInfoView(
    additionalInfo: OnboardingPage.AdditionalInfo,
    onLinkButtonClicked: (String) -> Unit,
    onToolbarNavigation: () -> Unit,
) = Column(
    Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The bar sits outside the scrolling column, so it stays in place while the content below
    // scrolls.
    OnboardingTopAppBar(onToolbarNavigation)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        OneAndHalfVerticalSpacer()

        AdditionalInfoHeader(title = additionalInfo.title, description = additionalInfo.subtitle)

        AdditionalInfoDetails(contentList = additionalInfo.content)

        // The button appears only when a call-to-action exists and its text is not blank; a click
        // hands the caller its URL, not its text.
        additionalInfo.cta?.let { cta ->
            if (cta.text.isNotBlank()) {
                LinkButton(
                    modifier = Modifier
                        .testTag(OnboardingAdditionalInfoViewTestTags.linkButton)
                        .padding(vertical = GenesisTheme.spacing.twoAndHalf),
                    linkText = cta.text,
                    onClick = { onLinkButtonClicked(cta.url) }
                )
            }
        }

    }
}


@Composable
fun AdditionalInfoDetails(contentList: List<OnboardingPage.AdditionalInfo.Content>) {
    // Each item gets tags built from its list position, so index 2 yields "content_title_2" and
    // "content_description_2", letting tests find a particular item.
    contentList.forEachIndexed { index, content ->
        val titleTag = OnboardingAdditionalInfoViewTestTags.contentTitle.format(index)
        val descriptionTag = OnboardingAdditionalInfoViewTestTags.contentDescription.format(index)

        Column(
            modifier = Modifier.padding(top = GenesisTheme.spacing.two),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the 24dp icon as decorative, leaving the title and
            // description text to accessibility services.
            RemoteImageContent(
                imageContentId = content.iconId,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            HalfVerticalSpacer()

            // Marking item titles as headings lets screen reader users jump between items.
            Text(
                text = content.title,
                modifier = Modifier
                    .testTag(titleTag)
                    .semantics { heading() },
                color = GenesisTheme.colors.onSurface.textPrimary,
                style = GenesisTheme.typography.subtitleOne
            )

            HalfVerticalSpacer()

            Text(
                text = content.description,
                modifier = Modifier.testTag(descriptionTag),
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.bodyTwo
            )
        }
    }
}

@Composable
fun AdditionalInfoHeader(title: String, description: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page title is a heading too, in a larger style than the item titles below it.
        Text(
            text = title,
            modifier = Modifier
                .testTag(OnboardingAdditionalInfoViewTestTags.headerTitle)
                .semantics { heading() },
            color = GenesisTheme.colors.onSurface.textPrimary,
            style = GenesisTheme.typography.headingTwo
        )

        HalfVerticalSpacer()

        Text(
            text = description,
            modifier = Modifier.testTag(OnboardingAdditionalInfoViewTestTags.headerDescription),
            color = GenesisTheme.colors.onSurface.textSubdued,
            style = GenesisTheme.typography.bodyTwo
        )
    }
}

/**
 * With isNavigationIconVisible at its default of false, null is passed in place of
 * onNavigationClick, so any callback given is not handed to the bar; the empty title and zero
 * elevation keep the bar blank and flat against the background.
 */
@Composable
fun OnboardingTopAppBar(
    onNavigationClick: () -> Unit = {},
    isNavigationIconVisible: Boolean = false,
) = GenesisTopAppBar(
    title = {},
    onNavigationClick = if (isNavigationIconVisible) onNavigationClick else null,
    backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
    elevation = 0.dp,
)
