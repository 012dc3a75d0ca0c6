/*
 * Renders one assessment question as a vertically scrolling column: a heading and description
 * merged into one accessibility node, an optional tappable link, the caller's content, and an
 * optional caption at the bottom. The local showDialog flag is the only state. Tapping the link
 * sets it, which shows an alert dialog built from the model's header and link description.
 * Dismissing the dialog clears the flag again.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun QuestionContainerView(
    model: QuestionContainerDataModel,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // This flag is kept with remember rather than rememberSaveable, so it survives recomposition
    // but resets when the composable leaves the composition or the activity is recreated.
    val showDialog = remember { mutableStateOf(false) }

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        // Heading and description are read as a single accessibility node
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) { },
        ) {
            GenesisHeadingText(
                text = model.headerText,
                style = GenesisHeadingTextStyle.LARGE,
                textStyle = TextStyle(textAlign = TextAlign.Start),
            )

            HalfVerticalSpacer()

            Text(
                text = model.descriptionText,
                textAlign = TextAlign.Start,
                style = GenesisTheme.typography.bodyTwo,
            )
        }

        // The link row appears only when linkText is neither null nor empty; the ?: "" below only
        // satisfies the nullable type.
        if (model.linkText.isNotNullOrEmpty()) {
            HalfVerticalSpacer()

            Text(
                text = model.linkText ?: "",
                modifier = Modifier.clickable {
                    showDialog.value = true
                },
                color = GenesisTheme.colors.interactive.actionPrimary,
                textAlign = TextAlign.Start,
                style = GenesisTheme.typography.subtitleTwo,
            )
        }

        // The dialog has no buttons, so it can only be closed by back press or an outside tap;
        // both route through onDismissRequest, which clears the flag.
        if (showDialog.value) {
            AlertDialog(
                onDismissRequest = {
                    showDialog.value = false
                },
                buttons = {},
                title = {
                    Text(
                        text = model.headerText,
                        style = GenesisTheme.typography.headingThree,
                    )
                },
                text = {
                    Text(
                        text = model.linkDescription ?: "",
                    )
                },
                properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
            )
        }

        // The caller's content always follows this spacer, whether or not the link row was drawn.
        HalfVerticalSpacer()

        content()

        // The caption is the last item and is drawn only when captionText is non-null and
        // non-empty.
        if (model.captionText.isNotNullOrEmpty()) {
            HalfVerticalSpacer()

            Text(
                text = model.captionText ?: "",
                style = GenesisTheme.typography.caption,
            )
        }
    }
}

/**
 * Only the header and description are set here, so the preview skips the link, dialog and caption
 * branches.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun QuestionContainerViewPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        QuestionContainerView(
            model = QuestionContainerDataModel(
                headerText = "Header",
                descriptionText = "Description",
            ),
        )
    }
}
