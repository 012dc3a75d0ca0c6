package life.league.genesis.commons.compose.component.feedback

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Duration in milliseconds of the button fill animation
 */
private const val TWEEN_DURATION = 140

/**
 * Row of five rating buttons with labels under the first and the last one; the clicked button stays highlighted
 *
 * @param onClick Callback for when an item is clicked
 */
@Composable
private fun FeedbackButtons(onClick: () -> Unit) {
    // Used to store the current value of the clicked button
    var selected by remember { mutableStateOf("") }
    // Marks the clicked button as selected and notifies the caller
    val onSelected = remember(onClick) {
        { text: String ->
            selected = text
            // This fires on every click, including a repeat click on the already selected button.
            // The callback gets no rating value, so the caller cannot tell which button was
            // pressed.
            onClick()
        }
    }

    // Layout for the buttons
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.two),
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one, Alignment.CenterHorizontally)
    ) {
        // The first and last buttons sit in a Column so their caption appears under them. The
        // middle three buttons have no caption.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RatingButton(
                stringResource(id = R.string.genesis_feedback_one),
                stringResource(id = R.string.genesis_rating_one),
                selected,
                onSelected
            )
            RatingLabel(stringResource(id = R.string.genesis_unhelpful))
        }
        RatingButton(
            stringResource(id = R.string.genesis_feedback_two),
            stringResource(id = R.string.genesis_rating_two),
            selected,
            onSelected
        )
        RatingButton(
            stringResource(id = R.string.genesis_feedback_three),
            stringResource(id = R.string.genesis_rating_three),
            selected,
            onSelected
        )
        RatingButton(
            stringResource(id = R.string.genesis_feedback_four),
            stringResource(id = R.string.genesis_rating_four),
            selected,
            onSelected
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RatingButton(
                stringResource(id = R.string.genesis_feedback_five),
                stringResource(id = R.string.genesis_rating_five),
                selected,
                onSelected
            )
            RatingLabel(stringResource(id = R.string.genesis_helpful))
        }
    }
}

/**
 * Element with labels for a feedback view with customizable title and description
 *
 * @param title - What the title of the view should exist
 * @param description - What the description should be
 * @param onClick - Callback when a button is clicked
 * @param modifier - Modifier for the view
 */
@Composable
fun FeedbackView(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.one),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is capped at two lines and ellipsized. The description below has no line
        // limit.
        Text(
            text = title,
            color = GenesisTheme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = GenesisTheme.typography.headingFour
        )
        Text(
            text = description,
            modifier = Modifier
                .padding(bottom = GenesisTheme.spacing.one),
            color = GenesisTheme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.subtitleOne,
        )
        // The caller's onClick is passed on unchanged. The buttons are always placed below the
        // description.
        FeedbackButtons(onClick)
    }
}

/**
 * This preview is kept out of coverage reports. Its fixed strings appear only here.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun FeedbackViewPreview(
    theme: GDSTheme,
) {
    GenesisTheme(
        theme
    ) {
        FeedbackView(
            title = "Help us improve the Wallet experience",
            description = "How helpful is the information provided for your “Medical” benefit?",
            onClick = {}
        )
    }
}

/**
 * Single rating button composable
 *
 * @param label Text shown on the button, passed to onClick when clicked
 * @param ratingLabel Content description of the button text
 * @param selected The item that is currently selected in the item list
 * @param onClick Called when this button is clicked
 */
@Composable
private fun RatingButton(
    label: String,
    ratingLabel: String,
    selected: String,
    onClick: (String) -> Unit,
) {
    // Buttons are matched by label text, so two buttons with equal labels would both show as
    // selected. The selection lives only in FeedbackButtons, so the caller can neither read it nor
    // reset it.
    val color: State<Color> = clickAnimation(label, selected)
    OutlinedButton(
        onClick = { onClick(label) },
        modifier = Modifier.size(GenesisTheme.spacing.three),
        shape = CircleShape,
        border = BorderStroke(2.dp, GenesisTheme.colors.primary.backgroundDefault),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color.value
        )
    ) {
        Text(
            text = label,
            modifier = Modifier.semantics {
                // Screen readers announce ratingLabel instead of the visible label text.
                contentDescription = ratingLabel
            },
            color = if (label == selected) {
                // The text colour and weight switch at once, while the background still animates
                // over 140 ms.
                GenesisTheme.colors.surface.backgroundSecondary
            } else {
                GenesisTheme.colors.decorative.brandPrimaryDefault
            },
            fontWeight = if (label == selected) FontWeight.Bold else FontWeight.Normal,
            style = GenesisTheme.typography.bodyOne,
        )
    }
}

/**
 * Label for each item specified by the text param
 */
@Composable
private fun RatingLabel(label: String) {
    Text(
        text = label,
        modifier = Modifier.padding(top = GenesisTheme.spacing.half),
        color = GenesisTheme.colors.onSurface.textSubdued,
        style = GenesisTheme.typography.caption
    )
}

/**
 * Animation for a click on the selected item
 * When selected, is set to brandPrimary otherwise set to unspecified to clear the fill
 */
@Composable
private fun clickAnimation(
    label: String,
    selected: String,
): State<Color> {
    // Only the button whose label equals the current selection gets the brand fill. Every other
    // button animates back to Color.Unspecified, which clears its fill.
    val target = if (label == selected) {
        GenesisTheme.colors.decorative.brandPrimaryDefault
    } else Color.Unspecified

    // The fill fades linearly over TWEEN_DURATION (140 ms) when the selection moves. The old and
    // new buttons animate at the same time.
    return animateColorAsState(
        targetValue = target,
        animationSpec = tween(TWEEN_DURATION, easing = LinearEasing))
}
