/*
 * Shows Compose content in a Material bottom sheet dialog fragment. A nested Builder creates the
 * fragment, writes its private fields and then shows it. setComposeView wraps the caller's content
 * in a ComposeView, with an optional close icon row above it and an optional full-width close
 * button below it, and onCreateView hands that view back as the fragment's view. The close icon
 * runs the optional close listener and then dismisses, and the primary button dismisses directly.
 * Every dismissal that reaches onDismiss runs the dismiss listener. Builder calls must come before
 * show, because onCreateView, composition and onStart read these fields.
 */
package life.league.genesis.commons.compose.component.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Fields are set only through Builder before show and are not saved to a Bundle, so a recreated
 * fragment comes back with defaults and a null view, and closes itself in onCreate.
 */
class GenesisComposableBottomSheet : BottomSheetDialogFragment() {

    /**
     * Built by the Builder with the Builder's context and returned unchanged from onCreateView. It
     * stays null when setComposeView is never called.
     */
    private var composeView: View? = null
    /**
     * Runs from onDismiss, so it fires for the close icon, the primary button, Builder.dismiss and
     * any other dismissal that reaches onDismiss.
     */
    private var onDismissListener: (() -> Unit)? = null
    private var onCloseClickListener: (() -> Unit)? = null
    private var closeImage: Int = R.drawable.league_genesis_commons_ic_close
    /**
     * Edge length in dp of the close IconButton, converted with .dp during composition.
     */
    private var closeImageSize: Float = 48f
    /**
     * When null, the Icon keeps its default tint. See closeButtonContent.
     */
    private var closeImageTint: Color? = null
    /**
     * Holds a BottomSheetBehavior state constant that onStart applies. When null, the behavior's
     * own starting state is left alone.
     */
    private var initialState: Int? = null

    /**
     * Creates its fragment at construction, and each setter writes to that same instance and
     * returns this for chaining, so one Builder drives exactly one fragment.
     */
    class Builder(private val context: Context) {
        /**
         * The style is set before show because DialogFragment reads it when it creates its dialog.
         */
        private val composableBottomSheet = GenesisComposableBottomSheet().apply {
            setStyle(
                STYLE_NORMAL,
                R.style.Genesis_Dialog_BottomSheetTheme
            )
        }

        fun modifyCloseButton(
            @DrawableRes image: Int,
            size: Float = 48f,
            tint: Color? = null,
            onCloseClickListener: (() -> Unit)? = null
        ): Builder {
            composableBottomSheet.closeImage = image
            composableBottomSheet.closeImageSize = size
            composableBottomSheet.closeImageTint = tint
            composableBottomSheet.onCloseClickListener = onCloseClickListener
            return this
        }

        /**
         * The composable reads closeImage, closeImageSize and closeImageTint from the fragment
         * instead of copying them here, so modifyCloseButton is not tied to a call order relative
         * to this method.
         */
        fun setComposeView(
            showPrimaryButton: Boolean = true,
            showCloseButton: Boolean = true,
            content: @Composable () -> Unit
        ): Builder {
            composableBottomSheet.composeView = ComposeView(context).apply {
                setGenesisContent {
                    composeContent(
                        showPrimaryButton = showPrimaryButton,
                        showCloseButton = showCloseButton,
                        content = content
                    )
                }
            }
            return this
        }

        /**
         * Expects a BottomSheetBehavior state constant such as STATE_EXPANDED. The value is only
         * stored here and is set on the behavior in onStart.
         */
        fun setInitialState(state: Int): Builder {
            composableBottomSheet.initialState = state
            return this
        }

        fun setOnDismissListener(onDismissListener: (() -> Unit)?): Builder {
            composableBottomSheet.onDismissListener = onDismissListener
            return this
        }

        fun show(
            fragmentManager: FragmentManager,
            tag: String? = null
        ) {
            composableBottomSheet.show(
                fragmentManager,
                tag
            )
        }

        fun dismiss() {
            composableBottomSheet.dismiss()
        }

        /**
         * Used by the primary button. It has the same effect as dismiss, so the dismiss listener
         * still runs through onDismiss.
         */
        private fun dismissSheet() {
            composableBottomSheet.dismiss()
        }

        /**
         * The close listener runs before dismiss, so on this path it fires ahead of the dismiss
         * listener.
         */
        private fun onCloseClicked() {
            composableBottomSheet.onCloseClickListener?.invoke()
            composableBottomSheet.dismiss()
        }

        @Composable
        private fun composeContent(
            showPrimaryButton: Boolean,
            showCloseButton: Boolean,
            content: @Composable() () -> Unit
        ) {
            // Children are laid out top to bottom: the optional close row and spacer, the caller's
            // content, then the optional button. navigationBarsPadding keeps the bottom button
            // clear of the system navigation bar.
            Column(
                modifier = Modifier.setTestTagId("GenesisComposableBottomSheet").navigationBarsPadding()
                    .padding(GenesisTheme.spacing.half),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (showCloseButton) {
                    // End arrangement pushes the close icon to the trailing edge of the full-width
                    // row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        IconButton(
                            onClick = { onCloseClicked() },
                            modifier = Modifier.size(composableBottomSheet.closeImageSize.dp),
                        ) {
                            closeButtonContent()
                        }
                    }
                    OneVerticalSpacer()
                }
                content()

                if (showPrimaryButton) {
                    // Padding arguments are start, top, end and bottom, which gives the button one
                    // and a half spacing units above it and one unit on the other sides.
                    GenesisButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                GenesisTheme.spacing.one,
                                GenesisTheme.spacing.oneAndHalf,
                                GenesisTheme.spacing.one,
                                GenesisTheme.spacing.one
                            ),
                        text = stringResource(R.string.genesis_close),
                        style = ButtonStyle.Primary,
                        onClick = { dismissSheet() }
                    )
                }
            }
        }

        @Composable
        private fun closeButtonContent() {
            // The mutable property is copied to a local so the null check can smart-cast it, and
            // the null branch leaves out tint so the Icon's default applies.
            val tint = composableBottomSheet.closeImageTint
            if (tint == null) {
                Icon(
                    painter = painterResource(composableBottomSheet.closeImage),
                    contentDescription = stringResource(R.string.genesis_close),
                )
            } else {
                Icon(
                    painter = painterResource(composableBottomSheet.closeImage),
                    contentDescription = stringResource(R.string.genesis_close),
                    tint = tint,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the fragment is being recreated, and that is
        // the case the class comment describes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return composeView
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        // The listener runs before super.onDismiss does its own dismissal handling.
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog exists by then. The cast relies on
        // BottomSheetDialogFragment's default onCreateDialog returning a BottomSheetDialog.
        initialState?.let { state ->
            (dialog as BottomSheetDialog).behavior.state = state
        }
    }
}
