/*
 * Holds one runtime permission's status as Compose state, so readers recompose when it changes.
 * The status is read once at construction and re-read by refreshPermissionsState, and requesting
 * the permission needs a launcher attached from outside first.
 */
package life.league.albertahealth.features.util.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal class InternalPermissionState(
    private val permission: String,
    private val context: Context,
    private val activity: Activity
) : PermissionsState {

    var launcher: ActivityResultLauncher<String>? = null

    private fun getPermissionState(): PermissionStatus {
        return if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(
                shouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            )
        }
    }

    /**
     * The initial value is computed when the object is built and is not re-checked until
     * refreshPermissionsState runs.
     */
    override var status: PermissionStatus by mutableStateOf(getPermissionState())

    override fun launchPermissionsLauncher() {
        // With no launcher attached, the safe call yields null and the elvis throws instead of
        // silently doing nothing.
        launcher?.launch(permission) ?: throw IllegalStateException("launcher can't be null")
    }

    fun refreshPermissionsState() {
        status = getPermissionState()
    }

}
