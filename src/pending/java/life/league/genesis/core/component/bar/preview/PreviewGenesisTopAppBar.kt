/*
 * Builds sample top app bar layouts from the Genesis components, each showing one way to fill the
 * bar's slots: left action types, a composable title, a large title, a custom left action, right
 * actions and an icon title. Every bar uses GenesisTopAppBarTransparency.None and no-op click
 * lambdas. The bars are built from small private slot functions, and the functions with a RowScope
 * receiver can only be called from row-scoped slots such as rightActions.
 */
package life.league.genesis.core.component.bar.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

// region left action
@Composable
private fun leftActionHeadingContent() {
    GenesisHeadingText(text = "Left Action", style = GenesisHeadingTextStyle.X_LARGE)
}

@Composable
private fun leftActionTopAppBarContent() {
    // One top app bar per left action type, separated by dividers
    Column {
        // values() follows the enum's declaration order, so a newly added left action type gets
        // its own bar here without further edits.
        GenesisTopAppBarLeftActionType.values().forEach { type ->
            GenesisTopAppBar(
                title = "Title",
                transparency = GenesisTopAppBarTransparency.None,
                leftActionType = type,
                onLeftActionClick = {}
            )

            // The divider follows every bar, including the last one, so the column ends with a
            // divider.
            GenesisDivider()
        }
    }
}
// endregion

// region title
@Composable
private fun topAppBarTitleContent() {
    // Uses the overload that takes a composable title lambda instead of a String, so any content
    // can fill the title slot.
    GenesisTopAppBar(
        title = {
            titleHeadingContent()
        },
        transparency = GenesisTopAppBarTransparency.None,
        onLeftActionClick = {}
    )
}

@Composable
private fun titleHeadingContent() {
    GenesisHeadingText(text = "Title", style = GenesisHeadingTextStyle.X_LARGE)
}

@Composable
private fun emptyTitleSlot() = Unit
// endregion


// region large title
@Composable
private fun largeTitleContent() {
    // Lays out the icon, a half-width spacer, then the heading stacked over the subtitle, with the
    // icon vertically centered against that two-line column.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        GenesisIcon(resId = GenesisTheme.icons.descriptive.heart, contentDescription = null)
        HalfHorizontalSpacer()
        Column {
            GenesisHeadingText(
                text = "Large Title",
                style = GenesisHeadingTextStyle.MEDIUM
            )

            GenesisText(
                text = "subtitle",
                style = GenesisTextStyle.SMALL_SUBTLE,
            )
        }
    }
}

@Composable
private fun largeTitleTopAppBarContent() {
    GenesisTopAppBar(
        title = {
            emptyTitleSlot()
        },
        transparency = GenesisTopAppBarTransparency.None,
        onLeftActionClick = {},
        largeTitle = {
            largeTitleContent()
        }
    )
}
// endregion


// region navigation
@Composable
private fun topAppBarNavigationContent() {
    // Passes custom leftAction content instead of a leftActionType, and sets no onLeftActionClick.
    GenesisTopAppBar(
        title = "Title",
        transparency = GenesisTopAppBarTransparency.None,
        leftAction = {
            leftActionHeadingContent()
        }
    )
}
//endregion


// region right action
@Composable
private fun topAppBarTrailingContent() {
    // rightActionHeadingContent has a RowScope receiver, so this call compiles only because the
    // rightActions lambda runs in RowScope.
    GenesisTopAppBar(
        title = "Title",
        transparency = GenesisTopAppBarTransparency.None,
        rightActions = {
            rightActionHeadingContent()
        }
    )
}

@Composable
private fun RowScope.rightActionHeadingContent() {
    GenesisHeadingText(text = "Right Action", style = GenesisHeadingTextStyle.X_LARGE)
}

@Composable
private fun RowScope.toolbarButtonActionContent() {
    GenesisToolbarButton(
        label = "Button",
        style = GenesisButtonStyle.PRIMARY,
        onClick = {},
    )
}
// endregion


// region icons
@Composable
private fun heartIconContent() {
    // Uses the same heart icon as the large title, here on its own as a title slot.
    GenesisIcon(resId = GenesisTheme.icons.descriptive.heart, contentDescription = null)
}
// endregion

@Composable
private fun topAppBarIconContent() {
    // Fills the title slot with only an icon, which shows the slot is not limited to text.
    GenesisTopAppBar(
        title = {
            heartIconContent()
        },
        transparency = GenesisTopAppBarTransparency.None,
        onLeftActionClick = {}
    )
}

@Composable
private fun RowScope.toolbarButtonNavigationContent() {
    GenesisToolbarButton(
        label = "Button",
        style = GenesisButtonStyle.PRIMARY,
        onClick = {}
    )
}
