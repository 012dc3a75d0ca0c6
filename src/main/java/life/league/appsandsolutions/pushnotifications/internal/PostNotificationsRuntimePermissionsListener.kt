/*
 * Keeps Marketing Cloud push enabled in step with the notification permission. On each ON_RESUME
 * of the given lifecycle owner, the permission is read again. The SDK's push manager is enabled
 * when the permission is granted and disabled otherwise. Nothing happens until listen is called,
 * and collection runs in that owner's lifecycleScope.
 */
package life.league.appsandsolutions.pushnotifications.internal

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.eventFlow
import androidx.lifecycle.lifecycleScope
import com.salesforce.marketingcloud.MarketingCloudSdk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import life.league.appsandsolutions.pushnotifications.internal.di.InternalASPushNotifications

internal class PostNotificationsRuntimePermissionsListener(
    private val context: Context,
    @InternalASPushNotifications private val processLifecycleOwner: LifecycleOwner,
) {

    fun listen() {
        // Each call to listen launches another collector. Push is toggled inside the requestSdk
        // callback, once the SDK hands over an instance.
        isPermissionGranted
            .onEach { permissionGranted ->
                MarketingCloudSdk.requestSdk { sdk ->
                    when (permissionGranted) {
                        true -> sdk.pushMessageManager.enablePush()
                        else -> sdk.pushMessageManager.disablePush()
                    }
                }
            }
            .launchIn(processLifecycleOwner.lifecycleScope)
    }

    /**
     * Re-checking on every resume picks up changes the user made in system settings while the app
     * was away. Below Android 13 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so
     * the value is true and push is enabled.
     */
    private val isPermissionGranted: Flow<Boolean> =
        processLifecycleOwner.lifecycle.eventFlow
            .filter { it == ON_RESUME }
            .map {
                when {
                    VERSION.SDK_INT >= VERSION_CODES.TIRAMISU -> ContextCompat.checkSelfPermission(
                        context,
                        POST_NOTIFICATIONS
                    ) == PERMISSION_GRANTED

                    else -> true
                }
            }
}
