/*
 * Lets a fragment get image files from the system photo picker or the camera through suspend
 * calls. In onCreate three activity-result launchers are registered on the activity's registry.
 * Each public suspend function stores its continuation in a shared field and starts one launcher.
 * The matching result callback later resumes that continuation with local files, or cancels it.
 * promptForImage shows a bottom sheet whose two actions run those suspend functions in the view
 * lifecycle scope and pass their outcome to the prompt's own continuation. onCreate must run
 * before any launch, because the launchers are lateinit.
 */
package life.league.core.image.selection

import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.core.R
import life.league.core.extension.getUriForFile
import life.league.core.extension.hasPermission
import life.league.core.extension.downloadContentToFiles
import life.league.core.extension.getStringIfAdded
import life.league.core.extension.registerPermissionsRequest
import life.league.core.extension.requestPermissions
import life.league.core.util.FileUtils
import life.league.genesis.commons.extension.promptForActions
import life.league.genesis.commons.extension.showSnackbar
import life.league.genesis.commons.widget.dialog.ActionBottomSheetDialog

class ImageSelectionLauncherObserver(private val fragment: Fragment) : DefaultLifecycleObserver {

    private lateinit var registry: ActivityResultRegistry
    private lateinit var selectImage: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var selectMultipleImages: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var takePicture: ActivityResultLauncher<Uri>

    /**
     * The call waiting on a launcher result, which the most recent launch sets. Each callback
     * clears it after resuming or cancelling, so a later result cannot reach the same continuation
     * again.
     */
    private var continuation: CancellableContinuation<List<File>>? = null
    /**
     * Destination the camera writes into; a successful capture returns this file rather than
     * anything from the result.
     */
    private var imageFile: File? = null

