/*
 * Models a permission as granted, or as denied along with whether a rationale should be shown.
 */
package life.league.albertahealth.features.util.permissions

sealed class PermissionStatus  {
    data object Granted : PermissionStatus()
    data class Denied(val shouldShowRational: Boolean) : PermissionStatus()
}
