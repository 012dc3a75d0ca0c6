package life.league.aboutme.data

/**
 * Internal Interface for accessing points data for about me data
 * */
interface AboutMePointsData {
    suspend fun getPointsBalance(): Result<Int>
}
