package life.league.aboutme.data

/**
 * Internal Interface for accessing points data for about me data
 * */
internal interface AboutMePointsData {
    /**
     * A successful result may still hold a null balance.
     */
    suspend fun getPointsBalance(): Result<PointsBalance?>
}
