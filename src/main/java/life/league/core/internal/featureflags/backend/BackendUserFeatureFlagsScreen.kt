/*
 * Shows backend feature flags in a Compose screen that is driven by an MVI store. The public entry
 * point builds the store and keeps it across saved-state restores. It dispatches one fetch per
 * store instance and hands every collected state to the content composable. The content shows
 * exactly one view: a spinner while loading, otherwise a not-logged-in, error or empty message, or
 * else a list of flags. The list has a search field that narrows flags by name, and each row shows
 * the flag's name, an icon and an enabled or disabled label.
 */
package life.league.core.internal.featureflags.backend

import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.core.internal.R
import life.league.core.internal.configuration.CoreInternal
import life.league.core.state.MVIStore
import life.league.genesis.commons.compose.animations.backgroundColor
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
public fun BackendUserFeatureFlagsScreen() {
    // Compose cancels this scope when the screen leaves composition, and the store receives it in
    // both the restore and the init branches.
    val coroutineScope = rememberCoroutineScope()
    // The Saver stores only the current state, cast to Parcelable, so a state that is not
    // Parcelable throws when saving. On restore, a fresh store is built with that saved state, the
    // same reducer and the same side effects as in init. Keep the two branches in step when
    // changing how the store is wired.
    val mvi = rememberSaveable(
        saver = Saver(
            save = { (it.state.value as Parcelable) },
            restore = {
                MVIStore(
                    coroutineScope = coroutineScope,
                    initialState = it as BackendUserFeatureFlagsState,
                    reducer = BackendUserFeatureFlagsReducer(),
                    sideEffects = listOf(
                        BackendUserFeatureFlagsSideEffects(
                            CoreInternal.configuration.coreInternalComponent.isLoggedInUseCase,
                            CoreInternal.configuration.coreInternalComponent.getAllUserFeatureFlagsUseCase,
                        )
                    )
                )
            }
        ),
        init = {
            MVIStore(
                coroutineScope = coroutineScope,
                initialState = BackendUserFeatureFlagsState(),
                reducer = BackendUserFeatureFlagsReducer(),
                sideEffects = listOf(
                    BackendUserFeatureFlagsSideEffects(
                        CoreInternal.configuration.coreInternalComponent.isLoggedInUseCase,
                        CoreInternal.configuration.coreInternalComponent.getAllUserFeatureFlagsUseCase,
                    )
                )
            )
        }
    )

    // This is keyed on the store instance, so it runs once for the initial store and again for any
    // store rebuilt by the Saver. A restored screen therefore fetches again, even if it was
    // restored with flags already present.
    LaunchedEffect(mvi) {
        mvi.dispatch(BackendUserFeatureFlagsAction.FetchFeatureFlags)
    }

    // Each new state emitted by the store triggers recomposition of the content below.
    val state by mvi.state.collectAsState()
    BackendUserFeatureFlagsContent(state)
}

@Composable
private fun BackendUserFeatureFlagsContent(state: BackendUserFeatureFlagsState) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // Loading is checked before anything else, so the spinner hides the login, error and empty
        // checks until loading ends.
        if (state.isLoading) {
            ProgressIndicator()
        } else {
            Column(modifier = Modifier.fillMaxSize()) {
                // The first matching branch wins. For example, a state with isLoggedIn false and
                // isError true shows only the not-logged-in text, and an error state with an empty
                // map shows the error text, not the empty text.
                when {
                    !state.isLoggedIn -> ErrorText(text = stringResource(R.string.core_internal_backend_feature_flags_not_logged_in))
                    state.isError -> ErrorText(text = stringResource(R.string.core_internal_backend_feature_flags_error))
                    state.featureFlags.isEmpty() -> ErrorText(text = stringResource(R.string.core_internal_backend_feature_flags_empty_state))
                    else -> BackedUserFeatureFlagsLazyColumn(state)
                }
            }
        }
    }
}

@Composable
private fun ProgressIndicator() {
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = GenesisTheme.colors.primary.backgroundDefault
        )
    }
}

/**
 * The ColumnScope receiver is what makes align(Alignment.CenterHorizontally) available, so this
 * can only be called inside a Column.
 */
@Composable
private fun ColumnScope.ErrorText(text: String) {
    GenesisText(
        modifier = Modifier
            .padding(GenesisTheme.spacing.two)
            .align(Alignment.CenterHorizontally),
        text = text,
        textStyle = GenesisTheme.typography.subtitleOne
    )
}

