/*
 * Shows one achievement in a Material bottom sheet dialog that hosts a Compose view. Callers go
 * through Builder, which creates the sheet, applies the bottom-sheet style, stores an optional nav
 * controller and writes the detail into the fragment arguments before showing it. onCreate reads
 * the detail back from those arguments, and onCreateView passes it to BadgeDetailView, whose close
 * action dismisses the sheet.
 */
package life.league.rewards.achievements.presentation.badgedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.analytics.trackAchievementDetailsScreenLoaded

/**
 * Sheet for one achievement. The detail is kept in the arguments, so a recreated sheet shows it
 * again; the nav controller lives in a plain field. Content is drawn only while achievementDetail
 * is non-null.
 */
class BadgeDetailBottomSheet : BaseBottomSheetDialogFragment() {
    private var achievementDetail: AchievementDetail? = null
    private var navController: NavController? = null
    /**
     * Fetched from the achievements component when the sheet is constructed; the same tracker logs
     * the screen-loaded event here and is also handed to BadgeDetailView.
     */
    private val analyticsTracker: AnalyticsTracker =
        achievementsComponent.provideAnalyticsTracker()

    /**
     * Each Builder owns the single sheet created on its first line, so show, dismiss and
     * setNavController all act on that one instance.
     */
    class Builder {
        private val bottomSheet = BadgeDetailBottomSheet().apply {
            setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.Genesis_Dialog_BottomSheetTheme
            )
        }

        fun dismiss() = bottomSheet.dismiss()
        fun show(
            fragmentManager: FragmentManager,
            tag: String? = null,
            achievementDetail: AchievementDetail
        ) {
            // Must be set before show(); onCreate reads it, and a null detail yields an empty
            // ComposeView.
            bottomSheet.arguments = Bundle().apply { putParcelable(ACHIEVEMENT_DETAIL, achievementDetail) }
            bottomSheet.show(fragmentManager, tag)
        }

        // Returns the Builder itself so the call can be chained before show.
        fun setNavController(navController: NavController?) = apply {
            bottomSheet.navController = navController
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        achievementDetail = arguments?.getParcelable(ACHIEVEMENT_DETAIL)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // The screen-loaded event uses the detail's id and name, and the view's
            // back-to-journey action is wired to dismiss(), so pressing close both logs and closes
            // the sheet.
            achievementDetail?.let { detail ->
                analyticsTracker.trackAchievementDetailsScreenLoaded(detail.id, detail.name)

                BadgeDetailView(
                    achievementDetail = detail,
                    analyticsTracker = analyticsTracker,
                    modifier = Modifier.padding(
                        top = GenesisTheme.spacing.one,
                        start = GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.oneAndHalf,
                        bottom = GenesisTheme.spacing.oneAndHalf,
                    ),
                    onBackToJourney = { dismiss() },
                )
            }
        }
    }

    companion object {
        /**
         * The same key is used by the put in Builder.show and the get in onCreate; if the two
         * differ, the detail reads back as null.
         */
        private const val ACHIEVEMENT_DETAIL = "achievementDetail"
    }
}
