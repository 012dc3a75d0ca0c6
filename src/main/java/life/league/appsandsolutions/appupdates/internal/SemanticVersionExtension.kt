package life.league.appsandsolutions.appupdates.internal

/**
 * Extension function to compare the minor versions of [this] and [otherVersion] if the major
 * versions are the same.
 *
 * @param otherVersion
 * @return Positive number if the minor version of [this] is greater than that of [otherVersion]
 *         Zero if the minor versions are equal or the major versions differ
 *         Negative number if the minor version of [otherVersion] is greater than that of [this]
 */
fun String.compareMinorVersion(otherVersion: String): Int {
    // Throws if either string has no leading digits.digits.digits; see getVersionList.
    val (major, minor) = getVersionList(this)
    val (otherMajor, otherMinor) = getVersionList(otherVersion)
    if (major != otherMajor) {
        return 0
    }

    // Returns the difference, not just its sign: "2.5.0" vs "2.3.9" gives 2.
    return minor - otherMinor
}

/**
 * Extension function to compare [this] to [otherVersion].
 *
 * @param otherVersion
 * @return Positive number if [this] is greater than [otherVersion]
 *         Zero if [this] is equal to [otherVersion]
 *         Negative number if [otherVersion] is greater than [this]
 */
fun String.compareSemVersion(otherVersion: String): Int {
    val (major, minor, patch) = getVersionList(this)
    val (otherMajor, otherMinor, otherPatch) = getVersionList(otherVersion)

    if (major != otherMajor) {
        // Differences are returned as they are: "3.0.0" vs "1.9.9" gives 2. Patch only matters
        // when major and minor are equal.
        return major - otherMajor
    }
    if (minor != otherMinor) {
        return minor - otherMinor
    }

    return patch - otherPatch
}

private fun getVersionList(version: String): List<Int> {
    // Anchored only at the start, so suffixes are ignored: "1.2.3-beta" gives [1, 2, 3]. No match
    // throws IllegalArgumentException, and a part too large for Int throws NumberFormatException.
    return requireNotNull(Regex("^(\\d+)\\.(\\d+)\\.(\\d+)").find(version)) {
        "Invalid SemVer: $version"
    }.groupValues.drop(1).map { it.toInt() }
}

/**
 * Extension function to 'less than' compare a semantic version to another version, ignoring the
 * patch number.  Returns true if the minor version of [otherVersion] exceeds that of [this] by at
 * least [threshold] while the major versions are the same.
 *
 * @param otherVersion
 * @param threshold The comparison threshold to use.  Default is 1.
 * @return True if [this] is less than the [otherVersion], false otherwise.
 */
fun String.semMinorVersionLessThan(otherVersion: String, threshold: Int = 1): Boolean {
    // "2.3.0".semMinorVersionLessThan("2.5.0", 2) is true because 5 - 3 = 2. A different major
    // gives 0, so it is false for any threshold of 1 or more.
    return otherVersion.compareMinorVersion(this) >= threshold
}

/**
 * Extension function to 'less than' compare a semantic version to another version.  We are not
 * just comparing `this < other` but rather compare against a threshold.
 *
 * @param otherVersion
 * @param threshold The comparison threshold to use.  Default is 1.
 * @return True if [this] is less than the [otherVersion], false otherwise.
 */
fun String.semVersionLessThan(otherVersion: String, threshold: Int = 1): Boolean {
    // Only the first differing part is checked against threshold. "1.2.9" vs "1.3.0" gives 1, so
    // threshold 2 returns false.
    return otherVersion.compareSemVersion(this) >= threshold
}
