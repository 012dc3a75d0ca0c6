/*
 * Draws a badge as one row holding an optional leading image and then text, with colour, shape and
 * text style taken from GenesisBadgeProperties. The two public overloads differ only in the image
 * source, a drawable resource id or a URL string. Each turns its nullable source into an optional
 * composable lambda and hands it to the private BaseGenesisBadge, which lays out the row.
 */
package life.league.genesis.core.component.badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GenesisTheme

@Composable
public fun GenesisBadge(
    text: String,
    badgeProperties: GenesisBadgeProperties,
    modifier: Modifier = Modifier,
    imageProperties: GenesisImageProperties = GenesisImageProperties(),
    @DrawableRes resId: Int? = null
) {
    // A null resId yields a null content lambda, so the badge shows text only, with no image and
    // no spacer.
    BaseGenesisBadge(
        text, badgeProperties, modifier,
        content = resId?.let {
            { GenesisImage(resId = it, properties = imageProperties) }
        }
    )
}

@Composable
public fun GenesisBadge(
    text: String,
    badgeProperties: GenesisBadgeProperties,
    modifier: Modifier = Modifier,
    imageProperties: GenesisImageProperties = GenesisImageProperties(),
    imageText: String? = null
) {
    // The imageText string is passed to GenesisImage as its imageUrl; when it is null, the badge
    // shows text only.
    BaseGenesisBadge(
        text, badgeProperties, modifier,
        content = imageText?.let {
            { GenesisImage(imageUrl = it, properties = imageProperties) }
        }
    )
}

@Composable
private fun BaseGenesisBadge(
    text: String,
    badgeProperties: GenesisBadgeProperties,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
) {
    // Modifiers apply in order: the caller's modifier, then the tag and inspector, then the shaped
    // background, then the clip. Padding comes last, so the background colour also fills the
    // padded area around the content.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .setTestTagId("GenesisBadge")
            .debugWithGenesisCoreInspector("GenesisBadge")
            .background(
                color = badgeProperties.backgroundColor,
                shape = badgeProperties.shape
            )
            .clip(badgeProperties.shape)
            .padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter
            ),
    ) {
        // Optional leading image, separated from the text by a quarter spacer
        content?.let {
            it()
            QuarterHorizontalSpacer()
        }

        // The text is always drawn, after the image when there is one, using the badge's text
        // style.
        GenesisText(
            text = text,
            style = badgeProperties.textStyle
        )
    }
}
