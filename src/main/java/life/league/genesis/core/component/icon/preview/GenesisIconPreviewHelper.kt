/*
 * Builds preview grids of icon resource ids by reading the int fields of one icon group through
 * reflection and splitting them into rows of eight. Each extension picks a group from GDSIcons or
 * GDSTinyIcons, passes it to the shared reflective reader, then chunks the result.
 */
package life.league.genesis.core.component.icon.preview

import life.league.genesis.core.theme.compose.icons.GDSIcons
import life.league.genesis.core.theme.compose.icons.GDSTinyIcons
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Row width of each grid; the last row keeps the remainder, so 19 icons give rows of 8, 8 and 3.
 */
private const val CHUNK_SIZE = 8

@ExcludeFromGeneratedCoverageReport
fun GDSIcons.aggregateBiometric(): List<List<Int>> = getFieldValuesByReflection(biometric).chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
fun GDSIcons.aggregateCapability(): List<List<Int>> = getFieldValuesByReflection(capability).chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
fun GDSIcons.aggregateDescriptive(): List<List<Int>> = getFieldValuesByReflection(descriptive).chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
fun GDSIcons.aggregateInterface(): List<List<Int>> = getFieldValuesByReflection(`interface`).chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
fun GDSIcons.aggregateStatus(): List<List<Int>> = getFieldValuesByReflection(status).chunked(CHUNK_SIZE)

// Reads every int field declared on the icon holder and keeps the positive (resource id) values.
@ExcludeFromGeneratedCoverageReport
private fun getFieldValuesByReflection(icons: Any): List<Int> {
    val fields = icons.javaClass.declaredFields
        .filter { it.type == Int::class.javaPrimitiveType }
    return fields.map {
        // Lets getInt read private fields, which would otherwise throw IllegalAccessException.
        it.isAccessible = true
        it.getInt(icons)
    }.filter { it > 0 }
}

@ExcludeFromGeneratedCoverageReport
fun GDSTinyIcons.aggregateInterface(): List<List<Int>> = getFieldValuesByReflection(`interface`).chunked(CHUNK_SIZE)

@ExcludeFromGeneratedCoverageReport
fun GDSTinyIcons.aggregateStatus(): List<List<Int>> = getFieldValuesByReflection(status).chunked(CHUNK_SIZE)
