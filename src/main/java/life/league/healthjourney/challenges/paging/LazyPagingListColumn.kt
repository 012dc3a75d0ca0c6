/*
 * Renders PaginationData as a LazyColumn and requests more data when the last row becomes visible.
 * While isFirstLoad holds, it shows only full-screen loading or error content. After that it shows
 * an optional header, the items, and a trailing loading or error row. onListEndReached can run on
 * many recompositions, so it must tolerate repeats, as the Loading and endReached guards in
 * fetchNextPage do.
 */
package life.league.healthjourney.challenges.paging

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.core.observable.Failed
import life.league.core.observable.Loading
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar

@SuppressLint("FrequentlyChangedStateReadInComposition")
@Composable
fun <T> LazyPagingListColumn(
    data: PaginationData<T>,
    onListEndReached: () -> Unit,
    itemUi: @Composable LazyItemScope.(T) -> Unit,
    key: (T) -> Any,
    firstLoadErrorUi: @Composable () -> Unit,
    pageLoadErrorItemUi: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    firstLoadingUi: @Composable () -> Unit = { centeredProgressBarContent() },
    intermittentLoadingUi: @Composable () -> Unit = { intermittentProgressBarContent() },
    headerContent: (LazyListScope.() -> Unit)? = null,
    listState: LazyListState = rememberLazyListState()
) {
    // Reading layoutInfo during composition recomposes on every scroll change; that is the warning
    // the SuppressLint silences. The value is null before the LazyColumn has been laid out,
    // including during the first load.
    val lastItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()

    lastItem?.let {
        // totalItemsCount also counts header rows and the trailing loading or error row. With no
        // header, 5 items and a loading row, the end is index 5.
        val reachedEnd = it.index == listState.layoutInfo.totalItemsCount - 1
        if (reachedEnd && data.state !is Failed) {
            onListEndReached()
        }

        // Keep the error item at the end of the list in view after a failed page load
        if (reachedEnd && data.state is Failed) {
            // Keyed on listState, so the scroll runs once while this branch stays in composition,
            // not on each recomposition.
            LaunchedEffect(listState) {
                listState.scrollToItem(it.index)
            }
        }
    }

    // Plain remember, so the flag resets and the first request repeats if this composable leaves
    // composition and comes back.
    var initialLoadLaunched by remember {
        mutableStateOf(false)
    }

    // Request the first page once
    if (!initialLoadLaunched) {
        initialLoadLaunched = true
        onListEndReached()
    }

    // No list exists yet in this branch, so the one-time request above is the only trigger for the
    // first page. A Loaded state here renders nothing.
    if (data.isFirstLoad) {
        when(data.state) {
            is Loading -> {
                firstLoadingUi()
            }
            is Failed -> {
                firstLoadErrorUi()
            }
            else -> {}
        }
    } else {
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = contentPadding
        ) {
            headerContent?.invoke(this)

            items(
                count = data.data.size,
                key = key?.let { { index: Int -> key(data.data[index]) } }
            ) {
                itemUi(data.data[it])
            }
            // Trailing row after the items: a spinner while the next page loads, the error item
            // after a failed load, and nothing once Loaded.
            when(data.state) {
                is Loading -> {
                    item {
                        intermittentLoadingUi()
                    }
                }
                is Failed -> {
                    item {
                        pageLoadErrorItemUi()
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Default firstLoadingUi.
 */
@Composable
internal fun centeredProgressBarContent() = GenesisCenteredIntermittentProgressBar()

/**
 * Default intermittentLoadingUi, which centers the bar in a Box that fills the available space.
 */
@Composable
internal fun intermittentProgressBarContent() =
    Box(Modifier.fillMaxSize()) { GenesisIntermittentProgressBar(Modifier.align(Alignment.Center)) }
