package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.b
import app.ui.compose.d1_2
import g2.k0_2
import i0.g2_2
import i0.i2_2
import i0.z_2
import app.data.store.r1_2
import app.data.store.v1_2
import k3.r0_2
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.animations.ThemeColorUtils
import life.league.genesis.commons.compose.component.progress.CircularProgressBar_MIYMQT8
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText__rcOaa0
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxSettings
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import x2.t0_2
import z1.d_2
import androidx.compose.ui.Modifier as s
import z2.f_2
import z2.g0_2

private fun ActivityProgressAndName(
    progress: Float?,
    eyebrow: String?,
    active: Boolean,
    modifier: s?,
    showProgress: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    var showProgress = showProgress
    val composerImpl = composer as j1.s
    composerImpl.b0(534908344)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.f(progress)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(eyebrow)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(active)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.g(showProgress)) 16384 else 8192)
    }
    // Each parameter owns three bits of dirty above bit 0, and 2 is the value written for
    // "unchanged". 0x2493 covers the five slots and bit 0, and 9362 (0x2492) is the pattern where
    // all five read 2 and bit 0 is clear. Any other pattern makes the second argument true.
    if (composerImpl.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
        composerImpl.V()
        val emptyModifier = z1.p_2.a
        // When bit 0 of changed is set and A() is false, the default branch is skipped. Defaulted
        // values then come from the caller, and the restart lambda supplies them already resolved.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.T()
            if ((defaults and 0x10) != 0) {
                // The showProgress slot is cleared whenever its default applies, so that slot
                // never claims a known state for a value computed here.
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier
            }
            if ((defaults and 0x10) != 0) {
                // A null or negative progress hides the ring. Zero still shows it at 0%.
                showProgress = progress != null && progress >= 0.0f
                // Cleared for the same reason as the skip path above. The slot would otherwise
                // still describe the false that the caller passed.
                dirty = dirty and 0xe000.inv()
            }
        }
        composerImpl.q()
        val rowModifier = b.r(3, b.d(1.0f, resolvedModifier))
        val theme = GenesisTheme
        val stable = GenesisTheme.`$stable`
        val bottomPadding = theme.getSpacing(composerImpl, stable).getOne_D9Ej5fM()
        val paddedModifier = i0.e_2.I(
            rowModifier,
            theme.getSpacing(composerImpl, stable).getOneAndHalf_D9Ej5fM(),
            0.0f,
            0.0f,
            bottomPadding,
            6,
        )
        val verticalAlignment: z1.j_2 = d_2.n
        val rowPolicy: i2_2 = g2_2.a(i0.k_2.a, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.T.hashCode()
        val locals: r1_2 = composerImpl.l()
        val materialized = z1.a_2.c(composerImpl, paddedModifier)
        val nodeFactory: f_2 = z2.g_2.b
        composerImpl.d0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        j1.t_2.G(composerImpl, rowPolicy, z2.g_2.g)
        j1.t_2.G(composerImpl, locals, z2.g_2.f)
        j1.t_2.y(composerImpl, keyHash, z2.g_2.i)
        j1.t_2.C(composerImpl, z2.g_2.j)
        j1.t_2.G(composerImpl, materialized, z2.g_2.d)
        if (showProgress) {
            composerImpl.Z(107487868)
            // dirty and 0xe hands the progress slot straight through, since progress is first in
            // both functions.
            CircularProgress(progress, composerImpl, dirty and 0xe)
        } else {
            composerImpl.Z(99928270)
        }
        composerImpl.p(false)
        // The name is shown only while inactive and non-null. An active header shows just the
        // ring, if any.
        if (!active) {
            composerImpl.Z(-550717556)
            if (eyebrow == null) {
                composerImpl.Z(107624949)
                composerImpl.p(false)
            } else {
                composerImpl.Z(107624950)
                val textModifier = b.d(1.0f, emptyModifier)
                val startPadding: Float
                // Padding separates the name from the ring only when the ring is drawn. Without
                // the ring the name starts flush.
                if (showProgress) {
                    composerImpl.Z(870930627)
                    startPadding = theme.getSpacing(composerImpl, stable).getOne_D9Ej5fM()
                } else {
                    composerImpl.Z(870931588)
                    startPadding = theme.getSpacing(composerImpl, stable).getNone_D9Ej5fM()
                }
                // Closes whichever of the two padding groups was opened above.
                composerImpl.p(false)
                GenesisText__rcOaa0(
                    eyebrow,
                    i0.e_2.I(
                        textModifier,
                        startPadding,
                        0.0f,
                        theme.getSpacing(composerImpl, stable).getOneAndHalf_D9Ej5fM(),
                        0.0f,
                        10,
                    ),
                    GenesisTextStyle.EYEBROW,
                    0,
                    0,
                    r0_2(g2.u_2.f, 0L, null, null, 0L, 0, 0L, null, 0, 16777214),
                    v3.k_2(5),
                    null,
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x30180,
                    152,
                )
                composerImpl.p(false)
            }
        } else {
            composerImpl.Z(99928270)
        }
        composerImpl.p(false)
        composerImpl.p(true)
    } else {
        composerImpl.T()
    }
    val restartScope: v1_2? = composerImpl.s()
    if (restartScope != null) {
        // defaults is passed through unchanged while changed gets bit 0 set. The captured
        // resolvedModifier and showProgress are the resolved values, not the original arguments.
        restartScope.d = { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            ActivityProgressAndName(
                progress,
                eyebrow,
                active,
                resolvedModifier,
                showProgress,
                restartComposer,
                j1.t_2.J(changed or 1),
                defaults,
            )
        }
    }
}

