/*
 * Renders sample status banners filled with placeholder text. descriptionBannerContent shows a
 * single Info banner inside a padded box. statusBannerShowcase stacks one banner per status, then
 * a labelled example of each variant (description slot, trailing content with icon, emoji, call to
 * action) in a scrolling column. The three private helpers only supply body text for the banner
 * slots, and the remembered scroll position is the only state held.
 */
package life.league.genesis.core.component.status.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerLeadingIcon
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Supplies the text passed as trailingContent to the custom icon example in statusBannerShowcase.
 */
@Composable
private fun loremTextCustomIconContent() {
    GenesisText(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
    )
}

/**
 * Supplies the body for the Success banner's descriptionSlot in statusBannerShowcase.
 */
@Composable
private fun successBannerContent() {
    GenesisText(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
    )
}

/**
 * Supplies the body for the emoji banner's descriptionSlot in statusBannerShowcase.
 */
@Composable
private fun emojiBannerContent() {
    GenesisText(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
    )
}

@Composable
internal fun descriptionBannerContent() {
    // The title here is a full sentence rather than a short label, so the banner is shown with a
    // long title; the box only adds spacing around it.
    Box(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        GenesisStatusBanner(
            status = GenesisStatus.Info,
            title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
            properties = GenesisStatusBannerProperties(
                leadingIcon = GenesisStatusBannerLeadingIcon(
                    type = GenesisLeadingIconType.DEFAULT,
                    customIconContentDescription = ""
                )
            ),
            emptyDescriptionSlot = {}
        )
    }
}

@Composable
internal fun statusBannerShowcase() {
    // mapOf keeps insertion order, so the banners appear from Info through Brand, and each key
    // becomes the title prefix, e.g. "Warning" gives "Warning Status Banner Title".
    val statuses = mapOf(
        "Info" to GenesisStatus.Info,
        "Warning" to GenesisStatus.Warning,
        "Error" to GenesisStatus.Error,
        "Success" to GenesisStatus.Success,
        "Neutral" to GenesisStatus.Neutral,
        "Brand" to GenesisStatus.Brand
    )

    // Six status banners plus five variants can exceed the screen height, so the column scrolls,
    // and rememberScrollState keeps the offset across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(GenesisTheme.spacing.one)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
    ) {
        // Each map entry is split into its label and status, and every one gets the same DEFAULT
        // leading icon properties.
        statuses.forEach { (title, status) ->
            GenesisStatusBanner(
                status = status,
                title = "$title Status Banner Title",
                properties = GenesisStatusBannerProperties(
                    leadingIcon = GenesisStatusBannerLeadingIcon(
                        type = GenesisLeadingIconType.DEFAULT,
                        customIconContentDescription = ""
                    )
                ),
                emptyDescriptionSlot = {}
            )
        }
        // Plain Text headings separate the variant examples below from the per-status list above.
        Text("Status Banner with content slot")
        GenesisStatusBanner(
            status = GenesisStatus.Success,
            title = "Success Status Banner Title",
            properties = GenesisStatusBannerProperties(
                leadingIcon = GenesisStatusBannerLeadingIcon(
                    type = GenesisLeadingIconType.DEFAULT,
                    customIconContentDescription = ""
                )
            ),
            descriptionSlot = { successBannerContent() }
        )
        Text("Status Banner with Custom Icon")
        // This banner passes no properties and sets only the trailing content and a trailing icon
        // from the theme's descriptive icon set.
        GenesisStatusBanner(
            status = GenesisStatus.Info,
            title = "Info Status Banner Title",
            emptyDescriptionSlot = { },
            trailingContent = { loremTextCustomIconContent() },
            trailingIcon = GenesisTheme.icons.descriptive.home2
        )
        Text("Status Banner with Emoji")
        // The emojicon is given as a UTF-16 escape pair, together with a description slot.
        GenesisStatusBanner(
            status = GenesisStatus.Info,
            title = "Info Status Banner Title",
            emptyDescriptionSlot = { },
            descriptionSlot = { emojiBannerContent() },
            emojicon = "\uD83D\uDE03"
        )
        Text("Status Banner with CTA action")
        // The trailing icon is passed explicitly as null, so the call-to-action label is the only
        // extra element.
        GenesisStatusBanner(
            status = GenesisStatus.Info,
            title = "Info Status Banner Title",
            ctaLabel = "CTA Label",
            emptyDescriptionSlot = { },
            trailingIcon = null
        )
        Text("Status Banner with Emoji and CTA action")
        // Combines the two previous variants by passing both the emojicon and a call-to-action
        // label.
        GenesisStatusBanner(
            status = GenesisStatus.Info,
            title = "Info Status Banner Title",
            ctaLabel = "CTA Label",
            emptyDescriptionSlot = { },
            emojicon = "\uD83D\uDE03"
        )
    }
}
