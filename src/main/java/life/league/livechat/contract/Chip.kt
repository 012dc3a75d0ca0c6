package life.league.livechat.contract

/**
 * Contract representing a clickable chip. Note that [label] SHOULD be a non-payload which gets displayed and
 * [metadata] SHOULD be a payload.
 *
 * @property label String - The text displayed inside the chip.
 * @property metadata A map of metadata includes its keys and values.
 * @property link [Link]? - If not null the chip will link somewhere.
 */
data class Chip(val label: String, val metadata: Map<String, Any>, val link: Link? = null)
