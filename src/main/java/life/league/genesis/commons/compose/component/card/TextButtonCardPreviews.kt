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
        title = "Card Title",
        description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        buttonLabel = "CTA",
        onClick = {},
    )

    OneVerticalSpacer()

    // This card matches the first except that onDismiss is set, so the preview shows both
    // variants, without and with the dismiss button, one above the other.
    TextButtonCard(
        title = "Card Title",
        description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        buttonLabel = "CTA",
        onDismiss = {},
        onClick = {},
    )
}
