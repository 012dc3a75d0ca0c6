package life.league.masonry.engine.node.renderer.unwrap

/**
 * Node wrapper for Masonry nodes
 *
 * @param properties Extracted properties
 * @param actions Extracted actions
 * @param configKey String key linked with node config for state mapping
 */
data class MasonryExtractInfo<
    out P,
    out A
    >(
    val properties: P,
    val actions: A,
    val configKey: String
)
