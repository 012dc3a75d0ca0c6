/*
 * Builds a Compose-remembered state for one permission and keeps it current.
 * rememberPermissionState creates the state from the hosting Activity and refreshes it on every
 * resume and after each request result. It attaches a request launcher only while it stays in the
 * composition.
 */
package life.league.albertahealth.features.util.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
private fun PermissionsLifecycleCheckerEffect(
    state: InternalPermissionState
) {
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycleOwner, state) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                state.refreshPermissionsState()
            }
        }
        lifecycleOwner.addObserver(observer)
        onDispose {
            lifecycleOwner.removeObserver(observer)
        }
    }
}
private fun Context.findActivity(): Activity {
    var context = this
    // Unwraps the chain of wrapped contexts until an Activity is found; reaching a context that is
    // not a ContextWrapper ends the search with an exception.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("Couldn't find Activity in the passed Context")
}

@Composable
fun rememberPermissionState(
    permission: String,
    onPermissionGranted: (isGranted: Boolean) -> Unit
): PermissionsState {
    val context = LocalContext.current
    // Keyed on the permission, so a new permission string builds a fresh state, while a changed
    // context alone does not.
    val state = remember(permission) {
        InternalPermissionState(permission, context, context.findActivity())
    }
    // Re-check permission state when the lifecycle owner resumes
    PermissionsLifecycleCheckerEffect(state)
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        onPermissionGranted(it)
        state.refreshPermissionsState()
    }
    // Attaches the launcher so launchPermissionsLauncher works, and clears it on dispose so later
    // launch calls throw.
    DisposableEffect(state, launcher) {
        state.launcher = launcher
        onDispose {
            state.launcher = null
        }
    }
    return state
}
