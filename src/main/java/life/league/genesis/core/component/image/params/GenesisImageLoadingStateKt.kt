/*
 * Maps a remote fetch result onto the matching loading state, passing the bitmap or exception
 * through.
 */
@file:JvmName("GenesisImageLoadingStateKt")

package life.league.genesis.core.component.image.params

import life.league.genesis.core.component.image.remote.ImageFetchResult

/**
 * With no else branch, every fetch result case must be matched here.
 */
fun ImageFetchResult.toGenesisImageLoadingState(): GenesisImageLoadingState {
    return when (this) {
        is ImageFetchResult.Loading -> GenesisImageLoadingState.Loading
        is ImageFetchResult.Success -> GenesisImageLoadingState.Success(this.bitmap)
        is ImageFetchResult.Error -> GenesisImageLoadingState.Error(this.exception)
    }
}
