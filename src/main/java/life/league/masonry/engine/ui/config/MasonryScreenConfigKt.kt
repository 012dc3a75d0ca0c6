/*
 * This local has no default value, so reading it without a provider throws IllegalStateException.
 */
@file:JvmName("MasonryScreenConfigKt")

package life.league.masonry.engine.ui.config

import android.annotation.SuppressLint
import androidx.compose.runtime.staticCompositionLocalOf

@SuppressLint("ComposeCompositionLocalUsage")
val LocalMasonryScreenConfig = staticCompositionLocalOf<MasonryScreenConfig> {
    error("No MasonryScreenConfig provided")
}
