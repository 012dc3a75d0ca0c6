package life.league.genesis.core.theme.manager

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Manages Genesis debug inspector configuration and state.
 *
 * The inspector is opt-in: call [enableDebugMode] to turn it on and [disableDebugMode] to turn
 * it off again. Both state changes are logged.
 */
public object GDSDebugManager {

  /**
   * Current debug configuration, or `null` when the inspector is disabled.
   *
   * Written only through [enableDebugMode] and [disableDebugMode].
   */
  public var debugConfig: DebugConfig? = null
    /**
     * A private setter means every state change goes through enable or disable, so each one is
     * logged.
     */
    private set

  /** Returns `true` when the Genesis debug inspector is active. */
  public fun isDebugModeEnabled(): Boolean = debugConfig != null

  /**
   * Enables the debug inspector with the given [config] (defaults to [DebugConfig] with
   * default [GDSInspector] values).
   */
  public fun enableDebugMode(config: DebugConfig? = null) {
    // A null config falls back to defaults, so enabling always leaves a non-null config. Calling
    // this again replaces the current config rather than merging with it.
    debugConfig = config ?: DebugConfig()
    Log.i(TAG, "Genesis debug mode enabled with config: $debugConfig")
  }

  /** Disables the debug inspector. */
  public fun disableDebugMode() {
    // Null is the only "off" signal, and isDebugModeEnabled checks it directly.
    debugConfig = null
    Log.i(TAG, "Genesis debug mode disabled")
  }

  /** Top-level debug configuration. */
  public data class DebugConfig(
    val inspector: GDSInspector = GDSInspector(),
  )

  /** Visual style options for the component inspector overlay. */
  public data class GDSInspector(
    val borderWidth: Dp = 2.dp,
    val borderColor: Color = Color.Magenta,
    val labelBackgroundColor: Color = Color.Magenta,
    // Label background color at 30% alpha
    val backgroundColor: Color = labelBackgroundColor.copy(alpha = 0.3f),
    val labelTextColor: Color = Color.White,
  )

  private const val TAG = "GDSDebugManager"
}
