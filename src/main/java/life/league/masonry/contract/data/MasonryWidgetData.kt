/*
 * Memberless marker interface for widget data, marked stable for Compose.
 */
package life.league.masonry.contract.data

import androidx.compose.runtime.Stable

@Stable
interface MasonryWidgetData
