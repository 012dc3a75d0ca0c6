/*
 * Returns the ViewModelStore of a lazily resolved owner.
 */
package life.league.healthjourney.rewardsprogram.di

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class RewardsProgramViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value creates the owner on the first call, not when this producer is built.
        return ownerDelegate.value.viewModelStore
    }
}
