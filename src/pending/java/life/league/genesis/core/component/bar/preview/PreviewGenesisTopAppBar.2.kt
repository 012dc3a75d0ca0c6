/*
 * Compose previews render the Genesis top app bar once for each theme that
 * ThemePreviewParameterProvider yields, with one preview per aspect: icon button states, custom
 * title and action slots, left action types and title placements. Each preview forces its theme
 * through GenesisTheme and stacks bars in a Column, mostly with GenesisDivider between them. Five
 * previews build their bars through shared builder functions that take placement, transparency and
 * button state. The placement preview calls GenesisTopAppBar directly so that each bar shows which
 * slots are filled.
 */
package life.league.genesis.core.component.bar.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Three bars share leading title placement and transparency None, and differ only in the icon
 * button's highlight and disable state: idle, pressed, then disabled. Each rendered theme
 * therefore shows all three states side by side.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTopAppBarIconTitle(
    @PreviewParameter(ThemePreviewParameterProvider::class)
    theme: GDSTheme
) = GenesisTheme(forcedTheme = theme) {
    Column {
        // Placement and transparency are set once here for all three bars, so changing either
        // value changes every bar in this preview.
        val titlePlacement = GenesisTopAppBarTitlePlacement.Leading
        val transparency = GenesisTopAppBarTransparency.None

        createIconTopAppBar(
            titlePlacement = titlePlacement,
            highlightState = GenesisIconButtonHighlightState.None,
            disableState = GenesisIconButtonDisableState.Enabled,
            transparency = transparency
        )
        GenesisDivider()
        createIconTopAppBar(
            titlePlacement = titlePlacement,
            highlightState = GenesisIconButtonHighlightState.Pressed,
            disableState = GenesisIconButtonDisableState.Enabled,
            transparency = transparency
        )
        GenesisDivider()
        createIconTopAppBar(
            titlePlacement = titlePlacement,
            highlightState = GenesisIconButtonHighlightState.None,
            disableState = GenesisIconButtonDisableState.Disabled,
            transparency = transparency
        )
        GenesisDivider()
    }
}

/**
 * This preview uses the same slot builder as the large title preview below it, and only the
 * placement differs, Leading here and Large there.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTopAppBarCustomTitle(
    @PreviewParameter(ThemePreviewParameterProvider::class)
    theme: GDSTheme
) = GenesisTheme(forcedTheme = theme) {
    Column {
        val titlePlacement = GenesisTopAppBarTitlePlacement.Leading
        val transparency = GenesisTopAppBarTransparency.None

        createSlotTopAppBar(
            titlePlacement = titlePlacement,
            transparency = transparency
        )
        GenesisDivider()
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTopAppBarCustomLargeTitle(
    @PreviewParameter(ThemePreviewParameterProvider::class)
    theme: GDSTheme
) = GenesisTheme(forcedTheme = theme) {
    Column {
        val titlePlacement = GenesisTopAppBarTitlePlacement.Large
        val transparency = GenesisTopAppBarTransparency.None

        createSlotTopAppBar(
            titlePlacement = titlePlacement,
            transparency = transparency
        )
        GenesisDivider()
    }
}

/**
 * This preview shows a single bar with no divider after it, unlike the other previews.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTopAppBarCustomLeftAction(
    @PreviewParameter(ThemePreviewParameterProvider::class)
    theme: GDSTheme
) = GenesisTheme(forcedTheme = theme) {
    Column {

        createIconTitleSlotLeftActionSlotTopAppBar(transparency = GenesisTopAppBarTransparency.None)
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTopAppBarCustomRightAction(
    @PreviewParameter(ThemePreviewParameterProvider::class)
    theme: GDSTheme
) = GenesisTheme(forcedTheme = theme) {
    Column {
        // No arguments are passed, so placement, transparency and every other setting come from
        // the defaults that this builder declares.
        createIconTitleRightActionRightView()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewGenesisTopAppBarLeftActionTypes(
    @PreviewParameter(ThemePreviewParameterProvider::class)
    theme: GDSTheme
) = GenesisTheme(forcedTheme = theme) {
    Column {
        // Center placement and transparency None stay fixed, so only the left action type changes
        // from row to row.
        val titlePlacement = GenesisTopAppBarTitlePlacement.Center
        val transparency = GenesisTopAppBarTransparency.None

        // values() returns every constant in declaration order, so a new left action type adds its
        // own bar and divider here without any edit. For example, three constants would give six
        // children in the column.
        for (actionType in GenesisTopAppBarLeftActionType.values()) {
            createSlotTopAppBar(
                titlePlacement = titlePlacement,
                actionType = actionType,
                transparency = transparency
            )
            GenesisDivider()
        }
    }
}

/**
 * Each title placement gets four bars covering the slot combinations: icon button with left
 * action, left action only, text button without left action, and neither. With N placements the
 * column therefore holds 4N bars.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTopAppBarTitlePlacement(
    @PreviewParameter(ThemePreviewParameterProvider::class)
    theme: GDSTheme
) {
    // All 4N bars share this one title string.
    val title = "Title"
    GenesisTheme(forcedTheme = theme) {
        Column {
            for (placement in GenesisTopAppBarTitlePlacement.values()) {
                // Transparency and the Default left action type are the same in every group, so
                // only placement and the filled slots vary.
                val transparency = GenesisTopAppBarTransparency.None
                val type = GenesisTopAppBarLeftActionType.Default

                // The icon and its label come from remembered state that nothing writes to, so
                // they stay fixed across recompositions, and the click handler does nothing.
                GenesisTopAppBar(
                    title = title,
                    leftActionType = type,
                    placement = placement,
                    transparency = transparency,
                    leftAction = {},
                    buttonSlot = {
                        val iconComposer = remember { mutableStateOf(Icons.Default.Favorite) }
                        val iconState = remember { mutableStateOf("Icon") }

                        GenesisIconButton(
                            icon = { iconComposer.value },
                            state = iconState.value,
                            onClick = {}
                        )
                    }
                )
                GenesisDivider()
                // buttonSlot is omitted here, so its default applies while the left action is
                // still set.
                GenesisTopAppBar(
                    title = title,
                    leftActionType = type,
                    placement = placement,
                    transparency = transparency,
                    leftAction = {}
                )
                GenesisDivider()
                // leftAction is omitted here, and a plain small button fills buttonSlot instead of
                // an icon button.
                GenesisTopAppBar(
                    title = title,
                    leftActionType = type,
                    placement = placement,
                    transparency = transparency,
                    buttonSlot = {
                        val state = remember { mutableStateOf("Button") }
                        GenesisButton(
                            state = state.value,
                            style = GenesisButtonStyle.Plain,
                            size = GenesisButtonSize.Small,
                            onClick = {}
                        )
                    }
                )
                GenesisDivider()
                // Both slots are omitted, so this bar shows the title with only the defaults for
                // this placement.
                GenesisTopAppBar(
                    title = title,
                    leftActionType = type,
                    placement = placement,
                    transparency = transparency
                )
                // Marks the end of one placement's group of bars
                GenesisDivider(modifier = Modifier.background(Color.Black))
            }
        }
    }
}
