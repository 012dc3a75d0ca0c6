/*
 * Renders a custom-renderer node as a horizontal pager whose pages are the items of its "pages"
 * section, with page controls below. The pager state drives the visible page and the controls. The
 * current page sets the controls' label and button text, and clicking the controls scrolls the
 * pager.
 */
package life.league.healthjourney.activities.masonry.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxPageControls
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.ui.MasonryNodeContent

class ActivityMasonryRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Only nodes with custom renderer properties can be rendered
        val properties = node.properties as? MasonryCustomRendererProperties
        val configKey = node.configKey
        // The elvis return only fires when properties is null, so a node with another property
        // type renders nothing, not even the column.
        val unwrapInfo = (if (properties != null) MasonryUnwrapInfo(properties, configKey) else null) ?: return

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Column is inline, so this return leaves Render itself; without a "pages" section the
            // column is drawn with no children.
            val pagesSection = unwrapInfo.properties.sections.get("pages") ?: return

            // The page count comes from the section's items, so an empty section gives a pager
            // with no pages.
            val pagerState = rememberPagerState { pagesSection.items.size }
            val coroutineScope = rememberCoroutineScope()
            // weight(1f) gives the pager the height left over after the controls, and each page
            // gets its own vertical scroll state.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) { page ->
                MasonryNodeContent(
                    node = pagesSection.items[page],
                    modifier = Modifier.verticalScroll(rememberScrollState())
                )
            }

            val page = pagerState.currentPage
            val count = pagesSection.items.size

            // getOrNull covers an empty section, where currentPage is 0 but no item exists.
            // Missing or unparseable text becomes an empty string.
            val actionText = pagesSection.items.getOrNull(page)?.let { getButtonTextFromChildNode(it) } ?: ""
            // With three pages and the first one showing, the label reads "1 of 3". The clicks
            // read currentPage at click time and launch in the remembered scope because
            // animateScrollToPage suspends.
            ActivityToolboxPageControls(
                currentPage = page,
                pageCount = count,
                currentPageLabel = "${page + 1} of $count",
                buttonText = actionText,
                onPreviousClick = { coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
                onNextClick = { coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
