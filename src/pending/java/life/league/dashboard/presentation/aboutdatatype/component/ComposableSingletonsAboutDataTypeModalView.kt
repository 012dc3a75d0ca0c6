/*
 * Holds two composable lambdas as object fields. The first remembers a coroutine scope and a
 * standard bottom sheet state that starts expanded, then renders AboutDataTypeModalView with fixed
 * sample text and a no-op dismiss. The second is a RowScope lambda that shows the localized close
 * label in the subtitleTwo style, tinted with the theme's primary color.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import life.league.dashboard.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * The opt-in is needed because SheetValue and rememberStandardBottomSheetState are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
object `ComposableSingletons$AboutDataTypeModalViewKt` {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-1515853362`: @Composable () -> Unit = @Composable {
        // Both the scope and the sheet state are remembered, so they survive recomposition. They
        // must be created inside the composable body.
        val scope = rememberCoroutineScope()
        val initialDetent: SheetValue = SheetValue.Expanded
        val sheetState = rememberStandardBottomSheetState(initialValue = initialDetent)

        AboutDataTypeModalView(
            title = "Data type",
            cardTitle = "Card title",
            healthLiteracyDescription = "Health literacy description",
            modalScope = scope,
            modalState = sheetState,
            onDismiss = {},
        )
    }

    /**
     * With a RowScope receiver, this lambda can only be invoked where a Row-style scope is in
     * effect, such as a button's content slot.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$2126617906`: @Composable RowScope.() -> Unit =
        @Composable {
            val closeButtonText = stringResource(R.string.dashboard_health_literacy_modal_close)
            GenesisText(
                text = closeButtonText,
                textStyle = GenesisTheme.typography.subtitleTwo.copy(color = GenesisTheme.colors.primary),
            )
        }
}
