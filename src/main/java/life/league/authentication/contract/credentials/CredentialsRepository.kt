/*
 * Contract for stores that check, await and clear one credential type.
 */
package life.league.authentication.contract.credentials

interface CredentialsRepository<T : Credentials> {
    fun hasValidCredentials(threshold: Long = 300): Boolean
    suspend fun awaitCredentials(): RepositoryResult
    suspend fun clear()
}
