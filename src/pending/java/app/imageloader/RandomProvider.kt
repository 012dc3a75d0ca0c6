/*
 * Supplies a Random taken from the randoms holder, cast to Random.
 */
package app.imageloader

import app.flows.ContentColorKey
import java.util.Random

class RandomProvider : IndexedCallback() {
    @JvmField
    val randoms = ContentColorKey(12)

    override fun getRandom(): Random = randoms.get() as Random
}
