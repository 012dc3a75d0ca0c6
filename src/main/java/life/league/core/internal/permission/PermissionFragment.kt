/*
 * Shows a permission prompt described by its arguments and reports the user's choice through the
 * shared PermissionViewModel. getBundle packs the image, title, description and button texts;
 * onCreateView reads them back, using empty text for absent strings, and setupViews binds them and
 * wires both buttons. Accept invokes onAction with (true, false), decline with (false, true), and
 * nothing happens while onAction is null.
 */
package life.league.core.internal.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import life.league.core.internal.configuration.CoreInternal
import life.league.core.internal.databinding.FragmentPermissionBinding

class PermissionFragment : Fragment() {

    private lateinit var binding: FragmentPermissionBinding
    /**
     * Fetched through CoreInternal on first access, which happens only in the click handlers.
     */
    private val viewModel: PermissionViewModel by lazy { CoreInternal.getSharedPermissionViewModel(this) }

    companion object {
        private const val EXTRA_IMAGE = "image"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_DESCRIPTION = "description"
        private const val EXTRA_ACCEPT_BUTTON_TEXT = "accept_button_text"
        private const val EXTRA_DECLINE_BUTTON_TEXT = "decline_button_text"

        fun getBundle(
            @DrawableRes image: Int?,
            title: String,
            description: String,
            acceptButtonText: String,
            declineButtonText: String
        ) = Bundle().apply {
            // The image key is written only when an image is given, so the reader's -1 default
            // stands for no image.
            image?.let { putInt(EXTRA_IMAGE, it) }
            putString(EXTRA_TITLE, title)
            putString(EXTRA_DESCRIPTION, description)
            putString(EXTRA_ACCEPT_BUTTON_TEXT, acceptButtonText)
            putString(EXTRA_DECLINE_BUTTON_TEXT, declineButtonText)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment host attaches the returned root to the
        // container itself.
        binding = FragmentPermissionBinding.inflate(inflater, container, false)

        val image =
            arguments?.getInt(EXTRA_IMAGE, -1)?.takeIf { it != -1 }
        val title =
            arguments?.getString(EXTRA_TITLE)
                .orEmpty()
        val description =
            arguments?.getString(EXTRA_DESCRIPTION)
                .orEmpty()
        val acceptButtonText =
            arguments?.getString(EXTRA_ACCEPT_BUTTON_TEXT)
                .orEmpty()
        val declineButtonText =
            arguments?.getString(EXTRA_DECLINE_BUTTON_TEXT)
                .orEmpty()

        setupViews(
            image = image,
            title = title,
            description = description,
            acceptButtonText = acceptButtonText,
            declineButtonText = declineButtonText
        )

        return binding.root
    }

    private fun setupViews(
        @DrawableRes image: Int?,
        title: String,
        description: String,
        acceptButtonText: String,
        declineButtonText: String
    ) {
        // Context.getDrawable throws Resources.NotFoundException if the id does not name a
        // drawable.
        image?.let { binding.image.setImageDrawable(binding.root.context.getDrawable(it)) }
        binding.header.setHeaderText(title)
        binding.header.setDescriptionText(description)
        binding.header.setActionIconRes(null)
        binding.accept.setText(acceptButtonText)
        binding.decline.setText(declineButtonText)
        // The callback is read at click time, so setting onAction after the view is created still
        // takes effect.
        binding.accept.setOnClickListener(::onAcceptClicked)
        binding.decline.setOnClickListener(::onDeclineClicked)
    }

    private fun onAcceptClicked(view: View) {
        viewModel.onAction?.invoke(true, false)
    }

    private fun onDeclineClicked(view: View) {
        viewModel.onAction?.invoke(false, true)
    }
}
