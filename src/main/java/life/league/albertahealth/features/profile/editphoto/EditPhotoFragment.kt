/*
 * Lets the user crop a photo, given by URI in the navigation arguments, to a fixed-ratio oval and
 * hands the cropped image to EditPhotoViewModel. Apply starts an asynchronous crop, and its
 * completion callback sends the cropped URI to the view model. The fragment collects the view
 * model's loading flag and update events to show a spinner, then navigate up or submit a result
 * keyed by KEY_RESULT. Back and Cancel leave without submitting a result.
 */
package life.league.albertahealth.features.profile.editphoto

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.canhub.cropper.CropImageView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import life.league.albertahealth.R
import life.league.albertahealth.databinding.FragmentEditPhotoBinding
import life.league.albertahealth.features.profile.editphoto.EditPhotoViewModel.ImageUpdateResult
import life.league.albertahealth.features.util.submitResult
import life.league.core.extension.findNavControllerSafely

class EditPhotoFragment : Hilt_EditPhotoFragment(R.layout.fragment_edit_photo),
    CropImageView.OnCropImageCompleteListener {

    private val viewModel by viewModels<EditPhotoViewModel>()
    private val args by navArgs<EditPhotoFragmentArgs>()

    /**
     * Enabled from creation, so it replaces the default back handling and only navigates up.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavControllerSafely()?.navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentEditPhotoBinding.bind(view)

        binding.cropImageView.apply {
            cropShape = CropImageView.CropShape.OVAL
            setFixedAspectRatio(true)

            setOnCropImageCompleteListener(this@EditPhotoFragment)
            // The crop view's own spinner is turned off, and loading is shown by the layout's
            // progressBar, driven by the view model's isLoading flow.
            isShowProgressBar = false
            setImageUriAsync(args.photoUri)
        }

        setUpListeners(binding)

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )

        // The listener does nothing, but setting it makes the bar clickable, so taps on it while
        // it is shown are consumed.
        binding.progressBar.setOnClickListener(::onProgressBarClick)
        binding.tvCancel.setOnClickListener { onCancelClick() }
        binding.tvApply.setOnClickListener { onApplyClick(binding) }
    }

    private fun setUpListeners(binding: FragmentEditPhotoBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects while the fragment itself is at least STARTED
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both collectors are children of the repeatOnLifecycle block, so they are
                // cancelled below STARTED and started again on return.
                viewModel.isLoading.onEach { isLoading ->
                    binding.progressBar.isVisible = isLoading
                }.launchIn(this)

                viewModel.imageUpdateEvent.onEach { result ->
                    onResult(result)
                }.launchIn(this)
            }
        }
    }

    /**
     * Called by the crop view once the crop started in onApplyClick finishes.
     */
    override fun onCropImageComplete(
        view: CropImageView,
        result: CropImageView.CropResult
    ) {
        // A failed crop has a null uriContent and is reported as a failed result, the same way
        // as a failed update.
        if (result.uriContent != null) {
            viewModel.onEvent(EditPhotoEvent.OnApplyClicked(result.uriContent!!))
        } else {
            findNavControllerSafely()?.submitResult(
                key = KEY_RESULT
            )
        }
    }

    private fun onProgressBarClick(view: View) = Unit

    private fun onCancelClick() {
        findNavControllerSafely()?.navigateUp()
    }

    private fun onApplyClick(binding: FragmentEditPhotoBinding) {
        // The JPEG at quality 90 is not returned here, and it arrives later in
        // onCropImageComplete.
        binding.cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90)
    }

    private fun onResult(result: ImageUpdateResult) {
        when (result) {
            is ImageUpdateResult.NavigateBack -> {
                findNavControllerSafely()?.navigateUp()
            }
            is ImageUpdateResult.UpdateFailed -> {
                // Submitted under KEY_RESULT with no contentId bundle, the same as the failed-crop
                // path.
                findNavControllerSafely()?.submitResult(
                    key = KEY_RESULT
                )
            }
            is ImageUpdateResult.Successful -> {
                findNavControllerSafely()?.submitResult(
                    key = KEY_RESULT,
                    result = bundleOf(
                        KEY_RESULT to result.contentId
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Serves both as the navigation result key and as the bundle key holding the content ID.
         */
        const val KEY_RESULT = "image_cropping_result"
    }
}
