package life.league.genesis.core.modifier

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// Whether minimum touch target sizes are enforced; enabled by default.
val LocalGDSMinimumTouchTargetEnforcement: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }
