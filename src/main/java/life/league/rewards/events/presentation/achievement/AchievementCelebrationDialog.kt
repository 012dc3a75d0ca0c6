/*
 * Shows a full-screen dialog that renders a list of achievement celebrations with Compose; the
 * list comes in as a parcelable argument. The two callbacks are kept in companion fields set by
 * newInstance, so they outlive a recreated fragment but are shared by every instance. The pager
 * reports each page change into currentPage. A CTA click marks the dismissal as handled, forwards
 * its action, index and url, then dismisses. Any other dismissal reports CLOSE with the last page
 * and an empty string.
 */
package life.league.rewards.events.presentation.achievement

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.events.R
import life.league.rewards.events.presentation.viewmodel.DialogActions

class AchievementCelebrationDialog : DialogFragment() {

    /**
     * Stays null when the arguments hold no list; renderContent then draws nothing.
     */
    private var achievements: List<AchievementCelebrationUIModel>? = null
    /**
     * Starts at 0 and is updated only by onPageChanged; onDismiss sends it with CLOSE.
     */
    private var currentPage = 0
    /**
     * Only onCloseClick sets this to false, so a CTA-driven dismiss does not also send CLOSE.
     */
    private var hasDismissedWithoutAction = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_FullScreen)

        // Read from the arguments rather than from newInstance, so the list is rebuilt when the
        // fragment is recreated.
        achievements = arguments?.getParcelableArrayList(ACHIEVEMENTS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setGenesisContent {
            renderContent()
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (hasDismissedWithoutAction) {
            // For example, swiping to page 2 and then pressing back sends CLOSE, 2 and "".
            onDialogAction?.invoke(DialogActions.CLOSE, currentPage, "")
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Resized in onStart because the dialog window exists by then; both sides match the parent
        // to fill the screen.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the callbacks are kept so the recreated dialog still
        // reaches them; otherwise they are cleared.
        if (activity?.isChangingConfigurations != true) {
            onDialogLoaded = null
            onDialogAction = null
        }
    }

    companion object {
        private const val ACHIEVEMENTS = "achievements"

        private var onDialogLoaded: (() -> Unit)? = null
        private var onDialogAction: ((DialogActions, Int, String) -> Unit)? = null

        fun newInstance(
            achievements: List<AchievementCelebrationUIModel>,
            onDialogLoaded: () -> Unit,
            onDialogAction: (DialogActions, Int, String) -> Unit
        ): AchievementCelebrationDialog {
            // Replaces any callbacks left by an earlier instance.
            this.onDialogLoaded = onDialogLoaded
            this.onDialogAction = onDialogAction

            return AchievementCelebrationDialog().apply {
                arguments = Bundle().apply {
                    // Copied because putParcelableArrayList takes an ArrayList.
                    putParcelableArrayList(ACHIEVEMENTS, ArrayList(achievements))
                }
            }
        }

        @Composable
        private fun AchievementCelebrationDialog.renderContent() {
            // A null list gives no state, so the celebration UI is skipped.
            val dialogState = achievements?.let {
                AchievementCelebrationState(it)
            }

            dialogState?.run {
                AchievementCelebration(
                    celebrationState = this,
                    isVisible = (achievements?.size ?: 0) > 1,
                    onCloseClick = remember(this@renderContent) { { action, index, url ->
                        hasDismissedWithoutAction = false
                        onDialogAction?.invoke(action, index, url)
                        dismiss()
                    } },
                    onPageChanged = remember(this@renderContent) { { index -> currentPage = index } }
                )
            }

            // Invoked once when this content enters composition, even when nothing is drawn.
            LaunchedEffect(Unit) { onDialogLoaded?.invoke() }
        }
    }
}
