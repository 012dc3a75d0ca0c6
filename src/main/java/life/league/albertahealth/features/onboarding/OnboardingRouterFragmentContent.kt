/*
 * Renders a full-screen box whose only content is a centered circular progress spinner, tinted
 * with the Genesis theme's primary default background color.
 */
package life.league.albertahealth.features.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun invokeOnboardingRouterContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
      CircularProgressIndicator(color = GenesisTheme.colors.primary.backgroundDefault)
    }
}
