/*
 * Update checks split by priority, plus a query returning update details or null.
 */
package life.league.appsandsolutions.appupdates

interface AppUpdatesHandle {
    suspend fun checkForHighPriorityUpdates()
    suspend fun checkForLowPriorityUpdates()
    suspend fun isUpdateAvailable(priority: UpdatePriority): UpdateInfo?
}
