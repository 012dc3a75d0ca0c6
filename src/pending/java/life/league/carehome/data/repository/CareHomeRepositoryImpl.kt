package life.league.carehome.data.repository

import life.league.carehome.data.datasource.CareHomeDatasource
import life.league.carehome.domain.repository.CareHomeRepository
import ro.j_2

class CareHomeRepositoryImpl(
    private val remoteDataSource: CareHomeDatasource,
) : CareHomeRepository {

    override fun getCareProviders(): j_2 = remoteDataSource.getCareProviders()

    /**
     * Not an override, so callers holding only the CareHomeRepository type cannot reach this
     * method.
     */
    fun getQuickActionSubMenu(quickActionId: String): j_2 = remoteDataSource.getQuickActionSubMenu(quickActionId)
}
