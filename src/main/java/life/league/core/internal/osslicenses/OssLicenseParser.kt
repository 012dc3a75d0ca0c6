/*
 * Builds OssLicense entries from the two raw resources, both read as bytes. Each metadata line is
 * parsed with parseMetadata, entries whose range does not fit the license bytes are dropped, and
 * each remaining range is decoded as UTF-8 text.
 */
package life.league.core.internal.osslicenses

import android.content.Context

private const val RES_LICENSES = "third_party_licenses"
private const val RES_LICENSES_METADATA = "third_party_license_metadata"

/**
 * Reads the licenses of the bundled libraries from the two raw resources: each metadata line is
 * "beginIndex:byteCount name" and points into the license text. Missing resources give no licenses.
 */
internal object OssLicenseParser {

    fun getOssLicenses(context: Context): List<OssLicense> {
        val licenses = readRawResource(context, RES_LICENSES) ?: return emptyList()
        val metadata = readRawResource(context, RES_LICENSES_METADATA) ?: return emptyList()
        return String(metadata, Charsets.UTF_8).lines()
            .mapNotNull { parseMetadata(it) }
            .filter { it.beginIndex >= 0 && it.byteCount >= 0 && it.beginIndex + it.byteCount <= licenses.size }
            .map { OssLicense(it.name, String(licenses, it.beginIndex, it.byteCount, Charsets.UTF_8)) }
    }

    private fun parseMetadata(line: String): OssLicenseMetadata? {
        // A line lacking a space yields a single range part and is rejected; "0:120 MIT" gives
        // range 0 and 120 with name MIT.
        val range = line.substringBefore(' ', "").split(':')
        val name = line.substringAfter(' ', "")
        if (range.size != 2 || name.isBlank()) return null
        val beginIndex = range[0].toIntOrNull() ?: return null
        val byteCount = range[1].toIntOrNull() ?: return null
        return OssLicenseMetadata(name, beginIndex, byteCount)
    }

    private fun readRawResource(context: Context, name: String): ByteArray? {
        val id = context.resources.getIdentifier(name, "raw", context.packageName)
        // getIdentifier returns 0 when no raw resource of that name exists.
        if (id == 0) return null
        return context.resources.openRawResource(id).use { it.readBytes() }
    }
}