@Composable
private fun ColumnScope.BackedUserFeatureFlagsLazyColumn(state: BackendUserFeatureFlagsState) {
    // queryText is remembered without a key, so a new state from the store does not clear the
    // typed text.
    var queryText by remember { mutableStateOf("") }
    // Because this is keyed on state, every new state object resets the shown list to the full,
    // unfiltered map.
    var featureFlags by remember(state) { mutableStateOf(state.featureFlags) }
    // The same scroll behavior is passed to the top bar and to the list's nestedScroll, so the bar
    // reacts to the list being scrolled.
    val scrollBehavior = GenesisTopAppBarDefaults.enterAlwaysScrollBehavior()
    // The filter always starts from state.featureFlags, not from the previous result, so deleting
    // characters widens the list again. Matching is a case-sensitive substring test on the key.
    // For example, "flag 2" matches "example feature flag 2", but "Flag" matches neither preview
    // key.
    GenesisTopAppBar(
        title = {
            GenesisTextField(
                value = queryText,
                onValueChange = { newFilterQuery ->
                    queryText = newFilterQuery
                    featureFlags = state.featureFlags.filterKeys { key -> key.contains(queryText) }
                },
                placeholder = {
                    Text(
                        text = stringResource(R.string.core_internal_backend_feature_flags_filter_name_placeholder),
                        style = GenesisTheme.typography.bodyOne
                    )
                },
                singleLine = true,
            )
        },
        modifier = Modifier
            .padding(vertical = GenesisTheme.spacing.quarter)
            .background(GenesisTheme.backgroundColor()),
        scrollBehavior = scrollBehavior,
    )
    HorizontalDivider()
    // This message appears above the list when no key matches. The LazyColumn below is still
    // composed, but it has no items.
    if (featureFlags.isEmpty()) {
        ErrorText(text = stringResource(R.string.core_internal_backend_feature_flags_empty_filter))
    }
    // weight(1f) gives the list the height left below the bar and the divider. The navigation-bar
    // padding lets the last row scroll clear of the system bar.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(1.0f)
            .weight(1f)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
    ) {
        // The entries are copied into a list so they can be addressed by index. Map keys are
        // unique, so using the flag name as the item key meets LazyColumn's rule that keys must be
        // unique.
        val flagEntries = featureFlags.entries.toList()
        itemsIndexed(
            items = flagEntries,
            key = { _, entry -> entry.key },
        ) { index, entry ->
            FeatureFlagItem(entry)
            // Dividers go only between rows; the last row gets none.
            if (index != flagEntries.size - 1) {
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun FeatureFlagItem(entry: Map.Entry<String, Boolean>) {
    // The icon reflects the value at a glance, and the content lambda stacks the flag name above
    // its enabled or disabled label.
    ActionRow(
        leadingContent = { ValueIcon(value = entry.value) },
    ) {
        GenesisText(text = entry.key, textStyle = GenesisTheme.typography.subtitleTwo)
        GenesisText(
            text = decorateValue(entry.value),
            textStyle = GenesisTheme.typography.caption.copy(color = GenesisTheme.colors.onSurface.textSubdued)
        )
    }
}

@Composable
private fun ValueIcon(value: Boolean) {
    // The filled drawable means true and the outlined one means false. The content description
    // reuses the same label that the row shows.
    GenesisIcon(
        resId = if (value) R.drawable.league_core_internal_ic_flag_filled else R.drawable.league_core_internal_ic_flag_outlined,
        contentDescription = decorateValue(value)
    )
}

@Composable
private fun decorateValue(value: Boolean): String =
    stringResource(if (value) R.string.core_internal_enabled else R.string.core_internal_disabled)

/**
 * Each preview calls the content composable directly with a fixed state, bypassing the store and
 * the fetch. It renders once per theme supplied by ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun EmptyBackendUserFeatureFlagsPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        BackendUserFeatureFlagsContent(state = BackendUserFeatureFlagsState())
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun NotLoggedInBackendUserFeatureFlagsPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        BackendUserFeatureFlagsContent(state = BackendUserFeatureFlagsState(isLoggedIn = false))
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ErrorFeatureBackendUserFlagsPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        BackendUserFeatureFlagsContent(state = BackendUserFeatureFlagsState(isError = true))
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun BackendUserFeatureFlagsPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // isLoading is set to false explicitly, and the two flags hold opposite values, so both
        // icon variants and both labels appear.
        BackendUserFeatureFlagsContent(
            state = BackendUserFeatureFlagsState(
                isLoading = false,
                featureFlags = mapOf(
                    "example feature flag 1" to true,
                    "example feature flag 2" to false,
                ),
            )
        )
    }
}
