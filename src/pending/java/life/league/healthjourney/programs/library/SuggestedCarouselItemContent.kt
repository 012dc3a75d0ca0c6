/*
 * Renders one suggested carousel row of a lazy list: the carousel at the row position is drawn as
 * a Carousel of HealthProgramCard items with a view-all action, and both kinds of click leave
 * through the constructor callbacks without any state being kept here.
 */
package life.league.healthjourney.programs.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.programs.library.component.HealthProgramCard
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthProgramsCarousel

class SuggestedCarouselItemContent(
    private val items: List<HealthProgramsCarousel>,
    private val onSuggestedCarouselActionClick: (HealthProgramsCarousel) -> Unit,
    private val onProgramClickInSuggestedCarousel: (program: HealthProgram, carouselIndex: Int, carouselTitle: String) -> Unit,
) {
    /**
     * Used as lazy list item content; an index outside items makes the lookup throw.
     */
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int,
    ) {
        val carousel = items[index]
        // Dividing the Int 2 by 3f gives about 0.667 rather than integer 0; each card click
        // reports its program with this row index and the carousel title.
        Carousel(
            items = carousel.programs,
            title = carousel.title,
            order = 2 / 3f,
            actionTitle = stringResource(life.league.healthjourney.R.string.healthjourney_view_all),
            onActionClick = { onSuggestedCarouselActionClick(carousel) },
            callback = carousel.description,
            itemContent = { program ->
                HealthProgramCard(
                    program = program,
                    onProgramClick = { onProgramClickInSuggestedCarousel(program, index, carousel.title) },
                    nutritionInfoTextStyle = GenesisTheme.typography.caption,
                    subtitleTextStyle = GenesisTheme.typography.subtitleTwo,
                    isInCarousel = true)
            }
        )
    }
}
