/*
 * Builds preview catalogs of the icon sets. Each icon group object is read by reflection into a
 * list of drawable ids. The two composables lay such a list out as a titled, wrapping grid: one at
 * each icon's own size, one at 16dp. The lists are top-level values, so each group class is
 * instantiated and scanned once, when they are first initialised.
 */
package life.league.genesis.core.component.icon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.compose.icons.GDSBiometricIcons
import life.league.genesis.core.theme.compose.icons.GDSCapabilityIcons
import life.league.genesis.core.theme.compose.icons.GDSDescriptiveIcons
import life.league.genesis.core.theme.compose.icons.GDSInterfaceIcons
import life.league.genesis.core.theme.compose.icons.GDSStatusIcons

/**
 * The drawable ids of an icon group, in declaration order: every non-static, non-synthetic Int
 * field of the group's data class.
 */
private fun iconIds(group: Any): List<Int> =
    group.javaClass.declaredFields
        .filter {
            // Only primitive int fields count. Boxed Int fields, synthetic fields and static
            // fields such as companion constants are all skipped.
            it.type == Int::class.javaPrimitiveType &&
                !it.isSynthetic &&
                !java.lang.reflect.Modifier.isStatic(it.modifiers)
        }
        .map { field ->
            field.isAccessible = true
            // Private fields need isAccessible set before getInt can read them; the value read is
            // the drawable id of that icon.
            field.getInt(group)
        }

/**
 * Each list is read from a fresh instance made by the no-argument constructor, so it holds the
 * values that constructor sets.
 */
internal val MaterialDescriptive: List<Int> = iconIds(GDSDescriptiveIcons())
internal val MaterialInterface: List<Int> = iconIds(GDSInterfaceIcons())
internal val MaterialStatus: List<Int> = iconIds(GDSStatusIcons())
internal val BiometricsIcons: List<Int> = iconIds(GDSBiometricIcons())
internal val CapabilityIcons: List<Int> = iconIds(GDSCapabilityIcons())

/** A titled grid of icons at their own size. */
@Composable
@OptIn(ExperimentalLayoutApi::class)
internal fun Web2MediaIconsColumn(title: String, icons: List<Int>) {
    // Both grids share this layout: 8dp around the column, the title in emphasized base text, then
    // a FlowRow that wraps the icons onto as many rows as the width needs.
    Column(modifier = Modifier.padding(8.dp)) {
        GenesisText(text = title, style = GenesisTextStyle.BASE_EMPHASIZED)
        FlowRow {
            // Each icon gets 5dp of padding on every side, so neighbouring icons sit 10dp apart.
            icons.forEach { id ->
                GenesisIcon(id, null, Modifier.padding(5.dp))
            }
        }
    }
}

/** A titled grid of icons at the tiny size, 16dp. */
@Composable
@OptIn(ExperimentalLayoutApi::class)
internal fun Web2MediaTinyColumn(title: String, icons: List<Int>) {
    Column(modifier = Modifier.padding(8.dp)) {
        GenesisText(text = title, style = GenesisTextStyle.BASE_EMPHASIZED)
        FlowRow {
            // The only difference from the grid above is that size = 16dp fixes every icon's size
            // instead of leaving each at its own.
            icons.forEach { id ->
                GenesisIcon(id, null, Modifier.padding(5.dp), size = 16.dp)
            }
        }
    }
}
