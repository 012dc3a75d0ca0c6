package life.league.masonry.engine.node.renderer.unwrap

/**
 * Node wrapper for Masonry nodes
 *
 * @param properties Extracted properties
 * @param configKey String key linked with node config for state mapping
 */
data class MasonryUnwrapInfo<out T>(
    val properties: T,
    val configKey: String
)
