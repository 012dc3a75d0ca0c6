/*
 * Gives the share of pages reached as (currentPage + offset) / pageCount, so page 1 of 4 yields
 * 0.5; an infinite quotient from zero pages yields 0.
 */
package life.league.genesis.commons.compose.component.pager

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

object PagerUtils {

    @OptIn(ExperimentalPagerApi::class)
    fun PagerState.progress(
        offset: Int = 1,
        pageCount: Int = this.pageCount,
        currentPage: Int = this.currentPage,
    ) = ((currentPage + offset) / pageCount.toFloat()).takeIf { !it.isInfinite() } ?: 0f

}
