package life.league.genesis.commons.widget.header

import com.airbnb.epoxy.ModelCollector

/**
 * Each builder makes a new model, runs the block on it, then adds it, as the other widget
 * packages' builders do.
 */
inline fun ModelCollector.header(modelInitializer: HeaderModel_.() -> Unit) {
    add(HeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.simpleAvatarHeader(modelInitializer: SimpleAvatarHeaderModel_.() -> Unit) {
    add(SimpleAvatarHeaderModel_().apply(modelInitializer))
}
