package life.league.masonry.engine.core.action

/**
 * Marker interface for payloads consumed by Masonry actions.
 */
interface MasonryActionPayload {
    /**
     * Either field may be null; toParamMap drops entries without a key.
     */
    data class MasonryQueryParam(val key: String?, val value: String? = null)
}
