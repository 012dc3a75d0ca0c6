/*
 * Builds an MVI store for search state that is remembered across recomposition and, through
 * rememberSaveable, across saved-state recreation. On first creation init starts the store with
 * initialSearchParam and an empty title. Save copies both current fields into a Bundle. Restore
 * rebuilds a fresh store from those fields on the current scope, and uses initialSearchParam if
 * the saved value is not a Bundle.
 */
package life.league.healthjourney.carelibrary.search.presentation.state

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import life.league.core.state.MVIStore
import life.league.core.state.Store

@Composable
fun rememberCareLibrarySearchStore(
    initialSearchParam: String,
): Store<CareLibrarySearchState, CareLibrarySearchAction> {
    // Restore runs inside the new composition, so the rebuilt store gets this scope and not the
    // one from before recreation.
    val scope = rememberCoroutineScope()
    return rememberSaveable(
        saver = Saver<Store<CareLibrarySearchState, CareLibrarySearchAction>, Parcelable>(
            save = { value ->
                Bundle().apply {
                    // This reads the live state at save time, so any actions dispatched so far are
                    // kept.
                    putString(KEY_SEARCH_PARAM, value.state.value.searchParam)
                    putString(KEY_SCREEN_TITLE, value.state.value.screenTitle)
                }
            },
            restore = { value ->
                val bundle = value as? Bundle
                val savedState = bundle?.let {
                    // Missing keys become "", so a restored store with no title saved shows an
                    // empty title.
                    CareLibrarySearchState(
                        searchParam = it.getString(KEY_SEARCH_PARAM) ?: "",
                        screenTitle = it.getString(KEY_SCREEN_TITLE) ?: ""
                    )
                }

                MVIStore(
                    scope,
                    savedState ?: CareLibrarySearchState(searchParam = initialSearchParam),
                    CareLibrarySearchReducer()
                )
            }
        ),
        init = {
            MVIStore(
                scope,
                CareLibrarySearchState(searchParam = initialSearchParam),
                CareLibrarySearchReducer()
            )
        }
    )
}

/**
 * Save and restore share these keys, so renaming only one silently drops the saved value.
 */
private const val KEY_SEARCH_PARAM = "searchParam"
private const val KEY_SCREEN_TITLE = "screenTitle"
