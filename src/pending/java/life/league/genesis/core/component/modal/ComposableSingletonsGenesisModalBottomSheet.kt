/*
 * Holds ready-made composable lambdas for three demos of GenesisModalBottomSheet: a basic sheet, a
 * fullscreen layout and a sheet with a drag handle. Each demo keeps a saveable boolean, and a
 * Button flips that boolean. While the boolean is true, the demo composes the sheet and passes a
 * dismiss callback that sets it back to false. The button labels and sheet bodies are separate
 * fields of this object, which the demos reference rather than building new lambdas inline.
 */
package life.league.genesis.core.component.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import life.league.genesis.core.component.modal.params.BottomSheetDefaults
import life.league.genesis.core.component.modal.params.SheetLayout

@Suppress("all")
object `ComposableSingletons$GenesisModalBottomSheetKt` {
    internal val `lambda$-1719969351`: @Composable () -> Unit = {}

    internal val `lambda$401685609`: @Composable RowScope.() -> Unit = {
        Text("Open Modal Bottom Sheet")
    }

    internal val `lambda$22431172`: @Composable ColumnScope.() -> Unit = {
        SheetContent()
    }

    /**
     * rememberSaveable keeps the open flag across activity recreation, so a sheet that was showing
     * before a rotation is composed again afterwards.
     */
    internal val `lambda$189928025`: @Composable () -> Unit = {
        var showModalBottomSheetBasic by rememberSaveable { mutableStateOf(false) }

        Button(
            onClick = { showModalBottomSheetBasic = !showModalBottomSheetBasic },
            content = `lambda$401685609`
        )

        if (showModalBottomSheetBasic) {
            // The first positional argument is the dismiss callback; clearing the flag drops the
            // sheet from composition on the next recomposition.
            GenesisModalBottomSheet(
                { showModalBottomSheetBasic = false },
                content = `lambda$22431172`
            )
        }
    }

    internal val `lambda$-1993798034`: @Composable RowScope.() -> Unit = {
        Text("Open Modal Bottom Sheet")
    }

    internal val `lambda$-1344118263`: @Composable ColumnScope.() -> Unit = {
        SheetContent()
    }

    internal val `lambda$-1549060002`: @Composable () -> Unit = {
        var showModalBottomSheetFullscreen by rememberSaveable { mutableStateOf(false) }

        Button(
            onClick = { showModalBottomSheetFullscreen = !showModalBottomSheetFullscreen },
            content = `lambda$-1993798034`
        )

        if (showModalBottomSheetFullscreen) {
            // Same open and close flow as the basic demo; only the layout differs, set to
            // SheetLayout.Fullscreen.
            GenesisModalBottomSheet(
                { showModalBottomSheetFullscreen = false },
                sheetLayout = SheetLayout.Fullscreen,
                content = `lambda$-1344118263`
            )
        }
    }

    internal val `lambda$-1859038963`: @Composable RowScope.() -> Unit = {
        Text("Open Modal Bottom Sheet")
    }

    /**
     * Supplies the library's default drag handle for the dragHandle slot of the third demo.
     */
    internal val `lambda$1908259510`: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    internal val `lambda$-1209359192`: @Composable ColumnScope.() -> Unit = {
        SheetContent()
    }

    internal val `lambda$-1414300931`: @Composable () -> Unit = {
        var showModalBottomSheetDragHandle by rememberSaveable { mutableStateOf(false) }

        Button(
            onClick = { showModalBottomSheetDragHandle = !showModalBottomSheetDragHandle },
            content = `lambda$-1859038963`
        )

        if (showModalBottomSheetDragHandle) {
            // Differs from the basic demo only in passing the dragHandle slot; the flag handling
            // is the same.
            GenesisModalBottomSheet(
                { showModalBottomSheetDragHandle = false },
                dragHandle = `lambda$1908259510`,
                content = `lambda$-1209359192`
            )
        }
    }
}
