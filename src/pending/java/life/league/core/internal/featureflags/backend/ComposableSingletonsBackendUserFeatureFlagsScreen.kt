/*
 * Renders the flag screen content in design-time previews, one for each state the reducer can
 * produce, plus the filter placeholder text on its own. Each preview builds a fixed
 * BackendUserFeatureFlagsState and passes it straight to BackendUserFeatureFlagsContent, so no
 * fetch, login check or reducer runs.
 */
package life.league.core.internal.featureflags.backend

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.core.internal.R
import life.league.genesis.core.component.typography.text.GenesisText

/**
 * Uses the same values the reducer gives after NotLoggedIn: the logged-out view with nothing
 * loading.
 */
@Composable
@Preview(showBackground = true)
private fun defaultScreenPreview() {
    BackendUserFeatureFlagsContent(
        BackendUserFeatureFlagsState(
            featureFlags = emptyMap(),
            isLoggedIn = false,
            isError = false,
            isLoading = false
        )
    )
}

/**
 * Logged in with an empty map, as after a FeatureFlagsLoaded with no flags, which shows the empty
 * list case.
 */
@Composable
@Preview(showBackground = true)
private fun loggedInScreenPreview() {
    BackendUserFeatureFlagsContent(
        BackendUserFeatureFlagsState(
            featureFlags = emptyMap(),
            isLoggedIn = true,
            isError = false,
            isLoading = false
        )
    )
}

/**
 * Passes 23 entries with only the first enabled, so the preview shows a long list that mixes true
 * and false values.
 */
@Composable
@Preview(showBackground = true)
private fun fullFlagsScreenPreview() {
    BackendUserFeatureFlagsContent(
        BackendUserFeatureFlagsState(
            featureFlags = mapOf(
                "enable_health_profile" to true,
                "enable_dynamic_dashboard_v2" to false,
                "enable_dynamic_dashboard_v3" to false,
                "enable_dynamic_dashboard_v4" to false,
                "enable_dynamic_dashboard_v5" to false,
                "enable_dynamic_dashboard_v6" to false,
                "enable_dynamic_dashboard_v7" to false,
                "enable_dynamic_dashboard_v8" to false,
                "enable_dynamic_dashboard_v9" to false,
                "enable_dynamic_dashboard_v10" to false,
                "enable_dynamic_dashboard_v11" to false,
                "enable_dynamic_dashboard_v12" to false,
                "enable_dynamic_dashboard_v13" to false,
                "enable_dynamic_dashboard_v14" to false,
                "enable_dynamic_dashboard_v15" to false,
                "enable_dynamic_dashboard_v16" to false,
                "enable_dynamic_dashboard_v17" to false,
                "enable_dynamic_dashboard_v18" to false,
                "enable_dynamic_dashboard_v19" to false,
                "enable_dynamic_dashboard_v20" to false,
                "enable_dynamic_dashboard_v21" to false,
                "enable_dynamic_dashboard_v22" to false,
                "enable_dynamic_dashboard_v23" to false,
            ),
            isLoggedIn = true,
            isError = false,
            isLoading = false
        )
    )
}

/**
 * Matches the state after ErrorLoadingFeatureFlags: logged in, error set, flags empty.
 */
@Composable
@Preview(showBackground = true)
private fun errorScreenPreview() {
    BackendUserFeatureFlagsContent(
        BackendUserFeatureFlagsState(
            featureFlags = emptyMap(),
            isLoggedIn = true,
            isError = true,
            isLoading = false
        )
    )
}

/**
 * Shows the filter placeholder string by itself in GenesisText, outside any
 * BackendUserFeatureFlagsContent.
 */
@Composable
@Preview(showBackground = true)
private fun filterPlaceholderPreview() {
    GenesisText(stringResource(id = R.string.core_internal_backend_feature_flags_filter_placeholder))
}
