/*
 * A bottom sheet dialog fragment that shows a caller-supplied content view under a configurable
 * close icon, with an optional primary button. The nested Builder creates one dialog instance and
 * writes straight into its private fields. onCreateView reads those fields once, when it inflates
 * the layout, so all configuration has to happen before show. The close area cancels and the
 * primary button dismisses; the fragment's onCancel and onDismiss callbacks then forward to the
 * stored listeners. onStart forces the sheet fully open.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetBottomSheetDialogBinding
import life.league.genesis.commons.extension.densityToPixel
import life.league.genesis.commons.extension.getVectorOrBitmapDrawable
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

class BottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Size in dp of the tappable area around the close icon; it is converted with densityToPixel,
     * and null keeps the layout's own size.
     */
    @Dimension
    private var closeIconAccessibilitySize: Int? = null

    /**
     * Icon size in dp; null keeps the layout's own size.
     */
    @Dimension
    private var closeIconSize: Int? = null

    @DrawableRes
    private var closeIconResource: Int? = null

    /**
     * Tint applied to the close icon, but only when its drawable loads.
     */
    @ColorInt
    private var closeIconResourceColor: Int? = null

    private var cancelListener: (() -> Unit)? = null
    /**
     * Added to the content layout with MATCH_PARENT width and WRAP_CONTENT height, replacing any
     * layout params it already had.
     */
    private var contentView: View? = null
    /**
     * Null leaves the content layout's margins untouched, whereas closeButtonMargins is always
     * applied.
     */
    private var contentMargins: SpacingAttrRes? = null
    private var closeButtonMargins: SpacingAttrRes = SpacingAttrRes()
    private var primaryButtonVisibility = false
    private var dismissListener: (() -> Unit)? = null
    private var onCreateListener: (() -> Unit)? = null

    /**
     * Returns null when the resource cannot be loaded as a vector or bitmap, and skips tinting
     * when no color is set.
     */
    private fun getCloseIconDrawable(@DrawableRes iconResource: Int, context: Context): Drawable? {
        val drawable = context.getVectorOrBitmapDrawable(iconResource)

        if (drawable != null) {
            closeIconResourceColor?.let {
                drawable.setTint(it)
            }
            return drawable
        }

        return null
    }

    /**
     * Runs three independent steps, and each one is skipped when its field is null.
     */
    private fun handleCloseIcon(closeView: ImageView, closeAccessibilityView: RelativeLayout) {
        // The icon is set as the view's background, not its image, so it stretches to the view's
        // size.
        closeIconResource?.let { closeIconContentResource ->
            getCloseIconDrawable(closeIconContentResource, closeView.context)?.let { closeIcon ->
                closeView.background = closeIcon
            }
        }

        closeIconSize?.let { closeIconContentSize ->
            val layoutParams = closeView.layoutParams
            layoutParams.height = densityToPixel(closeIconContentSize)
            layoutParams.width = densityToPixel(closeIconContentSize)

            // Assigning the params back, instead of only mutating them, makes the view request a
            // new layout pass.
            closeView.layoutParams = layoutParams
        }

        closeIconAccessibilitySize?.let { accessibilitySize ->
            val layoutParams = closeAccessibilityView.layoutParams
            layoutParams.height = densityToPixel(accessibilitySize)
            layoutParams.width = densityToPixel(accessibilitySize)

            closeAccessibilityView.layoutParams = layoutParams
        }
    }

    /**
     * A cancel is also followed by a dismiss, so one close through the close area or back press
     * can fire both listeners.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root itself.
        val binding = WidgetBottomSheetDialogBinding.inflate(inflater, container, false)
        val closeView = binding.close
        val closeAccessibilityView = binding.closeAccessibility

        handleCloseIcon(closeView, closeAccessibilityView)

        binding.close.setAccessibilityRoleAsButton()

        // Raises the touch area above its siblings so it receives the taps.
        binding.closeAccessibility.bringToFront()

        // Cancel runs cancelListener and then dismissListener, while the primary button's dismiss
        // runs only dismissListener.
        binding.closeAccessibility.setOnClickListener { dialog?.cancel() }
        binding.primaryButton.setOnClickListener { dialog?.dismiss() }

        contentView?.let { view ->
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.layout.addView(view)
        }

        binding.primaryButton.visibility =
            if (primaryButtonVisibility) View.VISIBLE else View.GONE
        // Always applied; with the default SpacingAttrRes() this uses whatever spacing that
        // default holds.
        binding.close.updateMargins(closeButtonMargins)

        contentMargins?.let {
            binding.layout.updateMargins(it)
        }

        // Runs after the views are configured but before the root is returned and attached.
        onCreateListener?.invoke()

        return binding.root.apply {
            // Keep the content above the navigation bar.
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Pads the root by the navigation bar's bottom inset; the insets are returned
                // unconsumed so children still receive them.
                view.updatePadding(bottom = navigationBarInsets.bottom)
                insets
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment view's parent is the sheet container that carries the behavior; setting
        // STATE_EXPANDED on every start skips the partly open peek state.
        BottomSheetBehavior.from(requireView().parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    class Builder {
        /**
         * Every setter mutates this single instance and returns the Builder for chaining, and show
         * and dismiss act on the same instance.
         */
        private val actionBottomSheetDialog = BottomSheetDialog()

        init {
            // Set in init because setStyle only takes effect if called before the dialog is
            // created.
            actionBottomSheetDialog.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.Genesis_Dialog_BottomSheetTheme
            )
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            actionBottomSheetDialog.isCancelable = isCancelable
            return this
        }

        /**
         * All four fields are overwritten on each call, so any argument left out resets that field
         * to null.
         */
        fun setCloseIconConfig(
            @Dimension size: Int? = null,
            @Dimension accessibilitySize: Int? = null,
            @ColorInt color: Int? = null,
            @DrawableRes image: Int? = null
        ): Builder {
            actionBottomSheetDialog.closeIconSize = size
            actionBottomSheetDialog.closeIconAccessibilitySize = accessibilitySize
            actionBottomSheetDialog.closeIconResourceColor = color
            actionBottomSheetDialog.closeIconResource = image

            return this
        }

        fun setPrimaryButtonVisibility(visibility: Boolean): Builder {
            actionBottomSheetDialog.primaryButtonVisibility = visibility
            return this
        }

        fun setOnCancelListener(cancelListener: (() -> Unit)?): Builder {
            actionBottomSheetDialog.cancelListener = cancelListener
            return this
        }

        /**
         * The parameter is named cancelListener, but it fills dismissListener.
         */
        fun setOnDismissListener(cancelListener: (() -> Unit)?): Builder {
            actionBottomSheetDialog.dismissListener = cancelListener
            return this
        }

        fun setOnCreateListener(onCreateListener: () -> Unit): Builder {
            actionBottomSheetDialog.onCreateListener = onCreateListener
            return this
        }

        fun setContentView(contentView: View): Builder {
            actionBottomSheetDialog.contentView = contentView
            return this
        }

        /**
         * Even the default argument stores a non-null value, so contentMargins are then applied to
         * the layout.
         */
        fun setContentSpacingAttrRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()): Builder {
            actionBottomSheetDialog.contentMargins = spacingAttrRes

            return this
        }

        fun setCloseButtonSpacingAttrRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()): Builder {
            actionBottomSheetDialog.closeButtonMargins = spacingAttrRes

            return this
        }

        fun dismiss() = actionBottomSheetDialog.dismiss()

        fun show(fragmentManager: FragmentManager, tag: String? = null) {
            actionBottomSheetDialog.show(fragmentManager, tag)
        }
    }
}
