/*
 * Declares the component's module contract and a factory that builds the default component. It
 * also adds a Fragment helper that lazily creates rewards program ViewModels from the factory of
 * the globally held component.
 */
package life.league.healthjourney.rewardsprogram.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.rewardsprogram.RewardsProgram
import life.league.healthjourney.rewardsprogram.contract.RewardsProgramConfigurations
import life.league.healthjourney.rewardsprogram.contract.model.RewardsProgramDrawables
import life.league.healthjourney.rewardsprogram.presentation.program.contract.RewardsProgramTab

interface RewardsProgramComponent {
    val dataModule: RewardsProgramDataModule
    val domainModule: RewardsProgramDomainModule
    val drawables: RewardsProgramDrawables
    val presentationModule: RewardsProgramPresentationModule

    companion object {
        /**
         * Only the drawables are taken from the configurations; nothing else in them reaches the
         * component.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            configurations: RewardsProgramConfigurations,
            tabs: List<RewardsProgramTab>,
        ): RewardsProgramComponent = DefaultRewardsProgramsComponent(
            leagueCommonServices = leagueCommonServices,
            drawables = configurations.drawables,
            tabs = tabs
        )
    }
}

internal fun getRewardsProgramComponent() = RewardsProgram.component
internal inline fun <reified VM : ViewModel>  Fragment.rewardsProgramsViewModel(): Lazy<VM> {
    // Kept as a lambda so the global component is read only when the ViewModel is first requested,
    // not when the delegate is declared.
    val viewModelFactoryProducer = { getRewardsProgramComponent().presentationModule.viewModelFactory }
    val ownerProducer = { this }
    // NONE skips synchronization. Both producers below share this delegate, which resolves to the
    // fragment itself.
    val ownerDelegate = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { ownerProducer() }

    // Returns a Lazy, so nothing is created until its value is first read.
    return createViewModelLazy(
        VM::class,
        RewardsProgramViewModelStoreProducer(ownerDelegate),
        RewardsProgramViewModelExtrasProducer(null, ownerDelegate),
        viewModelFactoryProducer
    )
}
