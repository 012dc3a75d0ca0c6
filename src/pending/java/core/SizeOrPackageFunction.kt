/*
 * Function object whose behavior is fixed by the constructor used: the no-argument form counts a
 * TypeProto's arguments, while the Marker form ignores its input and returns NO_SOURCE.
 */
package core

import descriptors.SourceElement
import markers.Marker
import proto.TypeProto

class SizeOrPackageFunction : Function1<Any?, Any?> {
    @JvmField
    val kind: Int

    constructor() {
        kind = 0
    }

    constructor(marker: Marker) {
        kind = 1
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as TypeProto).argumentList.size
        else -> SourceElement.NO_SOURCE
    }

    companion object {
        @JvmField
        val INSTANCE = SizeOrPackageFunction()
    }
}
