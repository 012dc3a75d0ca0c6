/*
 * Default scheme and host constants, equal to the deep linker's inline fallbacks.
 */
@file:JvmName("HealthNeedsPagesDeepLinkerKt")

package life.league.healthneedspages

private const val DEFAULT_SCHEME: String = "https"

private const val DEFAULT_HOST: String = "app.internal.example"
