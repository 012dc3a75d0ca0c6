/*
 * Holds ready-made composable lambdas for three GenesisPopover demos, each opened from a plain
 * Button. The first demo toggles a remembered flag and shows centred text with custom padding. The
 * second demo also keeps a modal bottom sheet state and a coroutine scope, so a button inside the
 * popover can animate the sheet away before the flag is cleared. The third demo passes the flag's
 * MutableState object to CustomTopBar, together with the scope and the sheet state, which lets
 * that bar close the popover itself. Content bodies are separate fields of this object, which the
 * demos reference.
 */
package life.league.genesis.core.component.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Suppress("all")
object `ComposableSingletons$GenesisPopoverKt` {
    internal val `lambda$169652721`: @Composable RowScope.() -> Unit = {
        Text("Show Popover")
    }

    internal val `lambda$1714985230`: @Composable ColumnScope.() -> Unit = {
        GenesisText(
            text = "What should we call you",
            style = GenesisTextStyle.BASE_EMPHASIZED
        )

        QuarterVerticalSpacer()

        GenesisText(
            text = "Have a different name you use? We\u2019ll be sure to be mindful of this and use it as often as we can",
            style = GenesisTextStyle.SMALL_SUBTLE
        )
    }

    /**
     * Uses remember rather than rememberSaveable, so the open flag resets to false when the
     * activity is recreated.
     */
    internal val `lambda$2097654273`: @Composable () -> Unit = {
        var showSimplePopover by remember { mutableStateOf(false) }

        Button(
            onClick = { showSimplePopover = !showSimplePopover },
            content = `lambda$169652721`
        )

        if (showSimplePopover) {
            // Omitting top lets PaddingValues default it to 0.dp; if spacing.one were 16.dp, the
            // padding would be 16 start, 16 end, 16 bottom and 0 top.
            val one = GenesisTheme.spacing.one
            GenesisPopover(
                { showSimplePopover = false },
                contentPadding = PaddingValues(start = one, end = one, bottom = one),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = `lambda$1714985230`
            )
        }
    }

    internal val `lambda$-1157835723`: @Composable RowScope.() -> Unit = {
        Text("Show Popover")
    }

    /**
     * The button only sets the flag to true; closing happens through the dismiss callback or the
     * inner close button.
     */
    internal val `lambda$1501556261`: @Composable () -> Unit = {
        var showSwitchPharmaciesPopover by remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()

        Button(
            onClick = { showSwitchPharmaciesPopover = true },
            content = `lambda$-1157835723`
        )

        if (showSwitchPharmaciesPopover) {
            // With showCloseButton false, the popover can be closed only by dismissing it or by
            // pressing the button inside it.
            GenesisPopover(
                { showSwitchPharmaciesPopover = false },
                sheetState = sheetState,
                title = "Switch Pharmacies",
                showCloseButton = false
            ) {
                GenesisText(
                    text = "Grocery store pharmacies",
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )

                QuarterVerticalSpacer()

                GenesisText(
                    text = "Northgate Megamart, Plain Basket, Our Corner Pantry, Maplewood, Harlow's, Bellamy's, Bonus Provisions, Maplewood Town Square, Bulk Depot, and Thrift-stop",
                    style = GenesisTextStyle.SMALL_SUBTLE
                )

                HalfVerticalSpacer()

                // invokeOnCompletion runs when the launched job finishes, and also if it is
                // cancelled, so the flag is cleared even when the hide animation is interrupted.
                GenesisButton(
                    label = "Close button",
                    style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier.fillMaxWidth(),
                    size = GenesisButtonSize.Medium
                ) {
                    // Hide the sheet first, then remove the popover once the animation is done
                    scope.launch { sheetState.hide() }.invokeOnCompletion { showSwitchPharmaciesPopover = false }
                }
            }
        }
    }

    internal val `lambda$-837209627`: @Composable RowScope.() -> Unit = {
        Text("Show Popover")
    }

    internal val `lambda$-775750808`: @Composable ColumnScope.() -> Unit = {
        GenesisText(
            text = "What should we call you",
            style = GenesisTextStyle.BASE_EMPHASIZED
        )

        QuarterVerticalSpacer()

        GenesisText(
            text = "Have a different name you use? We\u2019ll be sure to be mindful of this and use it as often as we can",
            style = GenesisTextStyle.SMALL_SUBTLE
        )
    }

    /**
     * The MutableState is held as an object rather than read through a delegate, so the same state
     * can be handed to CustomTopBar and written from there.
     */
    internal val `lambda$1822182357`: @Composable () -> Unit = {
        val scope = rememberCoroutineScope()
        val showTopBarPopover = remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState()

        Button(
            onClick = { showTopBarPopover.value = true },
            content = `lambda$-837209627`
        )

        if (showTopBarPopover.value) {
            // This dismiss callback clears the flag directly, without awaiting sheetState.hide(),
            // unlike the close button in the second demo.
            GenesisPopover(
                { showTopBarPopover.value = false },
                sheetState = sheetState,
                topBar = { CustomTopBar(scope, sheetState, showTopBarPopover) },
                content = `lambda$-775750808`
            )
        }
    }
}
