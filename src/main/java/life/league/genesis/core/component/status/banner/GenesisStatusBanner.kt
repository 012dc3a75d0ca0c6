/*
 * Renders a status banner in Compose: a rounded box coloured by the status, with a top row holding
 * an optional leading icon, the title, and either caller-supplied CTA content or an icon-only
 * close button, and optional content underneath. Each public GenesisStatusBanner overload turns
 * its own parameters into GenesisStatusBannerProperties and CTA slots, then calls
 * BaseGenesisStatusBanner. Those parameters are an emoji, a drawable override with a visibility
 * flag, a CTA label or a focus requester. LeadingIcon chooses how the icon is drawn from its type,
 * and CTALabelInternal wraps a text label as a quiet toolbar button. The base banner keeps a
 * saveable dismissed flag, set only by its close button, and a title-wrap flag fed back from text
 * layout to realign the icon.
 */
package life.league.genesis.core.component.status.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.R
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerLeadingIcon
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.status.params.getBackgroundColor
import life.league.genesis.core.component.status.params.getIcon
import life.league.genesis.core.component.status.params.getIconTint
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Passes properties and both CTA slots through unchanged. When ctaContent is non-null it is drawn
 * instead of the close button, so ctaAction is then never invoked by the banner.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    modifier: Modifier = Modifier,
    properties: GenesisStatusBannerProperties = GenesisStatusBannerProperties(),
    ctaAction: (() -> Unit)? = null,
    ctaContent: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    BaseGenesisStatusBanner(
        status = status,
        modifier = modifier,
        title = title,
        properties = properties,
        ctaAction = ctaAction,
        ctaContent = ctaContent,
        content = content
    )
}


/**
 * A non-null emoji becomes an EMOJI leading icon, and null leaves the banner without one. No
 * ctaContent is passed, so a non-null ctaAction always yields the close button.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    modifier: Modifier = Modifier,
    emoji: String? = null,
    ctaAction: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    BaseGenesisStatusBanner(
        status = status,
        modifier = modifier,
        title = title,
        ctaAction = ctaAction,
        content = content,
        properties = GenesisStatusBannerProperties(
            leadingIcon = emoji?.let {
                GenesisStatusBannerLeadingIcon(
                    type = GenesisLeadingIconType.EMOJI,
                    value = it
                )
            }
        )
    )
}

/**
 * Same as the first overload plus focusRequester. The requester is attached only to the close
 * button, so it has an effect only when ctaContent is null and ctaAction is non-null.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    modifier: Modifier = Modifier,
    properties: GenesisStatusBannerProperties = GenesisStatusBannerProperties(),
    ctaAction: (() -> Unit)? = null,
    focusRequester: FocusRequester? = null,
    ctaContent: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    BaseGenesisStatusBanner(
        status = status,
        modifier = modifier,
        title = title,
        properties = properties,
        ctaAction = ctaAction,
        ctaContent = ctaContent,
        content = content,
        focusRequester = focusRequester
    )
}

/**
 * The label becomes CTALabelInternal content, so tapping it runs ctaAction without setting the
 * dismissed flag; the banner stays visible. With isVisible true the icon is DEFAULT, using
 * leadingIcon as a drawable override or the status icon when null. With isVisible false there is
 * no icon at all.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    ctaLabel: String,
    ctaAction: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    isVisible: Boolean = true,
    content: (@Composable () -> Unit)? = null
) {
    BaseGenesisStatusBanner(
        status = status,
        modifier = modifier,
        title = title,
        ctaContent = {
            CTALabelInternal(
                text = ctaLabel,
                onClick = ctaAction
            )
        },
        content = content,
        properties = GenesisStatusBannerProperties(
            leadingIcon = if (isVisible) {
                // The value field is not read by the DEFAULT branch of LeadingIcon; only
                // defaultIconOverride and contentDescription matter there.
                GenesisStatusBannerLeadingIcon(
                    type = GenesisLeadingIconType.DEFAULT,
                    value = "",
                    defaultIconOverride = leadingIcon,
                )
            } else {
                null
            }
        )
    )
}

/**
 * Combines the emoji mapping of the second overload with the label-button CTA of the fourth. A
 * null emoji gives no leading icon, and the label button never dismisses the banner.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    ctaLabel: String,
    ctaAction: () -> Unit,
    modifier: Modifier = Modifier,
    emoji: String? = null,
    content: (@Composable () -> Unit)? = null
) {
    val icon = emoji?.let {
        GenesisStatusBannerLeadingIcon(
            type = GenesisLeadingIconType.EMOJI,
            value = it
        )
    }
    BaseGenesisStatusBanner(
        status = status,
        modifier = modifier,
        title = title,
        ctaContent = {
            CTALabelInternal(
                text = ctaLabel,
                onClick = ctaAction
            )
        },
        content = content,
        properties = GenesisStatusBannerProperties(leadingIcon = icon)
    )
}


/**
 * Leading-icon variant of the close-button banner. Here ctaAction, when non-null, produces the
 * dismissing close button rather than a labelled button.
 */
@Composable
fun GenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null, // overrides the default status icon
    isVisible: Boolean = true, // shows the leading icon
    ctaAction: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    BaseGenesisStatusBanner(
        status = status,
        modifier = modifier,
        title = title,
        ctaAction = ctaAction,
        content = content,
        properties = GenesisStatusBannerProperties(
            leadingIcon = if (isVisible) {
                GenesisStatusBannerLeadingIcon(
                    type = GenesisLeadingIconType.DEFAULT,
                    value = "",
                    defaultIconOverride = leadingIcon,
                )
            } else {
                null
            }
        )
    )
}


/**
 * Renders the CTA label as a SECONDARY_QUIET toolbar button whose click only forwards to onClick.
 */
