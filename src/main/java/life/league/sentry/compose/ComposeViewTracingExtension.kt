/*
 * Sets a ComposeView's content inside the Genesis theme and makes a given ObservabilityTracer
 * readable by every composable beneath it through LocalTracer.
 */
package life.league.sentry.compose

import android.annotation.SuppressLint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.manager.GDSThemeManager
import life.league.observability.tracer.ObservabilityTracer

/**
 * Composables read the tracer via LocalTracer.current; outside any provider they get
 * ObservabilityTracer.NO_OP.
 */
@SuppressLint("ComposeCompositionLocalUsage")
val LocalTracer = compositionLocalOf { ObservabilityTracer.NO_OP }

fun ComposeView.setGenesisTracedContent(
    observabilityTracer: ObservabilityTracer,
    theme: GDSTheme = GDSThemeManager.globalTheme().value,
    background: @Composable () -> Color = {
        GenesisTheme.colors.surface.backgroundPrimary
    },
    content: @Composable () -> Unit,
) {
    setContent {
        // The tracer is provided outside GenesisTheme, so all themed content, including
        // ObservabilityComposeTransaction's default argument, sees it.
        CompositionLocalProvider(LocalTracer provides observabilityTracer) {
            GenesisTheme(theme, background, content)
        }
    }
}
