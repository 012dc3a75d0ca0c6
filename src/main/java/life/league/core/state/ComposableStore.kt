package life.league.core.state

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Create or resume a Store of [State] based on [init].
 * If the state doesn't have [Parcelable],
 * you can use the version of this method that has [save] and [restore].
 */
@Composable
inline fun <State : Parcelable, reified Action : Any> composableStore(
    initialAction: Action? = null,
    noinline init: (state: State?) -> Store<State, Action>
) = rememberSaveable(
    saver = Saver<Store<State, Action>, Parcelable>(
        save = { store -> store.state.value },
        restore = { parcelable -> init(parcelable as State) }
    ),
    init = {
        init(null).also { store ->
            initialAction?.let { store.dispatch(it) }
        }
    }
)

/**
 * Nothing is saved, so the store survives recomposition but not recreation of saved state.
 */
@Composable
fun <State: Any, Action: Any> transientComposableStore(store: Store<State, Action>): Store<State, Action> {
    // Without keys, only the first store passed is kept; stores passed on later recompositions are
    // ignored.
    return remember { store }
}

/**
 * For cases when the [State] doesn't have [Parcelable],
 * provide the [save] and [restore] methods to save and restore the state.
 */
@Composable
inline fun <State : Any, reified Action : Any> composableStore(
    noinline save: (State) -> Parcelable,
    noinline restore: (Parcelable) -> State,
    initialAction: Action? = null,
    noinline init: (state: State?) -> Store<State, Action>
) = rememberSaveable(
    saver = Saver<Store<State, Action>, Parcelable>(
        save = { store -> save(store.state.value) },
        restore = { parcelable -> init(restore(parcelable)) }
    ),
    init = {
        init(null).also { store ->
            initialAction?.let {
                // Runs only on fresh creation, never on restore, so a restored store does not
                // replay the initial action.
                store.dispatch.invoke(it)
            }
        }
    },
)
