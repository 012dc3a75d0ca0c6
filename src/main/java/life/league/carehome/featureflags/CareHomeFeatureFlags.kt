/*
 * Declares the boolean feature flags read by the care home code, each with an id, display name,
 * description and default value. Callers such as FetchProvidersUseCase pass a flag to
 * FeatureFlagsRepository.getValue and branch on the result. Changing a default changes behaviour
 * wherever the flag has no other value.
 */
package life.league.carehome.featureflags

import life.league.core.featureflags.FeatureFlag.BooleanFeatureFlag
import life.league.core.featureflags.FeatureFlags

object CareHomeFeatureFlags: FeatureFlags {

    /**
     * Arguments are positional, in the order id, name, description, default; the default here is
     * off.
     */
    val serviceBooking = BooleanFeatureFlag(
        "rel_hce_serviceBooking",
        "Service Booking",
        "Enables the Maple Phase Two and Service Booking flows",
        false
    )

    /**
     * Chooses between the repository and the service in FetchProvidersUseCase; it is on by
     * default.
     */
    val careHomeRestApi = BooleanFeatureFlag(
        id = "rel_care_home_rest_api",
        name = "Care Home REST API",
        description = "Enables REST endpoints in the care home page",
        defaultValue = true
    )

    /**
     * Off by default, so the Care Team is not fetched on the Homepage unless enabled.
     */
    val enableCareTeam = BooleanFeatureFlag(
        id = "rel_mc_careTeam",
        name = "Enable the Care Team",
        description = "Enables fetching the current users Care Team on the Homepage. Requires `care:team` integration for other pages",
        defaultValue = false
    )

    val enableAppointmentsV2 = BooleanFeatureFlag(
        id = "bus_sb_enableAppointmentsV2",
        name = "Enable appointments v2 ",
        description = "Uses v2 of get appointments api instead of v1 for masonry and  get appointment calls ",
        defaultValue = false
    )

    val enableTopNavigationBar = BooleanFeatureFlag(
        id = "rel_enable_top_navigation_bar",
        name = "Enable the top navigation bar",
        description = "Shows the top navigation bar",
        defaultValue = true
    )

}