fun ActivityToolboxHeaderComponent(
    primaryText: String?,
    imageUrl: String,
    imageAlt: String,
    progress: Float?,
    imageModifier: s?,
    imagePlaceholder: l2.a_2?,
    headerAspectRatio: Float,
    active: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    var resolvedPlaceholder = imagePlaceholder
    var headerAspectRatio = headerAspectRatio
    var active = active
    val composerImpl = composer as j1.s
    composerImpl.b0(1167286763)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.f(primaryText)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(imageUrl)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(imageAlt)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(progress)) 2048 else 1024)
    }
    val modifierDefault = defaults and 0x10
    var resolvedModifier = imageModifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(imageModifier)) 16384 else 8192)
    }
    val placeholderDefault = defaults and 0x20
    if (placeholderDefault == 0) {
        if ((0x30000 and changed) == 0) {
            val placeholderChanged = if ((0x40000 and changed) == 0) {
                composerImpl.f(imagePlaceholder)
            } else {
                composerImpl.h(imagePlaceholder)
            }
            dirty = dirty or (if (placeholderChanged) 131072 else 65536)
        }
    } else {
        dirty = dirty or 196608
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.c(headerAspectRatio)) 1048576 else 524288)
    }
    val activeDefault = defaults and 0x80
    if (activeDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(active)) 8388608 else 4194304)
    }
    // Same slot check as in ActivityProgressAndName, over eight parameters. 0x492493 is the mask,
    // and 4793490 (0x492492) is every slot reading 2 with bit 0 clear.
    if (composerImpl.Q(dirty and 1, (dirty and 0x492493) != 4793490)) {
        composerImpl.V()
        val emptyModifier = z1.p_2.a
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.T()
            if ((defaults and 0x40) != 0) {
                // Same clearing rule as for showProgress: a defaulted aspect ratio leaves no slot
                // state behind.
                dirty = dirty and 0x380000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier
            }
            if (placeholderDefault != 0) {
                resolvedPlaceholder = null
            }
            if ((defaults and 0x40) != 0) {
                // The aspect-ratio default is read from the shared toolbox settings on each
                // defaulted composition, not fixed at compile time.
                headerAspectRatio = ActivityToolbox.component.activityToolboxSettings.headerImageAspectRatio
                // The aspect-ratio slot is cleared on this path too, once the default has been
                // applied.
                dirty = dirty and 0x380000.inv()
            }
            if (activeDefault != 0) {
                // An omitted active means inactive, so the name shows by default.
                active = false
            }
        }
        composerImpl.q()
        // Must match the rule in ActivityProgressAndName. Here it only decides whether the
        // gradient is drawn, while the ring visibility is derived there.
        val showProgress = progress != null && progress >= 0.0f
        val boxModifier = b.d(1.0f, resolvedModifier)
        val boxAlignment: z1.k_2 = d_2.d
        val boxPolicy: t0_2 = i0.r_2.d(boxAlignment, false)
        val keyHash = composerImpl.T.hashCode()
        val locals: r1_2 = composerImpl.l()
        val materialized = z1.a_2.c(composerImpl, boxModifier)
        val nodeFactory: f_2 = z2.g_2.b
        composerImpl.d0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy: z2.e_2 = z2.g_2.g
        j1.t_2.G(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals: z2.e_2 = z2.g_2.f
        j1.t_2.G(composerImpl, locals, setLocals)
        val setKeyHash: z2.e_2 = z2.g_2.i
        j1.t_2.y(composerImpl, keyHash, setKeyHash)
        val applyKeyHash: z2.d_2 = z2.g_2.j
        j1.t_2.C(composerImpl, applyKeyHash)
        val setModifier: z2.e_2 = z2.g_2.d
        j1.t_2.G(composerImpl, materialized, setModifier)
        // The image box takes its height from the width and headerAspectRatio. The overlay column
        // that follows is placed in the same outer box, so it sits over the image.
        val imageBoxModifier = i0.e_2.l(b.d(1.0f, emptyModifier), headerAspectRatio, false)
        val imageBoxPolicy: t0_2 = i0.r_2.d(boxAlignment, false)
        val imageKeyHash = composerImpl.T.hashCode()
        val imageLocals: r1_2 = composerImpl.l()
        val imageMaterialized = z1.a_2.c(composerImpl, imageBoxModifier)
        composerImpl.d0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        j1.t_2.G(composerImpl, imageBoxPolicy, setMeasurePolicy)
        j1.t_2.G(composerImpl, imageLocals, setLocals)
        j1.t_2.y(composerImpl, imageKeyHash, setKeyHash)
        j1.t_2.C(composerImpl, applyKeyHash)
        j1.t_2.G(composerImpl, imageMaterialized, setModifier)
        val fillMaxSize: FillElement = b.c
        // The cached draw lambda captures showProgress and primaryText, so it is rebuilt when
        // either changes. Slot value 4 in bits 1-3 means primaryText was reported changed.
        val invalid = composerImpl.g(showProgress) or ((dirty and 0xe) == 4)
        var drawGradient = composerImpl.N()
        if (invalid || drawGradient === j1.m_2.a) {
            // Draws a black gradient over the image when progress or a name is shown on top of it.
            drawGradient = { cacheScope: d2.c_2 ->
                val black = g2.u_2.b
                val brush: k0_2 = io.sentry.hints.i_2.h(
                    listOf(g2.u_2(g2.u_2.c(0.0f, black)), g2.u_2(g2.u_2.c(0.5f, black))),
                )
                cacheScope.a { contentScope: i2.c_2 ->
                    (contentScope as g0_2).a()
                    // With no name and no ring there is nothing to keep readable, so the image is
                    // drawn without the gradient. The last preview relies on this.
                    if (showProgress || primaryText != null) {
                        i2.e_2.M(contentScope, brush, 0L, 0L, 0.0f, null, 126)
                    }
                }
            }
            composerImpl.k0(drawGradient)
        }
        @Suppress("UNCHECKED_CAST")
        val imageContentModifier = d2.f_2.e(fillMaxSize, drawGradient as (d2.c_2) -> d2.g_2)
        // An empty alt text becomes null rather than an empty description.
        val contentDescription = if (imageAlt.length == 0) null else imageAlt
        // Moves imageUrl from bits 4-6 down to bits 1-3 (shr 3), and the placeholder from bits
        // 16-18 up to 25-27 (shl 9), for RemoteImage's own layout.
        val imageChanged = ((dirty shr 3) and 0xe) or 0x8006000 or ((dirty shl 9) and 0xe000000)
        RemoteImage(
            imageUrl,
            contentDescription,
            imageContentModifier,
            null,
            x2.h_2.a,
            0.0f,
            null,
            null,
            resolvedPlaceholder,
            composerImpl,
            imageChanged,
            232,
        )
        composerImpl.p(true)
        val columnBaseModifier = b.r(3, b.d(1.0f, emptyModifier))
        val bottomAlignment: z1.k_2 = d_2.k
        val columnModifier = i0.w_2.a.a(columnBaseModifier, bottomAlignment)
        val columnPolicy: i0.a0_2 = z_2.a(i0.k_2.c, d_2.p, composerImpl, 0)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals: r1_2 = composerImpl.l()
        val columnMaterialized = z1.a_2.c(composerImpl, columnModifier)
        composerImpl.d0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        j1.t_2.G(composerImpl, columnPolicy, setMeasurePolicy)
        j1.t_2.G(composerImpl, columnLocals, setLocals)
        j1.t_2.y(composerImpl, columnKeyHash, setKeyHash)
        j1.t_2.C(composerImpl, applyKeyHash)
        j1.t_2.G(composerImpl, columnMaterialized, setModifier)
        ActivityProgressAndName(
            progress,
            primaryText,
            active,
            null,
            false,
            composerImpl,
            ((dirty shr 9) and 0xe) or ((dirty shl 3) and 0x70) or ((dirty shr 15) and 0x380),
            24,
        )
        val theme = GenesisTheme
        val stable = GenesisTheme.`$stable`
        val sheetColor = ThemeColorUtils.resolveColor(theme, composerImpl, stable)
        val sheetBaseModifier = b.d(1.0f, emptyModifier)
        val sheetModifier = b.e(theme.getSpacing(composerImpl, stable).getOneAndHalf_D9Ej5fM(), sheetBaseModifier)
        // Both corner radii use the same value, so the strip's corners are symmetric.
        val cornerRadius = 9f
        // The strip uses the resolved sheet colour and oneAndHalf spacing, and is added after the
        // progress row inside the same column.
        d1_2.f(
            d2.f_2.b(sheetModifier, q0.f_2.b(cornerRadius, cornerRadius)),
            0.0f,
            0.0f,
            sheetColor,
            composerImpl,
            0,
            12,
        )
        composerImpl.p(true)
        composerImpl.p(true)
    } else {
        composerImpl.T()
    }
    val restartScope: v1_2? = composerImpl.s()
    if (restartScope != null) {
        // Re-invokes with the resolved modifier, placeholder, aspect ratio and active flag.
        // Because defaults is unchanged, those values are resolved again only on the path that
        // ignores bit 0.
        restartScope.d = { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            ActivityToolboxHeaderComponent(
                primaryText,
                imageUrl,
                imageAlt,
                progress,
                resolvedModifier,
                resolvedPlaceholder,
                headerAspectRatio,
                active,
                restartComposer,
                j1.t_2.J(changed or 1),
                defaults,
            )
        }
    }
}

