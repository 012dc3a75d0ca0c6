package life.league.aboutme.data

import life.league.aboutme.data.model.AboutMeUser

/**
 * Internal Interface for accessing user data for about me data
 * */
interface AboutMeUserData {
    /**
     * The use case converts this Result into an Outcome with getOutcome().
     */
    suspend fun getUser(): Result<AboutMeUser>
}
