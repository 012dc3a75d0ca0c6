/*
 * Forwards the image-cropping result, posted to the current back stack entry's saved state, to the
 * profile event handler. When registered as a lifecycle observer, onCreate subscribes for the
 * owner's lifecycle and turns each delivered Bundle into an OnReturnedFromUpdatePhoto event.
 */
package life.league.albertahealth.features.profile.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import life.league.core.extension.findNavControllerSafely

class PhotoUpdateResultListener(
    val fragment: Fragment,
    val onEvent: (ProfileEvent) -> Unit
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // If no nav controller or back stack entry is found, nothing is observed and results are
        // never forwarded.
        val navController = fragment.findNavControllerSafely() ?: return
        val navBackStackEntry = navController.currentBackStackEntry ?: return
        val savedStateHandle = navBackStackEntry.savedStateHandle
        savedStateHandle.getLiveData<Bundle>(IMAGE_CROPPING_RESULT)
            .observe(owner) {
                // The result is consumed so it is delivered only once
                savedStateHandle.remove<Bundle>(IMAGE_CROPPING_RESULT)?.let { bundle ->
                    val newImageId = bundle.getString(IMAGE_CROPPING_RESULT)
                    // The image id is read from the bundle under the same key and is null if that
                    // key is absent.
                    onEvent(ProfileEvent.OnReturnedFromUpdatePhoto(newImageId))
                }
            }
    }

    companion object {
        private const val IMAGE_CROPPING_RESULT = "image_cropping_result"
    }
}