private fun CircularProgress(progress: Float?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as j1.s
    composerImpl.b0(-816657252)
    val dirty: Int = if ((changed and 6) == 0) {
        changed or (if (composerImpl.f(progress)) 4 else 2)
    } else {
        changed
    }
    if (composerImpl.Q(dirty and 1, (dirty and 3) != 2)) {
        val emptyModifier = z1.p_2.a
        // These test tags are the strings by which UI tests find the ring and its label. Changing
        // them breaks those lookups.
        val boxModifier = androidx.compose.ui.platform.a_2.a(
            b.s(emptyModifier, null, 3),
            "activity toolbox header component progress indicator",
        )
        val boxPolicy: t0_2 = i0.r_2.d(d_2.h, false)
        val keyHash = composerImpl.T.hashCode()
        val locals: r1_2 = composerImpl.l()
        val materialized = z1.a_2.c(composerImpl, boxModifier)
        val nodeFactory: f_2 = z2.g_2.b
        composerImpl.d0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        j1.t_2.G(composerImpl, boxPolicy, z2.g_2.g)
        j1.t_2.G(composerImpl, locals, z2.g_2.f)
        j1.t_2.y(composerImpl, keyHash, z2.g_2.i)
        j1.t_2.C(composerImpl, z2.g_2.j)
        j1.t_2.G(composerImpl, materialized, z2.g_2.d)
        // A null progress draws an empty box. The ring and percentage appear only for a non-null
        // value.
        if (progress == null) {
            composerImpl.Z(1578141022)
            composerImpl.p(false)
        } else {
            composerImpl.Z(1578141023)
            val barModifier = b.s(emptyModifier, null, 3)
            val theme = GenesisTheme
            val stable = GenesisTheme.`$stable`
            val noPadding = theme.getSpacing(composerImpl, stable).getNone_D9Ej5fM()
            val progressValue: Float = progress
            val contentColor = g2.u_2.f
            CircularProgressBar_MIYMQT8(
                progressValue,
                barModifier,
                20,
                2,
                noPadding,
                0,
                contentColor,
                -90.0f,
                360.0f,
                theme.getColors(composerImpl, stable).getDataVisualization().getStatusSuccess_0d7_KjU(),
                composerImpl,
                (dirty and 0xe) or 0x6180db0,
                32,
            )
            val textModifier = androidx.compose.ui.platform.a_2.a(
                b.s(emptyModifier, null, 3),
                "activity toolbox header component progress indicator text",
            )
            GenesisText__rcOaa0(
                "${(progress * 100).toInt()}%",
                textModifier,
                GenesisTextStyle.EYEBROW,
                0,
                0,
                r0_2(contentColor, 0L, null, null, 0L, 0, 0L, null, 0, 16777214),
                v3.k_2(3),
                null,
                composerImpl,
                197040,
                152,
            )
            composerImpl.p(false)
        }
        composerImpl.p(true)
    } else {
        composerImpl.T()
    }
    val restartScope: v1_2? = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            CircularProgress(progress, restartComposer, j1.t_2.J(changed or 1))
        }
    }
}

