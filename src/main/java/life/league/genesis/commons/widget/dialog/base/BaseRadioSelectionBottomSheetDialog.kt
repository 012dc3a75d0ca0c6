/*
 * Base for bottom sheets that list tappable radio-style options, with subclasses filling the list
 * in init(). onCreateView inflates the layout, restores the current selection from the fragment
 * arguments, calls init() and dismisses the sheet if no option was added. Each option tap reports
 * its id to the selection listener and dismisses; a cancel reports to the cancel listener instead.
 */
package life.league.genesis.commons.widget.dialog.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import life.league.genesis.commons.databinding.WidgetRadioSelectionSheetBinding

abstract class BaseRadioSelectionBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView, so setTitle and addOption work only from init() or later.
     */
    lateinit var binding: WidgetRadioSelectionSheetBinding

    private var cancelListener: (() -> Unit)? = null

    /**
     * Compared against each option id in addOption to decide which row shows the checkmark; null
     * means the option with a null id is the chosen one.
     */
    var currentSelection: String? = null

    private var selectionListener: ((optionId: String?) -> Unit)? = null

    /**
     * Runs on a cancel such as back or an outside tap, not on a selection, since option taps call
     * dismiss() directly.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        cancelListener?.invoke()
    }

    @SuppressLint("LongLogTag")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WidgetRadioSelectionSheetBinding.inflate(inflater)

        // A missing key or a null value leaves any currentSelection already set untouched.
        arguments?.let { bundle ->
            if (bundle.containsKey(EXTRA_CURRENT_SELECTION)) {
                if (bundle.getString(EXTRA_CURRENT_SELECTION) != null) {
                    this.currentSelection = bundle.getString(EXTRA_CURRENT_SELECTION)
                }
            }
        }

        // Must come after the selection is restored, because addOption reads currentSelection to
        // check the matching row.
        init()

        binding.apply {
            // No options were added, so there is nothing to choose from.
            if (content.childCount == 0) {
                dismiss()
            }
        }

        return binding.root
    }

    abstract fun init()

    fun setOnCancelListener(cancelListener: (() -> Unit)?) {
        this.cancelListener = cancelListener
    }

    fun setOnSelectionListener(selectionListener: ((optionId: String?) -> Unit)?) {
        this.selectionListener = selectionListener
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    fun setTitle(title: String?) {
        binding.title.setText(title)
    }

    fun addOption(
        @DrawableRes image: Int?,
        label: String?,
        optionId: String?,
        shouldShowChosenOption: Boolean = true
    ) {
        binding.apply {
            val context = root.context
            val option = FilterOptionView(context).apply {
                setText(label)
                setImage(image)
                if (shouldShowChosenOption) {
                    // Checked when both ids are null or when they are equal and non-null, e.g.
                    // selection "b" checks only option "b", while a null selection checks only an
                    // option with a null id.
                    setChecked(
                        (optionId == null && currentSelection == null) ||
                                (currentSelection != null && currentSelection == optionId)
                    )
                } else {
                    // Lets a caller list an option that never shows the checkmark, even when it
                    // matches the current selection.
                    setChecked(false)
                }
                setOnClickListener {
                    // The listener gets the option id, which may be null, before the sheet closes.
                    selectionListener?.invoke(optionId)
                    dismiss()
                }
            }

            content.addView(option)
        }
    }

    companion object {
        private const val TAG = "BaseRadioSelectionBottomSheetDialog"

        const val EXTRA_CURRENT_SELECTION = "current_selection"
    }
}
