/*
 * Shows a bottom sheet that summarises an activity's achievement categories, reward points and
 * reward tokens. Once the sheet is dismissed, it opens the celebration dialog if any achievements
 * were completed. build packs the UserAchievement into the arguments, and onCreate rebuilds it
 * from them. The Compose content renders it, and onDismiss passes it to showCelebrationDialog. The
 * celebration dialog is shown on parentFragmentManager, the manager that holds this sheet, rather
 * than inside the sheet.
 */
package life.league.rewards.achievements.presentation.activitycompletion

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import kotlinx.coroutines.launch
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.data.model.Category
import life.league.rewards.achievements.domain.model.UserAchievement
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationDialog

class ActivityCompletionBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Read in onCreate from the arguments that build sets, so a recreated sheet gets it back; when
     * null, the sheet draws nothing and no celebration follows.
     */
    private var userAchievement: UserAchievement? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: return
        // Missing values fall back to defaults. An absent category list becomes empty, and absent
        // points or tokens read as 0 through getInt.
        userAchievement = UserAchievement(
            args.getParcelableArrayList<Category>(CATEGORIES).orEmpty(), args.getInt(POINTS), args.getInt(TOKENS)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent { renderSheetContent() }
        }
    }

    @Composable
    private fun renderSheetContent() {
        val theme = GenesisTheme
        val modifier = Modifier.run {
            padding(top = theme.spacing.twoAndHalf, bottom = theme.spacing.oneAndHalf)
        }

        userAchievement?.let {
            // onDismissRequest closes the sheet. Closing it runs onDismiss and so starts the
            // celebration check.
            ActivityCompletionView(
                modifier = modifier,
                onDismissRequest = ::dismiss,
                userAchievement = it
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Show the celebration only once the lifecycle is at least STARTED
        lifecycleScope.launch {
            // The block runs at once if the lifecycle is already STARTED. Otherwise it suspends
            // until that state is reached, so the dialog transaction is never started from a
            // stopped fragment.
            lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                userAchievement?.let { data ->
                    showCelebrationDialog(data)
                }
            }
        }
    }

    /**
     * Creates the celebration dialog through newInstance and shows it on the given manager.
     */
    private fun showAchievementCelebrationDialog(
        completedBadges: List<AchievementDetail>,
        fragmentManager: FragmentManager
    ) =

        AchievementCelebrationDialog.newInstance(
            achievements = completedBadges
        ).show(fragmentManager, "")

    private fun showCelebrationDialog(userAchievement: UserAchievement) {
        // Worked example: if allCompletedAchievements returns two achievements, one dialog opens
        // listing both. If it returns an empty list, no dialog opens and the flow ends with the
        // sheet closing.
        val completedAchievements = userAchievement.allCompletedAchievements
        if (completedAchievements.isNotEmpty()) {
            showAchievementCelebrationDialog(
                completedBadges = completedAchievements,
                fragmentManager = parentFragmentManager
            )
        }
    }

    companion object {
        private const val CATEGORIES = "categories"
        private const val POINTS = "points"
        private const val TOKENS = "tokens"

        fun build(userAchievement: UserAchievement): ActivityCompletionBottomSheet {
            return ActivityCompletionBottomSheet().apply {
                // The style is set here, before the fragment is created, so the bottom-sheet theme
                // is applied when the dialog is built.
                setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)
                arguments = Bundle().apply {
                    // These keys match the ones onCreate reads. The category list is copied into
                    // an ArrayList so the Bundle can store it.
                    putParcelableArrayList(CATEGORIES, ArrayList(userAchievement.achievementCategories))
                    putInt(POINTS, userAchievement.rewardPoints)
                    putInt(TOKENS, userAchievement.rewardTokens)
                }
            }
        }
    }
}
