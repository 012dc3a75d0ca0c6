/*
 * Shows a bottom sheet with an optional image, a title, a description, an alert line and one
 * action button, configured through the nested Builder. The builder writes straight into the
 * fragment's private fields, onCreateView copies them into the inflated layout, and onDismiss
 * decides which listener to run. Any way of closing the sheet other than the action button counts
 * as a cancel, so the cancelled listener fires after the close button, back or an outside tap.
 */
package life.league.genesis.commons.widget.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetSingleActionBottomSheetDialogBinding
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.annotation.Keep

class SingleActionBottomSheetDialog @Keep constructor() : BottomSheetDialogFragment() {

    private var title: String? = null
    private var description: String? = null
    /**
     * The default of Int.MAX_VALUE leaves the title effectively unlimited; setTitleMaxLines lowers
     * it, e.g. 2 clips a long title to two lines.
     */
    private var lineCount: Int = Int.MAX_VALUE
    private var image: Drawable? = null
    private var buttonText: CharSequence = ""
    private var alert: CharSequence = ""
    private var onActionClickListener: View.OnClickListener? = null
    private var onCancelledListener: View.OnClickListener? = null
    /**
     * Starts true and is cleared only by the action button, so onDismiss can tell an action apart
     * from every other dismissal.
     */
    private var isCancelled = true

    private lateinit var binding: WidgetSingleActionBottomSheetDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All fields are read only here, when the view is created, so builder setters must run
        // before show() brings the fragment up.
        binding = WidgetSingleActionBottomSheetDialogBinding.inflate(inflater)
        binding.title.text = title
        binding.description.text = description
        binding.image.setImageDrawableAndVisibility(image)
        binding.alert.setTextAndVisibility(alert)
        binding.title.maxLines = lineCount
        binding.button.setText(buttonText)
        binding.close.setOnClickListener { dismiss() }
        // The action listener runs first, then the flag is cleared before dismiss() so the
        // onDismiss it triggers skips the cancelled listener.
        binding.button.setOnClickListener {
            onActionClickListener?.onClick(it)
            isCancelled = false
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isCancelled) {
            // The root view is passed only because the listener type is View.OnClickListener; it
            // is the sheet's own layout, not a clicked control.
            onCancelledListener?.onClick(binding.root)
        }
    }

    class Builder {
        /**
         * One fragment is created per Builder with the bottom sheet style applied, and every
         * setter below mutates that same instance.
         */
        private val singleActionBottomSheetDialog: SingleActionBottomSheetDialog =
            SingleActionBottomSheetDialog().apply {
                setStyle(
                    STYLE_NORMAL,
                    R.style.Genesis_Dialog_BottomSheetTheme
                )
            }

        fun setTitle(title: String) = apply { singleActionBottomSheetDialog.title = title }
        fun setTitleMaxLines(lineCount: Int) =
            apply { singleActionBottomSheetDialog.lineCount = lineCount }

        fun setDescription(description: String) =
            apply { singleActionBottomSheetDialog.description = description }

        fun setAlert(text: String) = apply { singleActionBottomSheetDialog.alert = text }
        fun setImage(image: Drawable?) = apply { singleActionBottomSheetDialog.image = image }
        fun setButtonText(buttonText: CharSequence) =
            apply { singleActionBottomSheetDialog.buttonText = buttonText }

        fun setOnActionClickListener(actionListener: View.OnClickListener) =
            apply { singleActionBottomSheetDialog.onActionClickListener = actionListener }

        fun setOnCancelledListener(onCancelledListener: View.OnClickListener) =
            apply { singleActionBottomSheetDialog.onCancelledListener = onCancelledListener }

        /**
         * Showing through the FragmentManager is what later triggers onCreateView, so all setters
         * must come before this call.
         */
        fun show(fragmentManager: FragmentManager, tag: String? = null) =
            singleActionBottomSheetDialog.show(fragmentManager, tag)
    }
}
