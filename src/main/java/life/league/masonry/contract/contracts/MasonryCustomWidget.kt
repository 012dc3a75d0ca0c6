/*
 * Declares a contract that builds a custom widget from a full custom widget data bundle rather
 * than from a bare widget id.
 */
package life.league.masonry.contract.contracts

import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.contract.data.MasonryWidget

interface MasonryCustomWidget {
    fun getCustomWidget(data: MasonryCustomWidgetData): MasonryWidget.CustomWidget
}
