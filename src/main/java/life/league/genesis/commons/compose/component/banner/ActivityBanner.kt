/*
 * Builds an activity banner by filling the icon and body slots of BasicIconBanner from optional
 * strings. An image URL becomes a 20dp leading icon. Body text becomes expandable text, and a
 * content image URL becomes a 60dp image under it. An empty string leaves out its part, while
 * title and textColor pass straight through.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.text.ExpandableText
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActivityBanner(
    modifier: Modifier = Modifier,
    imageUrl: String = "",
    contentImageUrl: String = "",
    title: String = "",
    bodyText: String = "",
    textColor: Color = GenesisTheme.colors.decorative.brandPrimaryPastel,
) {
    // When imageUrl is empty the slot is null rather than an empty lambda, so BasicIconBanner
    // receives no icon at all.
    val icon: (@Composable RowScope.() -> Unit)? =
        if (imageUrl.isNotNullOrEmpty()) {
            {
                RemoteImage(
                    url = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
            }
        } else {
            null
        }

    // The body lambda is always passed; if both bodyText and contentImageUrl are empty it emits
    // nothing.
    val body: @Composable ColumnScope.() -> Unit = {
        if (bodyText.isNotNullOrEmpty()) {
            ExpandableText(
                text = bodyText,
                modifier = Modifier.fillMaxWidth().animateContentSize(),
                seeMoreText = stringResource(id = R.string.genesis_see_more)
            )
        }

        if (contentImageUrl.isNotNullOrEmpty()) {
            RemoteImage(url = contentImageUrl, contentDescription = null, modifier = Modifier.size(60.dp))
        }
    }

    BasicIconBanner(
        modifier = modifier,
        body = body,
        title = title,
        icon = icon,
        textColor = textColor,
    )
}

/**
 * The preview sets only the title and body, so it shows no icon and no content image.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityBannerWithIconTitlePreview() {
    GenesisTheme {
        ActivityBanner(title = "Title", bodyText = "Body text")
    }
}
