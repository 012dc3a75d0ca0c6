/*
 * Holds the log tag and the lower-case heading tag names that GenesisTagHandler matches.
 */
@file:JvmName("GenesisTagHandlerKt")

package life.league.genesis.core.component.typography.paragraph.html

internal const val TAG = "GenesisTagHandler"

internal val HEADING_TAGS = setOf(
   "genesish1",
   "genesish2",
   "genesish3",
   "genesish4",
   "genesish5",
   "genesish6",
)
