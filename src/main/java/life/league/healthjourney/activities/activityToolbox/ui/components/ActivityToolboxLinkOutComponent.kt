/*
 * Renders a tappable card for one toolbox link, with an optional round icon, a title and a status
 * row holding a small icon and a call-to-action label. Tapping the card sets a remembered
 * completed flag and then passes url and title to onOpenLink. That flag switches the status icon,
 * its tint and the label colour from the secondary style to the success style. getUpdatedCtaText
 * picks the label: the given button text if it has content, otherwise a completed or must-see
 * string. The flag starts false whenever the component enters composition and no parameter sets
 * it.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The opt-in is needed because the Material Card overload that takes onClick is experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActivityToolboxLinkComponent(
    title: String,
    url: String,
    iconUrl: String,
    buttonText: String?,
    onOpenLink: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // This flag is only ever set to true, on a tap, and nothing in this component sets it back to
    // false.
    var completed by remember {mutableStateOf(false)}
    Column(modifier = modifier) {
        val theme = GenesisTheme
        // On a tap, completed is set before onOpenLink runs, and the callback gets the url first
        // and the title second.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = ActivityToolboxLinkOutComponentTags.LINK_OUT_CARD),
            border = BorderStroke(1.dp, theme.colors.onSurface.borderSubdued),
            backgroundColor = theme.colors.surface.backgroundPrimary,
            onClick = {
                completed = true
                onOpenLink(url, title)
            },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(theme.spacing.one),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With an empty iconUrl, both the avatar and its spacer are skipped, so the title
                // sits at the top of the card.
                if (iconUrl.isNotEmpty()) {
                    ProfileAvatar(
                        modifier = Modifier
                            .size(64.dp)
                            .clip(CircleShape),
                        imageUrl = iconUrl,
                        contentDescription = "",
                    )
                    HalfVerticalSpacer()
                }

                Text(
                    modifier = Modifier.padding(start = theme.spacing.half),
                    text = title,
                    style = theme.typography.headingFour,
                    color = theme.colors.onSurface.textPrimary,
                )
                HalfVerticalSpacer()

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Not completed shows the must-see drawable tinted secondary, and completed
                    // shows the checkmark tinted success; there is no content description because
                    // the label next to it carries the meaning.
                    Image(
                        modifier = Modifier.size(16.dp),
                        painter = if (completed) {
                            painterResource(R.drawable.league_health_journey_activity_toolbox_checkmark_completed)
                        } else {
                            painterResource(R.drawable.league_health_journey_must_see)
                        },
                        contentDescription = null,
                        colorFilter = if (completed) {
                            ColorFilter.tint(theme.colors.onSurface.textSuccess)
                        } else {
                            ColorFilter.tint(theme.colors.secondary.textDefault)
                        },
                    )
                    // The label colour follows the same completed switch as the icon tint, so the
                    // icon and text always match.
                    Text(
                        modifier = Modifier.padding(start = theme.spacing.quarter),
                        text = getUpdatedCtaText(buttonText, completed),
                        style = theme.typography.overline,
                        color = if (completed) {
                            theme.colors.onSurface.textSuccess
                        } else {
                            theme.colors.secondary.textDefault
                        },
                    )
                }
            }
        }
        // The spacer sits outside the card, so each card brings its own gap below it.
        OneVerticalSpacer()
    }
}

/**
 * This is composable because stringResource needs composition; for example, "Read more" stays as
 * is either way, while null or "" gives must-see before a tap and completed after.
 */
@Composable
private fun getUpdatedCtaText(text: String?, completed: Boolean): String {
    // The explicit null check lets text be returned as a non-null String.
    return if (text != null && text.isNotNullOrEmpty()) {
        text
    } else if (completed) {
        stringResource(R.string.healthjourney_completed)
    } else {
        stringResource(R.string.healthjourney_must_see)
    }
}

/**
 * Passing an empty iconUrl hides the avatar, and an empty buttonText, while not completed, shows
 * the must-see label.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxLinkComponentPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        ActivityToolboxLinkComponent(
            title = "",
            url = "",
            iconUrl = "",
            buttonText = "",
            onOpenLink = { _, _ -> },
        )
    }
}