@Composable
private fun CTALabelInternal(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    GenesisToolbarButton(
        modifier = modifier,
        label = text,
        style = GenesisButtonStyle.SECONDARY_QUIET,
        onClick = onClick
    )
}

/**
 * Chooses the renderer from leadingIcon.type. URL and EMOJI draw nothing when value is blank,
 * leaving the row with just title and CTA. DEFAULT always draws an icon.
 */
@Composable
private fun LeadingIcon(
    banner: GenesisStatus,
    leadingIcon: GenesisStatusBannerLeadingIcon,
    modifier: Modifier = Modifier,
) {
    when (leadingIcon.type) {
        GenesisLeadingIconType.URL -> {
            if (leadingIcon.value.isNotBlank()) GenesisImage(
                imageUrl = leadingIcon.value,
                modifier = modifier,
                properties = GenesisImageProperties(
                    imageSize = GenesisStatusBannerLeadingIcon.SIZE
                )
            )
        }

        GenesisLeadingIconType.EMOJI -> {
            // widthIn(min = SIZE.width) gives the emoji at least the same column width as image
            // and drawable icons, so titles line up across banners.
            if (leadingIcon.value.isNotBlank()) Text(
                modifier = modifier.widthIn(min = GenesisStatusBannerLeadingIcon.SIZE.width),
                text = leadingIcon.value,
                style = GenesisTheme.typography.subtitleOne
            )
        }

        GenesisLeadingIconType.DEFAULT -> Icon(
            modifier = modifier.size(GenesisStatusBannerLeadingIcon.SIZE),
            painter = painterResource(id = leadingIcon.defaultIconOverride ?: banner.getIcon()),
            contentDescription = leadingIcon.contentDescription,
            tint = banner.getIconTint()
        )
    }
}

/**
 * Shared layout behind every overload. Exactly one of ctaContent, the close button or nothing
 * fills the end of the top row, and content is drawn below that row inside the same padding.
 */
@Composable
private fun BaseGenesisStatusBanner(
    status: GenesisStatus,
    title: String,
    modifier: Modifier = Modifier,
    properties: GenesisStatusBannerProperties = GenesisStatusBannerProperties(),
    ctaAction: (() -> Unit)? = null,
    ctaContent: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    focusRequester: FocusRequester? = null
) {
    // rememberSaveable keeps the banner hidden across recreation once closed. Nothing in this
    // function sets the flag back to false.
    var dismissed by rememberSaveable { mutableStateOf(false) }
    // Plain remember is enough because the flag is recomputed from every text layout pass.
    var showTitleFullWidth by remember { mutableStateOf(false) }

    // When dismissed turns true the whole box animates out rather than disappearing at once.
    AnimatedVisibility(visible = !dismissed) {
        // clip comes before background so the status colour is painted inside the rounded shape.
        Box(
            modifier = modifier
                .setTestTagId("GenesisStatusBanner")
                .debugWithGenesisCoreInspector("GenesisStatusBanner")
                .fillMaxWidth()
                .clip(RoundedCornerShape(3))
                .background(status.getBackgroundColor()),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.one)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    properties.leadingIcon?.let {
                        // Reads showTitleFullWidth, which is written by the title's layout
                        // callback below. The icon's alignment therefore updates on the
                        // recomposition after the title is measured.
                        LeadingIcon(
                            banner = status,
                            leadingIcon = it,
                            // keep the icon at the top once the title wraps
                            modifier = Modifier.thenIf(showTitleFullWidth) { align(Alignment.Top) }
                        )
                    }
                    // weight(1f) lets the title take all width left after the icon and CTA,
                    // pushing the CTA to the row's end and making long titles wrap instead of
                    // squeezing it.
                    GenesisText(
                        modifier = Modifier.weight(1f),
                        text = title,
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                        onTextLayout = {
                            showTitleFullWidth = it.lineCount > 1
                        }
                    )
                    // ctaContent takes priority. A caller passing both gets its own content and
                    // ctaAction is ignored here.
                    if (ctaContent != null) {
                        ctaContent()
                    } else if (ctaAction != null) {
                        // Stays null without a requester, so the button then falls back to a bare
                        // Modifier.
                        val focusModifier = focusRequester?.let {
                            Modifier
                                .focusRequester(it)
                                .focusProperties { canFocus = true }
                        }
                        // Icon-only button labelled with the localized close string, which serves
                        // as its accessible label. The test tag lets UI tests find it separately
                        // from the banner.
                        GenesisButton(
                            modifier = (focusModifier ?: Modifier).setTestTagId("GenesisStatusBannerDismissButton"),
                            label = stringResource(R.string.genesis_core_close),
                            style = GenesisButtonStyle.TERTIARY_QUIET,
                            size = GenesisButtonSize.Small,
                            iconRes = GenesisTheme.tinyIcons.`interface`.close,
                            iconOnly = true,
                            onClick = { dismissed = true; ctaAction() }
                        )
                    }
                }
                // Optional body under the title row, inside the padded column but outside the
                // row's alignment.
                content?.invoke()
            }
        }
    }
}


/**
 * Default preview with no icon override, emoji or CTA, so the banner shows the status's default
 * icon and title only.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true)
@Composable
fun PreviewGenesisStatusBanner(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisStatusBanner(
            status = GenesisStatus.Success,
            title = "Title",
        )
    }
}

/**
 * The 300dp width forces the title onto several lines, exercising the wrap path that moves the
 * icon to the top.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true, widthDp = 300)
@Composable
fun PreviewGenesisStatusBannerLongHeading(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisStatusBanner(
            status = GenesisStatus.Success,
            title = "Long heading title that wraps across lines",
        )
    }
}
