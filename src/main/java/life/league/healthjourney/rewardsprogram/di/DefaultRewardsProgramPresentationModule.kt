/*
 * Supplies the ViewModel factory for the rewards program screen and the tree of mappers that turn
 * program data into UI models. The factory reads the navigation arguments from the saved state. It
 * then builds side effects that hold use cases from the domain module, the details mapper tree,
 * the tabs and the analytics tracker, and wraps them in the ViewModel. domainModule and tabs are
 * not stored as fields; only the factory's initializer captures them.
 */
package life.league.healthjourney.rewardsprogram.di

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.rewardsprogram.contract.model.RewardsProgramDrawables
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramFragmentArgs
import life.league.healthjourney.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.healthjourney.rewardsprogram.presentation.program.mapper.RewardsProgramDateMapper
import life.league.healthjourney.rewardsprogram.presentation.program.mapper.RewardsProgramDetailsUIModelMapper
import life.league.healthjourney.rewardsprogram.presentation.program.mapper.RewardsProgramFooterUIModelMapper
import life.league.healthjourney.rewardsprogram.presentation.program.mapper.RewardsProgramHeaderUIModelMapper
import life.league.healthjourney.rewardsprogram.presentation.program.mapper.RewardsProgramOverviewUIModelMapper
import life.league.healthjourney.rewardsprogram.presentation.program.mapper.RewardsProgramProgressUIModelMapper
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramSideEffects
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramViewModel
import life.league.healthjourney.rewardsprogram.presentation.progress.mapper.ActivityUIModelMapper
import life.league.healthjourney.rewardsprogram.presentation.progress.mapper.GroupSectionUIModelMapper
import life.league.healthjourney.rewardsprogram.presentation.progress.mapper.TierSectionUIModelMapper

class DefaultRewardsProgramPresentationModule(
    private val drawables: RewardsProgramDrawables,
    private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
    domainModule: RewardsProgramDomainModule,
    tabs: List<RewardsProgramTab>
) : RewardsProgramPresentationModule {

    /**
     * Created once with the module. The initializer below runs again for each ViewModel the
     * factory makes, so every ViewModel gets fresh use cases and mappers.
     */
    override val viewModelFactory: ViewModelProvider.Factory =
        viewModelFactory {
            initializer {
                // createSavedStateHandle reads the creation extras, which must carry the saved
                // state registry owner and the ViewModel store owner, or it throws.
                val savedStateHandle = createSavedStateHandle()
                // The same handle is passed on to the side effects after the program and page
                // arguments are read from it here.
                val args = RewardsProgramFragmentArgs.fromSavedStateHandle(savedStateHandle)
                RewardsProgramViewModel(
                    RewardsProgramSideEffects(
                        savedStateHandle = savedStateHandle,
                        programId = args.programId,
                        pageDeeplink = args.pageId,
                        tabs = tabs,
                        getRewardsProgram = domainModule.provideGetRewardsProgramUseCase(),
                        getUserTimezone = domainModule.provideGetUserTimeZoneUseCase(),
                        detailsUIModelMapper = provideDetailsUIModelMapper(),
                        analyticsTracker = analyticsTracker,
                    )
                )
            }
        }

    /**
     * Not cached: each caller gets its own date mapper, so the header, footer, activity, tier and
     * group mappers each hold a separate instance. All of them are built from the same context and
     * drawables.
     */
    private fun provideDateMapper(): RewardsProgramDateMapper =
        RewardsProgramDateMapper(context, drawables)

    private fun provideHeaderUIModelMapper(): RewardsProgramHeaderUIModelMapper =
        RewardsProgramHeaderUIModelMapper(provideDateMapper())

    private fun provideOverviewUIModelMapper(): RewardsProgramOverviewUIModelMapper =
        RewardsProgramOverviewUIModelMapper()

    /**
     * Builds the three section mappers first, each with its own date mapper.
     */
    private fun provideProgressUIModelMapper(): RewardsProgramProgressUIModelMapper =
        RewardsProgramProgressUIModelMapper(
            activityMapper = provideActivitySectionMapper(),
            tierSectionMapper = provideTierSectionMapper(),
            groupSectionMapper = provideGroupSectionMapper()
        )

    private fun provideFooterUIModelMapper(): RewardsProgramFooterUIModelMapper =
        RewardsProgramFooterUIModelMapper(provideDateMapper())

    /**
     * Top of the mapper tree. One call builds the header, overview, progress and footer mappers,
     * which creates five date mappers in total.
     */
    private fun provideDetailsUIModelMapper(): RewardsProgramDetailsUIModelMapper =
        RewardsProgramDetailsUIModelMapper(
            headerMapper = provideHeaderUIModelMapper(),
            overviewMapper = provideOverviewUIModelMapper(),
            progressMapper = provideProgressUIModelMapper(),
            footerMapper = provideFooterUIModelMapper()
        )

    private fun provideGroupSectionMapper(): GroupSectionUIModelMapper =
        GroupSectionUIModelMapper(provideDateMapper())

    private fun provideActivitySectionMapper(): ActivityUIModelMapper =
        ActivityUIModelMapper(provideDateMapper())

    private fun provideTierSectionMapper(): TierSectionUIModelMapper =
        TierSectionUIModelMapper(
            dateMapper = provideDateMapper()
        )
}
