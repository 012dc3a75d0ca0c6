/*
 * Holds one composable lambda that renders BottomSheetContent with a modal payload of three sample
 * strings and an empty lambda.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Composable
import life.league.aboutme.presentation.masonry.action.AboutMeOpenModalAction

internal object `ComposableSingletons$Masonry2AboutMeMetricsScreenKt` {

    internal val `lambda$_1894086378`: @Composable () -> Unit = {
        BottomSheetContent(AboutMeOpenModalAction.ModalPayload("Disclaimer title", "some body text", "Close"), {})
    }
}
