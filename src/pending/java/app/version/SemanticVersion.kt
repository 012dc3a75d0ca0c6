package app.version

import versioning.BaseVersion

class SemanticVersion(vararg numbers: Int) : BaseVersion(*numbers) {

    companion object {
        @JvmField
        val DEFAULT_VERSION = SemanticVersion(1, 0, 7)

        init {
            // Builds an empty version; the instance is not kept.
            SemanticVersion()
        }
    }
}
