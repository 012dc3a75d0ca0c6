package life.league.aboutme.configuration

import life.league.aboutme.data.AboutMePointsData
import life.league.aboutme.data.AboutMeUserData

/**
 * Extensions to allow clients to expose more data points to the about me module.
 */
public data class AboutMeExtensions(
    val aboutMeUserData: AboutMeUserData? = null,

    val aboutMePointsData: AboutMePointsData? = null,
)
