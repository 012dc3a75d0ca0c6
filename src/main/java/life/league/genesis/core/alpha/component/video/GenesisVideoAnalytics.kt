package life.league.genesis.core.alpha.component.video

/**
 * Playback events of a GenesisVideo. The id is the played media's uri; times are in milliseconds.
 * Seeks are optional to handle and ignored by default.
 */
interface GenesisVideoAnalytics {

    fun onPlay(id: String, timestampMillis: Long, videoDurationMillis: Long)

    fun onPause(id: String, timestampMillis: Long, videoDurationMillis: Long)

    fun onEnd(id: String, videoDurationMillis: Long)

    fun onSeek(id: String, fromTimestampMillis: Long, toTimestampMillis: Long) {}
}
