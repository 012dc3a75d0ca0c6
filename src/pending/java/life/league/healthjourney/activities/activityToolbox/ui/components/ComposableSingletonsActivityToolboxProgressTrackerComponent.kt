/*
 * Holds fixed composable lambdas that render the manual input bottom sheet and the progress
 * tracker with sample values. The second sheet adds true and a message saying the number should
 * not exceed 3000.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsActivityToolboxProgressTrackerComponentKt {

    internal val `lambda$923578228`: @Composable () -> Unit = {
        ManualInputBottomSheetContent(
            {},
            {},
            {},
            "3500",
            "Edit steps"
        )
    }

    internal val `lambda$1988651445`: @Composable () -> Unit = {
        ManualInputBottomSheetContent(
            {},
            {},
            {},
            "3500",
            "Edit steps",
            true,
            "Number should not exceed 3000"
        )
    }

    /**
     * Renders the tracker with 0.7f among its sample arguments and an empty trailing lambda.
     */
    internal val `lambda$1726266893`: @Composable () -> Unit = {
        ActivityToolboxProgressTrackerComponent(
            "1234", "7000", "Steps", 0.7f, "18", false,
            "Edit steps", i0.e_2.E(10, Modifier)
        ) {}
    }
}
