/*
 * Contract for a care home tab whose title and badge arrive as flows and whose Content composable
 * draws it.
 */
package life.league.homepage.contract

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

interface CareHomeTab {
    val title: Flow<String>
    val badge: Flow<CareHomeTabBadge?>
    val deepLink: String?
    val tag: String
        get() = ""

    @Composable
    fun Content(onAction: ((String) -> Unit)?)
}
