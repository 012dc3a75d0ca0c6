/*
 * Implements the labs component: settings are stored as given, UI services are read from the
 * common services on each access, and constructing an instance registers the labs renderers with
 * Masonry.
 */
package life.league.dashboard.labs.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.dashboard.labs.components.healthMetricRangeCard.masonry2.HealthMetricRangeCardRenderer
import life.league.dashboard.labs.components.iconAndText.IconAndTextRenderer
import life.league.dashboard.labs.contract.LabsSettings
import life.league.masonry.engine.MasonryEngine

internal class LabsComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    override val labsSettings: LabsSettings
) : LabsComponent {
    /**
     * This is a getter, not a stored value, so each read returns whatever leagueUiServices the
     * common services hold at that moment.
     */
    override val leagueUiServices: LeagueUiServices get() = leagueCommonServices.leagueUiServices

    init {
        // Register the labs renderers with the shared Masonry renderer map
        with(MasonryEngine.rendererMap()) {
            // Registration runs once per constructed instance, and every instance writes into the
            // same shared map.
            HealthMetricRangeCardRenderer.register(this)
            IconAndTextRenderer.register(this)
        }
    }
}
