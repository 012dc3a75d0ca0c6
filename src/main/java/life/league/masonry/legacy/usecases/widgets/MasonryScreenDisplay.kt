package life.league.masonry.legacy.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

/**
 * One implementation per widget data type T, with its own tap callback type C. onTap may be absent,
 * but deeplinkHandler is always supplied.
 */
abstract class MasonryScreenDisplay<T, C> {

    @Composable
    internal abstract fun DisplayWidget(
        modifier: Modifier,
        data: T,
        enabled: Boolean,
        analytics: MasonryScreenAnalytics?,
        onTap: C?,
        deeplinkHandler: (deeplink: String) -> Unit
    )
}
