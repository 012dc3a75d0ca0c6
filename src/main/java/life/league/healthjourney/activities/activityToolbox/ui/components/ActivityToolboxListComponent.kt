/*
 * Renders a vertical list of HTML text items, each preceded by a bullet icon, and forwards taps on
 * links inside the items to a caller-supplied callback. Each string becomes one row, the icon and
 * the link handler are shared by every row, and a fixed spacer closes the list.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxDrawables
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Callers can pass itemIcon to avoid the default, which reads ActivityToolbox.component; the
 * preview below does this with a directly constructed ActivityToolboxDrawables.
 */
@Composable
internal fun ActivityToolboxListComponent(
    list: List<String>,
    modifier: Modifier = Modifier,
    onHtmlLinkClick: (url: String, label: String) -> Unit = { _, _ -> },
    itemIcon: Int = ActivityToolbox.component.activityToolboxDrawables.activityToolboxListBullet,
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
    ) {
        // One row is built per string, in list order, so an empty list yields only the trailing
        // spacer.
        list.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(vertical = GenesisTheme.spacing.half),
                verticalAlignment = Alignment.CenterVertically
            ) {
                GenesisIcon(
                    resId = itemIcon,
                    contentDescription = null,
                    modifier = Modifier.padding(end = GenesisTheme.spacing.oneAndHalf),
                    color = GenesisTheme.colors.onSurface.textPrimary,
                )
                // weight(1f) gives the text whatever width the icon leaves, so long items wrap
                // inside the row. remember keeps one link lambda across recompositions until
                // onHtmlLinkClick changes, and a null link is dropped without calling the
                // callback.
                GenesisParagraphText(
                    htmlContent = item,
                    modifier = Modifier.weight(1f).wrapContentHeight(),
                    onLinkClick = remember(onHtmlLinkClick) {
                        { link: GenesisHtmlLink? ->
                            link?.let { onHtmlLinkClick(it.url, it.label) }
                        }
                    }
                )
            }
        }
        OneVerticalSpacer()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun ActivityToolboxListComponentPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        ActivityToolboxListComponent(
            list = listOf("<b>Come prepared.</b> Bring your list.", "<b>Organize your list.</b> Group it by section."),
            itemIcon = ActivityToolboxDrawables().activityToolboxListBullet,
        )
    }
}
