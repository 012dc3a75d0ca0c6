/*
 * Draws one curated carousel row of a lazy list as a Carousel of HealthProgramCard items with a
 * view-all action; the carousel is picked from the held list by row position, and clicks are
 * handed to the two constructor callbacks.
 */
package life.league.healthjourney.programs.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.programs.library.component.HealthProgramCard
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthProgramsCarousel

class CuratedCarouselItemContent(
    private val items: List<HealthProgramsCarousel>,
    private val onCarouselActionClick: (HealthProgramsCarousel) -> Unit,
    private val onProgramClickInCuratedCarousel: (program: HealthProgram, carouselIndex: Int, carouselTitle: String) -> Unit,
) {
    /**
     * The index must lie within items, or the lookup throws.
     */
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int,
    ) {
        val carousel = items[index]
        // 2 / 3f is Float division, so order is about 0.667, not 0; a program click passes the row
        // index and carousel title.
        Carousel(
            items = carousel.programs,
            title = carousel.title,
            order = 2 / 3f,
            actionTitle = stringResource(life.league.healthjourney.R.string.healthjourney_view_all),
            onActionClick = { onCarouselActionClick(carousel) },
            callback = carousel.description,
            itemContent = { program ->
                HealthProgramCard(
                    program = program,
                    onProgramClick = { onProgramClickInCuratedCarousel(program, index, carousel.title) },
                    nutritionInfoTextStyle = GenesisTheme.typography.caption,
                    subtitleTextStyle = GenesisTheme.typography.subtitleTwo,
                    isInCarousel = true)
            }
        )
    }
}
