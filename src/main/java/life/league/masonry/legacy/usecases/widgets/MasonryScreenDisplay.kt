package life.league.masonry.legacy.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

/**
 * One implementation per widget data type T. onTap may be absent, but deeplinkHandler is always
 * supplied and accepts a null link.
 */
abstract class MasonryScreenDisplay<T> {

    @Composable
    internal abstract fun DisplayWidget(
        modifier: Modifier,
        data: T,
        enabled: Boolean,
        analytics: MasonryScreenAnalytics?,
        onTap: ((deeplink: String) -> Unit)?,
        deeplinkHandler: (deeplink: String?) -> Unit
    )
}