    /**
     * A non-null URI is copied to local files inside a coroutine, so the waiting call resumes only
     * after the download finishes.
     */
    private fun onImagePicked(uri: Uri?) {
        uri?.let {
            fragment.context?.let { context ->
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val files = listOf(uri).downloadContentToFiles(context)
                    continuation?.resume(files)
                    continuation = null
                }
            }
        } ?: run {
            // Nothing was picked or the fragment is no longer attached
            fragment.activity?.showSnackbar(
                fragment.requireView(),
                fragment.getStringIfAdded(R.string.core_select_photo_error)
            )

            continuation?.cancel()
            continuation = null
        }
    }

    /**
     * An empty list is not treated as cancellation here, unlike the null case in onImagePicked; it
     * goes straight to the download and the result resumes the caller.
     */
    private fun onImagesPicked(uris: List<Uri>) {
        fragment.context?.let { context ->
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val files = uris.downloadContentToFiles(context)
                continuation?.resume(files)
                continuation = null
            }
        }
    }

    /**
     * TakePicture reports only a Boolean, so the result comes from imageFile: one file on success,
     * or an empty list if imageFile is null.
     */
    private fun onTakePictureResult(success: Boolean) {
        if (success) {
            continuation?.resume(listOfNotNull(imageFile))
            continuation = null
        } else {
            fragment.activity?.showSnackbar(
                fragment.requireView(),
                fragment.getStringIfAdded(R.string.core_error_image_capture)
            )

            continuation?.cancel()
            continuation = null
        }
    }

    /**
     * Both launchers get the same image-only request; allowMultiple only chooses the launcher, and
     * so which callback handles the result.
     */
    private fun selectImage(allowMultiple: Boolean) {
        val choosePhotosIntent = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        if (allowMultiple) {
            selectMultipleImages.launch(choosePhotosIntent)
        } else {
            selectImage.launch(choosePhotosIntent)
        }

    }

    /**
     * runCatching captures the value or any exception, including cancellation, and resumeWith
     * hands either to the prompt's continuation.
     */
    private fun onTakePhotoAction(continuation: Continuation<List<File>>) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            continuation.resumeWith(runCatching { launchTakePicture() })
        }
    }

    private fun onPhotoLibraryAction(continuation: Continuation<List<File>>, allowMultiple: Boolean) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            continuation.resumeWith(runCatching { launchSelectImage(allowMultiple) })
        }
    }

    /**
     * The continuation is stored before the picker opens so that onImagePicked or onImagesPicked
     * can resume it.
     */
    suspend fun launchSelectImage(allowMultiple: Boolean): List<File> = suspendCancellableCoroutine { continuation ->
        this.continuation = continuation

        selectImage(allowMultiple)
    }

    /**
     * Creates a destination file and its content URI, then opens the camera at once if CAMERA is
     * granted, or after a permission request. A detached fragment, a null file or a denied
     * permission each show a snackbar and cancel, so the caller gets a CancellationException.
     */
    suspend fun launchTakePicture(): List<File> = suspendCancellableCoroutine { continuation ->
        val context = fragment.context
        if (context != null) {
            this.continuation = continuation

            imageFile = FileUtils.createFile(context)

            imageFile?.let {
                val imageURI = context.getUriForFile(it)
                if (context.hasPermission(Manifest.permission.CAMERA)) {
                    takePicture.launch(imageURI)
                } else {
                    // The callback gets whether the permission was granted, and reads the
                    // continuation field only at that point.
                    fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
                        if (it.not()) {
                            fragment.activity?.showSnackbar(
                                fragment.requireView(), fragment.getStringIfAdded(R.string.core_error_image_capture)
                            )
                            this.continuation?.cancel()
                            this.continuation = null
                        } else {
                            takePicture.launch(imageURI)
                        }
                    }
                }
            } ?: kotlin.run {
            fragment.activity?.showSnackbar(
                fragment.requireView(), fragment.getStringIfAdded(R.string.core_select_photo_error)
            )
            this.continuation?.cancel()
            this.continuation = null
        }
        } else {
            fragment.activity?.showSnackbar(
                fragment.requireView(), fragment.getStringIfAdded(R.string.core_select_photo_error)
            )
            this.continuation?.cancel()
            this.continuation = null
        }
    }

    /**
     * The launchers are registered with this lifecycle owner. The random suffix keeps keys
     * distinct when several observers use the same activity registry.
     */
    override fun onCreate(owner: LifecycleOwner) {
        registry = fragment.requireActivity().activityResultRegistry
        fragment.registerPermissionsRequest()
        val keySuffix = UUID.randomUUID().toString()

        selectImage = registry.register(
            "selectImage_$keySuffix",
            owner,
            ActivityResultContracts.PickVisualMedia(),
            ::onImagePicked
        )
        selectMultipleImages = registry.register(
            "selectMultipleImages_$keySuffix",
            owner,
            ActivityResultContracts.PickMultipleVisualMedia(),
            ::onImagesPicked
        )
        takePicture = registry.register(
            "takePicture_$keySuffix",
            owner,
            ActivityResultContracts.TakePicture(),
            ::onTakePictureResult
        )
    }

    /**
     * Cancelling releases a caller still suspended when the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        continuation?.cancel()
    }

    /**
     * Tapping resumes cont, the prompt's continuation, with the camera outcome.
     */
    fun takePhotoBottomSheetAction(cont: Continuation<List<File>>): ActionBottomSheetDialog.Action {
        return ActionBottomSheetDialog.Action(
            fragment.requireContext().getDrawable(R.drawable.league_genesis_commons_ic_camera),
            fragment.getStringIfAdded(R.string.core_capture_image)
        ) {
            onTakePhotoAction(cont)
        }
    }

    /**
     * thumbnail defaults to the picture icon; the label is always the pick-image string.
     */
    fun photoLibraryBottomSheetAction(
        cont: Continuation<List<File>>,
        allowMultiple: Boolean,
        @DrawableRes thumbnail: Int = R.drawable.league_genesis_commons_ic_picture
    ): ActionBottomSheetDialog.Action {
        return ActionBottomSheetDialog.Action(
            fragment.requireContext().getDrawable(thumbnail),
            fragment.getStringIfAdded(R.string.core_pick_image)
        ) {
            onPhotoLibraryAction(cont, allowMultiple)
        }
    }

    /**
     * Both actions share this coroutine's continuation, so the flow the user chooses decides the
     * returned files.
     */
    suspend fun promptForImage(
        allowMultiple: Boolean,
        showCloseButton: Boolean = true,
        onCancel: (() -> Unit)? = null
    ): List<File> = suspendCancellableCoroutine { continuation ->
        fragment.parentFragmentManager.promptForActions(
            fragment.getStringIfAdded(R.string.core_choose_an_option),
            showCloseButton,
            arrayOf(takePhotoBottomSheetAction(continuation), photoLibraryBottomSheetAction(continuation, allowMultiple))
        ) {
            // Closing the sheet cancels the prompt first and then calls onCancel, if one was
            // given.
            continuation.cancel()
            if (onCancel != null) {
                onCancel()
            }
        }
    }
}
