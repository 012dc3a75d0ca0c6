/*
 * Shows a section header widget, passing only the data's heading text and the caller's modifier to
 * GenesisSectionHeader.
 */
package life.league.masonry.legacy.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.masonry.contract.data.SectionHeaderData
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

internal class DisplaySectionHeader : MasonryScreenDisplay<SectionHeaderData, (String) -> Unit>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: SectionHeaderData,
        run: Boolean,
        analytics: MasonryScreenAnalytics?,
        onItemClick: ((String) -> Unit)?,
        deeplinkHandler: (String) -> Unit
    ) {
        // The flag, analytics, item-click and deeplink parameters come from the overridden
        // signature and are not read here, so the header has no click behaviour.
        GenesisSectionHeader(
            title = data.headingText,
            modifier = modifier,
        )
    }
}