@ExcludeFromGeneratedCoverageReport
fun PreviewActivityToolboxHeaderComponent(
    theme: GDSTheme,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as j1.s
    composerImpl.b0(-1011054763)
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.f(theme)) 4 else 2) or changed
    } else {
        changed
    }
    if (composerImpl.Q(dirty and 1, (dirty and 3) != 2)) {
        // Default settings supply the same aspect ratio used when the parameter is omitted.
        val settings = ActivityToolboxSettings()
        GenesisTheme(
            theme,
            null,
            r1.e_2.d(
                -1355166363,
                { contentComposer: androidx.compose.runtime.Composer, contentChanged: Int ->
                    val contentComposerImpl = contentComposer as j1.s
                    if (contentComposerImpl.Q(contentChanged and 1, (contentChanged and 3) != 2)) {
                        val columnPolicy: i0.a0_2 = z_2.a(i0.k_2.c, d_2.p, contentComposerImpl, 0)
                        val keyHash = contentComposerImpl.T.hashCode()
                        val locals: r1_2 = contentComposerImpl.l()
                        val materialized = z1.a_2.c(contentComposerImpl, z1.p_2.a)
                        val nodeFactory: f_2 = z2.g_2.b
                        contentComposerImpl.d0()
                        if (contentComposerImpl.S) {
                            contentComposerImpl.k(nodeFactory)
                        } else {
                            contentComposerImpl.n0()
                        }
                        j1.t_2.G(contentComposerImpl, columnPolicy, z2.g_2.g)
                        j1.t_2.G(contentComposerImpl, locals, z2.g_2.f)
                        j1.t_2.y(contentComposerImpl, keyHash, z2.g_2.i)
                        j1.t_2.C(contentComposerImpl, z2.g_2.j)
                        j1.t_2.G(contentComposerImpl, materialized, z2.g_2.d)
                        ActivityToolboxHeaderComponent(
                            "Program Name",
                            "",
                            "description text for the header image",
                            0.22f,
                            null,
                            j6.e_2.P(
                                R.drawable.league_health_journey_activity_toolbox_ic_highlight_boost_body,
                                contentComposerImpl,
                                0,
                            ),
                            settings.headerImageAspectRatio,
                            false,
                            contentComposerImpl,
                            265654,
                            144,
                        )
                        HalfVerticalSpacer(contentComposerImpl, 0)
                        ActivityToolboxHeaderComponent(
                            "Program Name",
                            "",
                            "description text for the header image",
                            0.0f,
                            null,
                            j6.e_2.P(
                                R.drawable.league_health_journey_activity_toolbox_ic_highlight_boost_body,
                                contentComposerImpl,
                                0,
                            ),
                            settings.headerImageAspectRatio,
                            false,
                            contentComposerImpl,
                            265654,
                            144,
                        )
                        HalfVerticalSpacer(contentComposerImpl, 0)
                        ActivityToolboxHeaderComponent(
                            "Program Name",
                            "",
                            "description text for the header image",
                            -0.1f,
                            null,
                            j6.e_2.P(
                                R.drawable.league_health_journey_activity_toolbox_ic_highlight_boost_body,
                                contentComposerImpl,
                                0,
                            ),
                            settings.headerImageAspectRatio,
                            false,
                            contentComposerImpl,
                            262582,
                            144,
                        )
                        HalfVerticalSpacer(contentComposerImpl, 0)
                        ActivityToolboxHeaderComponent(
                            null,
                            "",
                            "description text for the header image",
                            null,
                            null,
                            j6.e_2.P(
                                R.drawable.league_health_journey_activity_toolbox_ic_highlight_boost_body,
                                contentComposerImpl,
                                0,
                            ),
                            settings.headerImageAspectRatio,
                            false,
                            contentComposerImpl,
                            265654,
                            144,
                        )
                        contentComposerImpl.p(true)
                    } else {
                        contentComposerImpl.T()
                    }
                },
                composerImpl,
            ),
            composerImpl,
            (dirty and 0xe) or 0x180,
            2,
        )
    } else {
        composerImpl.T()
    }
    val restartScope: v1_2? = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            PreviewActivityToolboxHeaderComponent(theme, restartComposer, j1.t_2.J(changed or 1))
        }
    }
}
