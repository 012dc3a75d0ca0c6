/*
 * Shows a centered progress bar while the given module state is loading and reports failures
 * through onError. The state is turned into a remembered loading flag during composition, and the
 * Column reads that flag to decide whether to draw the indicator.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import life.league.core.extension.announceForAccessibility
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.profile.Module

@Composable
fun AssessmentLoadingView(
    state: State<Module>,
    onError: (String) -> Unit,
) {

    // Remembered across recompositions and starts as true, so any state that is not Loaded,
    // Loading or Failed keeps the flag's previous value through the empty else branch.
    val loading = remember { mutableStateOf(true) }

    // This runs during composition; onError is launched once per Failed state, not on every
    // recomposition.
    when (state) {
        is Loaded -> loading.value = false
        is Loading -> loading.value = true
        is Failed -> {
            loading.value = false
            LaunchedEffect(state) { onError(state.errorMessage) }
        }
        else -> {}
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When the flag is false the Column has no children, so a Loaded or Failed state leaves an
        // empty full-size area.
        if (loading.value) {
            GenesisIntermittentProgressBar(
                modifier = Modifier.testTag(AssessmentLoadingViewTestTags.progressBar),
            )
            // Runs in the same composition pass as the progress bar, so the loading announcement
            // goes with it.
            LocalContext.current.announceForAccessibility(
                message = stringResource(id = R.string.genesis_loading)
            )
        }
    }
}
