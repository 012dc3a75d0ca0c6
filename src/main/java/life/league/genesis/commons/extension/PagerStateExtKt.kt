/*
 * Moves an accompanist pager one page forward or back without animation. The move is launched in
 * the given scope and skipped past either end.
 */
package life.league.genesis.commons.extension

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun PagerState.skipToNext(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        if (currentPage + 1 < pageCount)
            scrollToPage(currentPage + 1)
    }
}

fun PagerState.skipToPrevious(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        if (currentPage - 1 >= 0)
            scrollToPage(currentPage - 1)
    }
}
