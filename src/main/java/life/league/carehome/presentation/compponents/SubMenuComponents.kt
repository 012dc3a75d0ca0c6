/*
 * Renders a quick-action submenu as a Scaffold, with a lazy list of tappable menu rows as its
 * content and a footer card in its bottom bar. Data enters through MenuItems, which passes the
 * item list to menuItemsWithPadding and the footer model to scaffoldFooter and then Footer. The
 * footer is a classic StickyRoundedFooter View that createFooter builds and AndroidView embeds.
 * None of these functions hold state: row taps and footer button taps go back to the caller
 * through the two callbacks.
 */
package life.league.carehome.presentation.compponents

import android.content.Context
import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import life.league.care_home.R
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.widget.footer.StickyRoundedFooter
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.TwoVerticalSpacer

/**
 * Shows the footer only when footerText is non-empty; otherwise the Column has no children and the
 * bottom bar is left empty.
 */
@Composable
fun Footer(
    footer: QuickActionDetailUIModel,
    onNavigationFooterClick: (url: String?, actionText: String) -> Unit
) {
    Column {
        if (footer.footerText.isNotEmpty()) {
            TwoVerticalSpacer()
            // Weight 1f gives this spacer any vertical space left over in the Column, which pushes
            // the footer view to its bottom.
            Spacer(modifier = Modifier.weight(1f))
            // AndroidView calls factory with its own Context, and createFooter uses that Context
            // to build and style the View.
            AndroidView(
                factory = {
                    createFooter(footer, onNavigationFooterClick, it)
                }
            )
        }
    }
}


/**
 * Fills the Scaffold bottomBar slot by stretching the footer to full width, aligned to the top and
 * start.
 */
@Composable
private fun scaffoldFooter(
    model: QuickActionDetailUIModel,
    onNavigationFooterClick: (url: String?, actionText: String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Footer(model, onNavigationFooterClick)
    }
}


/**
 * Builds and configures the footer View inside apply, so the function returns that same
 * StickyRoundedFooter.
 */
private fun createFooter(
    model: QuickActionDetailUIModel,
    onNavigationFooterClick: (url: String?, actionText: String) -> Unit,
    context: Context
) = StickyRoundedFooter(context).apply {
    setTitleText(model.footerText)
    setDescriptionText(model.footerDescriptionText)
    setButtonText(model.footerActionText)
    // The button forwards footerUrl, which may be null, along with its own text, so the caller
    // decides how to navigate.
    setButtonOnClickListener {
        onNavigationFooterClick(model.footerUrl, model.footerActionText)
    }
    // The View takes the full width and its height wraps its content.
    layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    background = context.getDrawable(R.drawable.league_genesis_commons_background_fill_quaternary_rounded_top)
}

/**
 * Puts the list in the Scaffold content and the footer in bottomBar, passing both callbacks
 * through unchanged.
 */
@Composable
fun MenuItems(
    quickActionMenuItems: List<QuickActionMenuItemUIModel>,
    onMenuItemClick: (QuickActionMenuItemUIModel) -> Unit,
    onNavigationFooterClick: (url: String?, actionText: String) -> Unit,
    footer: QuickActionDetailUIModel
) {
    Scaffold(
        bottomBar = {
            scaffoldFooter(footer, onNavigationFooterClick)
        },
        content = { paddingValues ->
            menuItemsWithPadding(quickActionMenuItems, onMenuItemClick, paddingValues)
        }
    )
}

@Composable
private fun menuItemsWithPadding(
    list: List<QuickActionMenuItemUIModel>,
    onMenuItemClick: (QuickActionMenuItemUIModel) -> Unit,
    paddingValues: PaddingValues
) {
    // The list applies only the top padding that Scaffold supplies.
    LazyColumn(
        modifier = Modifier
            .padding(top = paddingValues.calculateTopPadding()),
        content = {
            addMenuItems(list, onMenuItemClick)
        },
    )
}

/**
 * Adds one item per list entry, looked up by index. Returning null from contentType gives every
 * row the same content type. For example, a list of three models yields three rows, each followed
 * by a divider, so the last row also has one below it.
 */
private fun LazyListScope.addMenuItems(
    list: List<QuickActionMenuItemUIModel>,
    onMenuItemClick: (QuickActionMenuItemUIModel) -> Unit
) =
    items(
        count = list.size,
        contentType = { null },
    ) { idx ->
        val menuItem = list[idx]
        Column(
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf
            )
        ) {
            // The whole row is the tap target and is at least 80dp tall; SpaceBetween places the
            // title at the start and the chevron at the end.
            Row(
                modifier = Modifier
                    .heightIn(min = 80.dp)
                    .fillMaxWidth()
                    .clickable {
                        onMenuItemClick(menuItem)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = menuItem.title,
                    style = GenesisTheme.typography.subtitleTwo
                )
                // A null contentDescription means accessibility services skip the chevron as
                // decorative.
                Image(
                    painter = painterResource(id = R.drawable.league_genesis_commons_ic_right_chevron),
                    contentDescription = null
                )
            }
            HorizontalDivider()
        }
    }
