/*
 * Shows a modal bottom sheet holding an optional image, a centered heading and body text from
 * string resources, and one full-width primary button. The public composable wraps a private,
 * stateless content composable in GenesisModalBottomSheet. The dismiss callback goes to the sheet
 * and the share callback goes to the button. Two preview functions render the same content inside
 * GenesisTheme, one without an image and one with an image.
 */
package life.league.carecore.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.carecore.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The button's callback is passed straight through and does nothing to dismiss the sheet, so
 * hiding the sheet after a share tap is left to the caller.
 */
@Composable
fun BookingExperienceFeedbackDialog(
    onShareFeedbackClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    image: BookingExperienceFeedbackDialogImage? = null,
) {
    // The modifier applies to the sheet itself, not to the inner column.
    GenesisModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    ) {
        BookingExperienceFeedbackDialogContent(
            onShareFeedbackClick = onShareFeedbackClick,
            image = image,
        )
    }
}

@Composable
private fun BookingExperienceFeedbackDialogContent(
    onShareFeedbackClick: () -> Unit,
    image: BookingExperienceFeedbackDialogImage?,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // With a null image nothing is drawn, but the half spacer below still runs, leaving a
        // small gap above the heading.
        if (image != null)
            // contentDescription may be null, as in the image preview, which leaves the image
            // without a spoken label.
            Image(
                painter = painterResource(image.drawable),
                contentDescription = image.contentDescription
            )

        HalfVerticalSpacer()

        // The column only centers each child's box, so fillMaxWidth plus centered TextAlign is
        // what centers every line of wrapped text.
        GenesisHeadingText(
            text = stringResource(R.string.care_core_linkout_feedback_dialog_heading),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )

        HalfVerticalSpacer()

        GenesisText(
            text = stringResource(R.string.care_core_linkout_feedback_dialog_body),
            modifier = Modifier.fillMaxWidth(),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )

        // The larger gap sets the button apart from the text, and the final spacer leaves room
        // below the button.
        TwoVerticalSpacer()

        GenesisButton(
            label = stringResource(R.string.care_core_linkout_feedback_dialog_cta),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = onShareFeedbackClick,
        )

        OneAndHalfVerticalSpacer()
    }
}

/**
 * The theme is a parameter, so the caller picks which GDSTheme to render.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun BookingExperienceFeedbackDialogContentPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        BookingExperienceFeedbackDialogContent(
            onShareFeedbackClick = {},
            image = null,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun BookingExperienceFeedbackDialogContentWithImagePreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Reads the drawable from GenesisTheme.icons, so it must run inside the GenesisTheme
        // block.
        BookingExperienceFeedbackDialogContent(
            onShareFeedbackClick = {},
            image = BookingExperienceFeedbackDialogImage(
                drawable = GenesisTheme.icons.`interface`.questionCircleFilled,
                contentDescription = null,
            )
        )
    }
}
