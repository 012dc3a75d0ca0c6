/*
 * Renders health programs as rows of horizontally scrolling cards, each row with a heading and a
 * call-to-action button below it. HealthProgramsCarousels collects the view model's program state
 * and, once it is Loaded, draws one HealthProgramsCarousel per carousel entry. A card click goes
 * up through HealthProgramsCarousel's index-and-program callback. HealthProgramsCarousels then
 * sends it either to the challenge callback or to the program callback along with the carousel
 * title.
 */
package life.league.healthjourney.programs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.core.observable.Loaded
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.programs.library.component.HealthProgramCard
import life.league.healthjourney.programs.models.HealthProgram

/**
 * Card width comes from the window width, so a fractional numberOfItemsOnScreen leaves part of the
 * next card showing. With the default 2.22 on a 400dp window, a 12dp offset and an 8dp gap, the
 * usable width is 400 − 12 − 2×8 = 372dp, and each card is 372 / 2.22 ≈ 167.6dp wide.
 */
@Composable
fun HealthProgramsCarousel(
    title: String,
    healthPrograms: List<HealthProgram>,
    onProgramClick: (index: Int, program: HealthProgram) -> Unit,
    onCtaClick: () -> Unit,
    ctaText: String,
    modifier: Modifier = Modifier,
    horizontalOffset: Dp = GenesisTheme.spacing.oneAndHalf,
    numberOfItemsOnScreen: Float = 2.22F,
) {
    // Window width less the side padding and one spacing gap per whole card on screen
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() } - horizontalOffset -
        GenesisTheme.spacing.one * numberOfItemsOnScreen.toInt()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = horizontalOffset),
            style = GenesisTheme.typography.headingThree,
        )
        OneVerticalSpacer()

        // The content padding uses the same offset as the title and button, so the first card
        // lines up with them, while cards can still scroll out to the screen edge.
        LazyRow(
            modifier = Modifier.fillMaxWidth(1F),
            contentPadding = PaddingValues(horizontal = horizontalOffset),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // The index passed to onProgramClick is the position within this list only, not across
            // all carousels.
            itemsIndexed(healthPrograms) { index, program ->
                HealthProgramCard(
                    healthProgram = program,
                    onClick = { onProgramClick(index, program) },
                    modifier = Modifier.width(screenWidth / numberOfItemsOnScreen),
                    titleStyle = GenesisTheme.typography.subtitleTwo,
                )
            }
        }

        OneAndHalfVerticalSpacer()

        // The padding is applied before fillMaxWidth, so the button fills the width that remains
        // inside the side offsets.
        GenesisButton(
            modifier = Modifier
                .padding(horizontal = horizontalOffset)
                .fillMaxWidth(1F),
            text = ctaText,
            style = ButtonStyle.Secondary,
            onClick = onCtaClick
        )
    }
}

@Composable
fun HealthProgramsCarousels(
    onChallengeClick: (String) -> Unit,
    onProgramClick: (index: Int, program: HealthProgram, carouselTitle: String) -> Unit,
    onCtaClick: () -> Unit,
    ctaText: String,
    viewModel: HealthProgramsCarouselViewModel,
    modifier: Modifier = Modifier,
    horizontalOffset: Dp = GenesisTheme.spacing.oneAndHalf,
) {
    // Collecting as state recomposes this composable on each new emission from the view model.
    val healthGoalPrograms by viewModel.healthGoalPrograms.collectAsState()
    val state = healthGoalPrograms

    // Any state other than Loaded renders nothing, including loading and failure states.
    if (state is Loaded) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // invoke() on the Loaded state yields its payload, and each entry in
            // healthProgramsList becomes its own titled carousel.
            state.invoke().healthProgramsList.forEach { carousel ->
                HealthProgramsCarousel(
                    title = carousel.title,
                    healthPrograms = carousel.programs,
                    onProgramClick = { index, program ->
                        // Challenge programs open the challenge screen when challenges are enabled
                        if (program.challengeInfo != null && state.invoke().isChallengesEnabled) {
                            // The challenge route passes only the program id and drops the index
                            // and carousel title.
                            onChallengeClick(program.id)
                        } else {
                            // The carousel title is forwarded so the caller can tell which row the
                            // tapped card came from.
                            onProgramClick(index, program, carousel.title)
                        }
                    },
                    onCtaClick = onCtaClick,
                    ctaText = ctaText,
                    horizontalOffset = horizontalOffset,
                )
            }
        }
    }
}
