/*
 * A static composition local that holds the current MasonryModalContext; reads outside any
 * provider get MasonryModalContext.default().
 */
package life.league.masonry.engine.ui.modal

import android.annotation.SuppressLint
import androidx.compose.runtime.staticCompositionLocalOf

@SuppressLint("ComposeCompositionLocalUsage")
val LocalMasonryModalContext = staticCompositionLocalOf { MasonryModalContext.default() }
