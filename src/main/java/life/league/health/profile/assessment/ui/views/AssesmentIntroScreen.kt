/*
 * Renders an assessment's intro screen from one AssessmentIntroModel. It shows a heading title, a
 * description, a clock icon beside the time-to-complete text, and then a horizontally scrolling
 * row of captioned remote images. The public composable stacks these parts in a Column in that
 * order. The title, description and time row are private composables that each read one field of
 * the same model. Spacing, colors and typography all come from GenesisTheme, and every text
 * carries a test tag for UI tests.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.assessmentmodels.AssessmentIntroModel

/**
 * The caller's modifier applies only to the outer Column; every child builds its own Modifier, so
 * caller padding or size never reaches the inner parts directly.
 */
@Composable

fun AssessmentIntroScreen(
    model: AssessmentIntroModel,
    modifier: Modifier = Modifier,
) {
    // With Arrangement.Top the children are packed at the top in call order, so reordering the
    // calls below reorders the screen.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        AssessmentIntroTitle(
            model
        )
        AssessmentIntroDescription(model)
        AssessmentIntroImageRow(model)
        // Remembered at this call site, the list state keeps the image row's scroll offset across
        // recompositions.
        val listState = rememberLazyListState()
        // The row fills the width, and its start and end content padding of spacing.five insets
        // the first and last image while still letting items scroll to the edges.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(
                start = GenesisTheme.spacing.five,
                top = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.five,
                bottom = GenesisTheme.spacing.twoAndHalf
            ),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)
        ) {
            // One column is built per captioned image, in list order. An empty list leaves only
            // the row's padding on screen.
            items(model.captionedImages) { images ->
                Column {
                    // The end padding sits inside the 160dp size, so the drawn image is narrower
                    // than 160dp by spacing.oneAndHalf. That padding adds to the row's spacedBy
                    // gap.
                    RemoteImageContent(
                        imageContentId = images.imageId,
                        contentDescription = images.caption,
                        modifier = Modifier
                            .size(160.dp)
                            .padding(end = GenesisTheme.spacing.oneAndHalf)
                    )
                    // The test tag embeds the caption, so two images with the same caption produce
                    // two nodes with the same tag.
                    Text(
                        text = images.caption,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .testTag("assessment_intro_images_${images.caption}"),
                        color = GenesisTheme.colors.onSurface.textPrimary,
                        style = GenesisTheme.typography.subtitleTwo
                    )
                }

            }
        }
    }
}

@Composable
private fun AssessmentIntroTitle(
    model: AssessmentIntroModel,
    modifier: Modifier = Modifier
) {
    // The heading() semantics lets accessibility services jump to the title as a heading. With
    // mergeDescendants false, it stays its own node.
    Text(
        text = model.title,
        modifier = modifier
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.half
            )
            .testTag("assessment_intro_title")
            .semantics(mergeDescendants = false) { heading() },

        color = GenesisTheme.colors.onSurface.textPrimary,
        textAlign = TextAlign.Start,
        style = GenesisTheme.typography.headingTwo
    )
}

@Composable
private fun AssessmentIntroDescription(
    model: AssessmentIntroModel,
    modifier: Modifier = Modifier
) {
    Text(
        text = model.description,
        modifier = modifier
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.half
            )
            .testTag("assessment_intro_desc"),

        color = GenesisTheme.colors.onSurface.textPrimary,
        textAlign = TextAlign.Start,
        style = GenesisTheme.typography.bodyTwo
    )
}

@Composable
private fun AssessmentIntroImageRow(
    model: AssessmentIntroModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier =
        modifier.fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf
            )
            .testTag("assessment_intro_image_row"),
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription makes the clock decorative, so only the time text is
        // announced. Its end padding sits inside the 24dp size, which shrinks the glyph and leaves
        // a gap before the text.
        Icon(
            painter = painterResource(R.drawable.league_genesis_commons_ic_clock),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(end = GenesisTheme.spacing.half),
            tint = GenesisTheme.colors.onSurface.textPrimary
        )
        // CenterVertically lines the text up with the middle of the 24dp icon rather than the
        // row's top.
        Text(
            text = model.timeToComplete,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("assessment_intro_ttc"),
            color = GenesisTheme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Start,
            style = GenesisTheme.typography.subtitleTwo
        )
    }
}
