package life.league.core.image

import life.league.genesis.core.imageloader.GenesisImageViewLoader

/**
 * The app's image loader: the Genesis image view loading, backed by the content server.
 */
interface ImageLoader : GenesisImageViewLoader
