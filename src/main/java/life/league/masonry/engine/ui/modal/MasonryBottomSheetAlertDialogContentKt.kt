/*
 * Renders the body of a bottom-sheet alert dialog as a vertical column holding an optional
 * heading, paragraph and full-width button. Each element is drawn only when its field in the
 * dialog model is non-null. The dialog's alignment sets both where children sit in the column and
 * how the paragraph's lines align. Tapping the button reports through onDismiss. Two previews show
 * the centered and start-aligned forms.
 */
package life.league.masonry.engine.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.state.MasonryModalContent
import life.league.masonry.engine.core.state.MasonryModalContentAlignment
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MasonryBottomSheetAlertDialogContent(
    dialog: MasonryModalContent.BottomSheetAlertDialog,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The when has no else branch, so adding an alignment value will not compile until a branch is
    // added here and in the text alignment below.
    val horizontalAlignment = when (dialog.alignment) {
        MasonryModalContentAlignment.CENTER -> Alignment.CenterHorizontally
        MasonryModalContentAlignment.START -> Alignment.Start
    }
    // The theme's one-step gap is placed only between children that are emitted, so a missing
    // heading or body leaves no empty gap.
    Column(
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        horizontalAlignment = horizontalAlignment,
        modifier = modifier.fillMaxWidth(),
    ) {
        dialog.heading?.let {
            GenesisHeadingText(
                text = it,
                style = GenesisHeadingTextStyle.LARGE,
            )
        }
        dialog.body?.let {
            // Column alignment only positions the paragraph's box, so wrapped multi-line text
            // needs its own TextAlign to follow the same alignment.
            val textAlign = when (dialog.alignment) {
                MasonryModalContentAlignment.CENTER -> TextAlign.Center
                MasonryModalContentAlignment.START -> TextAlign.Start
            }
            GenesisParagraphText(
                text = it,
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(textAlign = textAlign),
            )
        }
        // The button is the only action here and simply calls onDismiss, so a null ctaLabel leaves
        // this content with no button at all.
        dialog.ctaLabel?.let {
            GenesisButton(
                label = it,
                style = GenesisButtonStyle.PRIMARY,
                onClick = onDismiss,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.half),
            )
        }
    }
}

/**
 * Preview with all three fields set and the model's default alignment.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun MasonryBottomSheetAlertDialogContentPreview() {
    GenesisTheme {
        MasonryBottomSheetAlertDialogContent(
            dialog = MasonryModalContent.BottomSheetAlertDialog(
                heading = "heading!",
                body = "body...",
                ctaLabel = "Got it",
            ),
            onDismiss = {},
        )
    }
}

/**
 * Same content with START alignment, so the heading and body sit at the start edge.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun MasonryBottomSheetAlertDialogContentStartAlignedPreview() {
    GenesisTheme {
        MasonryBottomSheetAlertDialogContent(
            dialog = MasonryModalContent.BottomSheetAlertDialog(
                heading = "heading!",
                body = "body...",
                ctaLabel = "Got it",
                alignment = MasonryModalContentAlignment.START,
            ),
            onDismiss = {},
        )
    }
}
