/*
 * Keeps one process-wide debug configuration and ties the debug server's lifecycle to it.
 * enableDebugMode stores the given config, or a default one when none is passed, then starts or
 * stops the server according to inspectorEnabled. disableDebugMode drops the config, empties the
 * node info registry and stops the server. The internal checks read only the stored config, so
 * debug mode counts as on exactly while a config is held.
 */
package life.league.masonry.engine.core.debug

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.masonry.engine.core.debug.server.MasonryDebugNodeInfoRegistry
import life.league.masonry.engine.core.debug.server.MasonryDebugServer

object MasonryDebugManager {
    /**
     * Null means debug mode is off, and every query below derives its answer from this field.
     */
    private var debugConfig: DebugConfig? = null

    internal fun getDebugConfig(): DebugConfig? {
        return debugConfig
    }

    fun disableDebugMode() {
        debugConfig = null
        MasonryDebugNodeInfoRegistry.clear()
        MasonryDebugServer.stop()
    }

    fun enableDebugMode(config: DebugConfig? = null) {
        val resolvedConfig = config ?: DebugConfig()
        debugConfig = resolvedConfig
        // A later call with the inspector off stops a server that an earlier call started.
        if (resolvedConfig.inspectorEnabled) {
            MasonryDebugServer.start()
        } else {
            MasonryDebugServer.stop()
        }
    }

    fun isDebugModeEnabled(): Boolean {
        return debugConfig != null
    }

    internal fun isInspectorEnabled(): Boolean {
        return debugConfig?.inspectorEnabled == true
    }

    internal fun isVisualizerEnabled(): Boolean {
        // The visualizer counts as on whenever a visualizer is set, even if the inspector is
        // disabled.
        return debugConfig?.visualizer != null
    }

    data class DebugConfig(
        val inspectorEnabled: Boolean = true,
        val visualizer: MasonryVisualizer? = null,
    )

    data class MasonryVisualizer(
        val borderWidth: Dp = 2.dp,
        val labelTextColor: Color = Color.White,
        val showNodeId: Boolean = false,
        val showNodeType: Boolean = true,
        val showNamespace: Boolean = true,
        val showNodeDetailsOnClick: Boolean = true,
        val labelInset: Dp = 0.dp,
        val labelMinHeight: Dp = 20.dp,
        val labelVerticalSpacing: Dp = 2.dp,
        val labelHorizontalSpacing: Dp = 8.dp,
        val nonSelectedNodeAlpha: Float = 0.24f,
    ) {
        companion object {
            private val BORDER_COLORS =
                listOf(
                    Color(0xFFE53E3E),
                    Color(0xFF3182CE),
                    Color(0xFF38A169),
                    Color(0xFFD69E2E),
                    Color(0xFF805AD5),
                    Color(0xFF319795),
                    Color(0xFFE91E63),
                    Color(0xFF718096),
                )
        }

        // Cycles through the palette so that each nesting depth gets its own border color.
        internal fun getBorderColor(nestingLevel: Int): Color {
            // With eight colors, level 9 gives index 1, so it shares its color with level 1.
            return BORDER_COLORS[nestingLevel % BORDER_COLORS.size]
        }
    }
}
