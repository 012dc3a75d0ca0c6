/*
 * Holds one license name and the byte range of its license text.
 */
package life.league.core.internal.osslicenses

internal data class OssLicenseMetadata(
    val name: String,
    val beginIndex: Int,
    val byteCount: Int
)
