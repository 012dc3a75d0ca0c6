package life.league.healthjourney.rewardsprogram.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import life.league.healthjourney.rewardsprogram.RewardsProgram

internal fun getRewardsProgramComponent() = RewardsProgram.component
internal inline fun <reified VM : ViewModel>  Fragment.rewardsProgramsViewModel(): Lazy<VM> {
    // The factory comes from RewardsProgram.component and is read only when the view model is
    // first accessed.
    val viewModelFactoryProducer = { getRewardsProgramComponent().presentationModule.viewModelFactory }
    val ownerProducer = { this }
    // Unsynchronized lazy: the owner is resolved once, on first access, and shared by the store
    // and extras producers.
    val ownerDelegate = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { ownerProducer() }

    return createViewModelLazy(
        VM::class,
        RewardsProgramViewModelStoreProducer(ownerDelegate),
        RewardsProgramViewModelExtrasProducer(null, ownerDelegate),
        viewModelFactoryProducer
    )
}
