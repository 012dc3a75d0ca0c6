/*
 * Result of awaiting credentials: Success carries the credentials, Failure carries the
 * IdentityException explaining why.
 */
package life.league.authentication.contract.credentials

import life.league.authentication.contract.exceptions.IdentityException

sealed interface RepositoryResult {

    data class Success(
        val credentials: Credentials
    ): RepositoryResult

    data class Failure(
        val failure: IdentityException
    ): RepositoryResult
}
