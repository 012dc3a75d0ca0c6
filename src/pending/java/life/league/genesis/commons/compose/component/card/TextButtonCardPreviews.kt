package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.preview.ThemePreviews

@Composable
@ThemePreviews
internal fun TextButtonCardPreview() = Column(Modifier.padding(10.dp)) {
    TextButtonCard(
        headline = "Card Title",
        body = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        ctaButton = "CTA",
        onCtaButtonClick = {},
    )

    OneVerticalSpacer()

    // This card matches the first except that onSecondaryCtaClick is set, so the preview shows
    // both variants one above the other.
    TextButtonCard(
        headline = "Card Title",
        body = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        ctaButton = "CTA",
        onSecondaryCtaClick = {},
        onCtaButtonClick = {},
    )
}
