/*
 * Keeps a process-wide registry of credential repositories and clears them all on request. add
 * guards the list with the object's monitor; awaitClear snapshots it and clears each repository in
 * turn, by default on IO limited to one thread; clear blocks the caller until that finishes.
 */
package life.league.authentication.contract.credentials

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object CredentialsRepositoryManager {

    private val repositories = mutableListOf<CredentialsRepository<out Credentials>>()

    fun add(repository: CredentialsRepository<out Credentials>) {
        synchronized(this) {
            repositories.add(repository)
        }
    }

    suspend fun awaitClear(
        dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1),
    ) {
        withContext(dispatcher) {
            // Iterates a copy; every repository is cleared, whether or not its credentials are
            // still valid.
            repositories
                .toList()
                .forEach { repository ->
                    repository.clear()
                }
        }
    }

    fun clear(): Unit = runBlocking {
        awaitClear()
    }
}
