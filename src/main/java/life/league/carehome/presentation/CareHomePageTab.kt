/*
 * Supplies the care home tab's metadata to the homepage contract: a title from a string resource,
 * no badge and no deep link.
 */
package life.league.carehome.presentation

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.care_home.R
import life.league.core.util.StringProvider
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge

class CareHomePageTab(
    private val stringProvider: StringProvider,
) : CareHomeTab {

    override val deepLink: String?
        get() = null

    @Composable
    override fun Content(
        onAction: ((String) -> Unit)?,
    ) {

    }

    /**
     * Each read builds a fresh flow that emits one null and then completes.
     */
    override val badge: Flow<CareHomeTabBadge?>
        get() = flowOf(null)

    /**
     * The string is looked up at each read of this property, not once at construction.
     */
    override val title: Flow<String>
        get() = flowOf(stringProvider.getString(R.string.care_home_tab_title))
}
