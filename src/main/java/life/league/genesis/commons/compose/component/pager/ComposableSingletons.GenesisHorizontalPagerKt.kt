/*
 * Three PagerScope extension composables each draw a Column holding one Text that reads "Page "
 * followed by the page index passed in; all three bodies are the same, so they differ only by
 * name.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun PagerScope.renderFirstPage(
    page: Int,
) {
    Column {
        Text(text = "Page $page")
    }
}

@Composable
internal fun PagerScope.renderSecondPage(
    page: Int,
) {
    Column {
        Text(text = "Page $page")
    }
}

@Composable
internal fun PagerScope.renderThirdPage(
    page: Int,
) {
    Column {
        Text(text = "Page $page")
    }
}
