package life.league.albertahealth.features.util.permissions

/**
 * Status and request entry point for a single permission.
 */
interface PermissionsState  {

    /**
     * The current status of the permission: [PermissionStatus.Granted] or [PermissionStatus.Denied].
     */
    val status: PermissionStatus

    /**
     * Requests the permission through the attached launcher.
     * Throws [IllegalStateException] when no launcher is attached.
     */
    fun launchPermissionsLauncher()
}
