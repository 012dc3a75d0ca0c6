package life.league.albertahealth.theme

import androidx.compose.ui.unit.dp
import g2.e0_2
import k3.r0_2
import life.league.albertahealth.R
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.compose.border.radius.GDSBorderRadii
import life.league.genesis.core.theme.compose.border.width.GDSBorderWidths
import life.league.genesis.core.theme.compose.colors.GDSColors
import life.league.genesis.core.theme.compose.colors.GDSCriticalColors
import life.league.genesis.core.theme.compose.colors.GDSDataVisualizationColors
import life.league.genesis.core.theme.compose.colors.GDSDecorativeColors
import life.league.genesis.core.theme.compose.colors.GDSHighlightColors
import life.league.genesis.core.theme.compose.colors.GDSInputColors
import life.league.genesis.core.theme.compose.colors.GDSInteractiveColors
import life.league.genesis.core.theme.compose.colors.GDSOnSurfaceColors
import life.league.genesis.core.theme.compose.colors.GDSPrimaryColors
import life.league.genesis.core.theme.compose.colors.GDSSecondaryColors
import life.league.genesis.core.theme.compose.colors.GDSSuccessColors
import life.league.genesis.core.theme.compose.colors.GDSSurfaceColors
import life.league.genesis.core.theme.compose.colors.GDSTagColors
import life.league.genesis.core.theme.compose.colors.GDSTertiaryColors
import life.league.genesis.core.theme.compose.colors.GDSWarningColors
import life.league.genesis.core.theme.compose.shadows.GDSShadows
import life.league.genesis.core.theme.compose.spacing.GDSSpacing
import life.league.genesis.core.theme.compose.typography.GDSTypography
import o3.k_2
import t3.a_2

/**
 * Builds new typography, colors and sizing objects on every call, so callers holding two themes
 * get distinct instances.
 */
internal fun createTelusAlbertaGDSTheme() = GDSTheme(
    name = "Telus Alberta",
    typography = telusAlbertaTypography(),
    colors = telusAlbertaColors(),
    borderRadii = telusAlbertaBorderRadii(),
    spacing = telusAlbertaSpacing(),
    borderWidths = telusAlbertaBorderWidths(),
    shadows = telusAlbertaShadows(),
)

/**
 * The GDS theme and the R.style resource must be changed together for the two to match.
 */
internal fun createTelusAlbertaTheme() = GDSCommonsTheme(
    gdsTheme = createTelusAlbertaGDSTheme(),
    mdcTheme = R.style.Genesis_TelusAlberta
)

// the last argument of each text style is the bit mask of fields left at their defaults
private fun telusAlbertaTypography() = GDSTypography(
    r0_2(0L, a_2.e(32), k_2.g, null, 0L, 0, a_2.e(40), null, 0, 16646105),
    r0_2(0L, a_2.e(24), k_2.g, null, 0L, 0, a_2.e(32), null, 0, 16646105),
    r0_2(0L, a_2.e(20), k_2.g, null, 0L, 0, a_2.e(28), null, 0, 16646105),
    r0_2(0L, a_2.e(18), k_2.g, null, 0L, 0, a_2.e(24), null, 0, 16646105),
    r0_2(0L, a_2.e(16), k_2.g, null, a_2.d(-0.2), 0, a_2.e(24), null, 0, 16645977),
    r0_2(0L, a_2.e(14), k_2.g, null, a_2.d(-0.2), 0, a_2.e(20), null, 0, 16645977),
    r0_2(0L, a_2.e(16), k_2.f, null, 0L, 0, a_2.e(24), null, 0, 16646105),
    r0_2(0L, a_2.e(16), k_2.f, null, 0L, 0, a_2.e(24), null, 0, 16646105),
    r0_2(0L, a_2.e(14), k_2.f, null, 0L, 0, a_2.e(20), null, 0, 16646105),
    r0_2(0L, a_2.e(14), k_2.f, null, 0L, 0, a_2.e(20), null, 0, 16646105),
    r0_2(0L, a_2.e(16), k_2.g, null, a_2.d(-0.2), 0, a_2.e(24), null, 0, 16645977),
    r0_2(0L, a_2.e(14), k_2.g, null, a_2.d(-0.2), 0, a_2.e(20), null, 0, 16645977),
    r0_2(0L, a_2.e(12), k_2.g, null, 0L, 0, a_2.e(16), null, 0, 16646105),
    r0_2(0L, a_2.e(12), k_2.f, null, 0L, 0, a_2.e(16), null, 0, 16646105),
    r0_2(0L, a_2.e(12), k_2.i, null, a_2.d(0.6), 0, a_2.e(16), null, 0, 16645913),
    r0_2(0L, a_2.e(10), k_2.f, null, 0L, 0, a_2.e(12), null, 0, 16646105),
)


/**
 * Every group below is passed by position, so each list must follow its class's constructor order.
 * Inserting or removing one entry shifts every later color into the wrong role without a compile
 * error while the count still fits. tagColors is left to its own defaults.
 */
private fun telusAlbertaColors() = GDSColors(
    surfaceColors = GDSSurfaceColors(
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFFF1F1F1),
        e0_2.d(0xFFDDEFFF),
        e0_2.d(0xFFF1F1F1),
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFFD7D7D7),
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFFE7E7E7),
        e0_2.d(0xFFFFFFFF),
    ),
    onSurfaceColors = GDSOnSurfaceColors(
        e0_2.d(0xFF333333),
        e0_2.d(0xFF666666),
        e0_2.d(0xFFDA291C),
        e0_2.d(0xFF00853F),
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFF333333),
        e0_2.d(0xFFECECEC),
        e0_2.d(0xFFDCDCDC),
        e0_2.d(0xFF002B49),
        e0_2.d(0xFFDCDCDC),
    ),
    secondaryColors = GDSSecondaryColors(
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFFF3F3F3),
        e0_2.d(0xFFF1F1F1),
        e0_2.d(0xFF0070C4),
        e0_2.d(0xFF1F4E80),
        e0_2.d(0xFF0070C4),
    ),
    tertiaryColors = GDSTertiaryColors(
        e0_2.c(0x212121),
        e0_2.d(0xFFF3F3F3),
        e0_2.d(0xFFECECEC),
        e0_2.d(0xFF0070C4),
        e0_2.d(0xFF1F4E80),
        e0_2.c(0x212121),
    ),
    primaryColors = GDSPrimaryColors(
        e0_2.d(0xFF0070C4),
        e0_2.d(0xFF1F4E80),
        e0_2.d(0xFF1F4E80),
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFFDA291C),
        e0_2.d(0xFF333333),
        e0_2.d(0xFF333333),
        e0_2.d(0xFFFFFFFF),
    ),
    highlightColors = GDSHighlightColors(
        e0_2.c(0x26005DAA),
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFF005DAA),
        e0_2.d(0xFF005DAA),
    ),
    interactiveColors = GDSInteractiveColors(
        e0_2.d(0xFF0077CD),
        e0_2.d(0xFF004F84),
        e0_2.d(0xFF004F84),
        e0_2.d(0xFF707070),
        e0_2.d(0xFFD6D6D6),
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFF949494),
        e0_2.d(0xFFFEBA35),
        e0_2.d(0xFFFEBA35),
    ),
    inputColors = GDSInputColors(
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFFF1F1F1),
        e0_2.d(0xFFEEEEEE),
        e0_2.d(0xFFEEEEEE),
        e0_2.d(0xFF919191),
        e0_2.d(0xFF004F84),
        e0_2.c(0x66919191),
        e0_2.d(0xFFDA291C),
        e0_2.d(0xFF00853F),
        e0_2.d(0xFFFEBA35),
    ),
    criticalColors = GDSCriticalColors(
        e0_2.d(0xFFFFF1F2),
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFFDA291C),
        e0_2.d(0xFFDA291C),
    ),
    warningColors = GDSWarningColors(
        e0_2.d(0xFFFFF6E5),
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFFFEBA35),
        e0_2.d(0xFFBF8D23),
    ),
    successColors = GDSSuccessColors(
        e0_2.d(0xFFCCE4DC),
        e0_2.d(0xFFFFFFFF),
        e0_2.d(0xFF00853F),
        e0_2.d(0xFF00853F),
    ),
    decorativeColors = GDSDecorativeColors(
        e0_2.d(0xFF173C58),
        e0_2.d(0xFF002C4E),
        e0_2.d(0xFF0070C4),
        e0_2.d(0xFF3CC1E2),
        e0_2.d(0xFF97E4F8),
        e0_2.d(0xFF9AD7F9),
        e0_2.d(0xFF004A8F),
        e0_2.d(0xFF075597),
        e0_2.d(0xFF005DAA),
        e0_2.d(0xFF2B89D8),
        e0_2.d(0xFFAAC9E7),
        e0_2.d(0xFF9ECEF6),
        e0_2.d(0xFFC83980),
        e0_2.d(0xFFE45DA0),
        e0_2.d(0xFFFF99CC),
        e0_2.d(0xFFFEC4E1),
        e0_2.d(0xFFFDDCEC),
        e0_2.d(0xFFFEEBF4),
    ),
    dataVisualizationColors = GDSDataVisualizationColors(
        e0_2.d(0xFFD6D6D6),
        e0_2.d(0xFF949494),
        e0_2.d(0xFF0081A2),
        e0_2.d(0xFF0077CD),
        e0_2.d(0xFFDA291C),
        e0_2.d(0xFFBF8D23),
        e0_2.d(0xFF00853F),
        e0_2.d(0xFF0081A2),
        e0_2.d(0xFF0077CD),
        e0_2.d(0xFF3CC1E2),
        e0_2.d(0xFF00853F),
        e0_2.d(0xFFFA001B),
        e0_2.d(0xFFBF8D23),
    ),
    tagColors = GDSTagColors(),
)

/**
 * Positional like the colors: the thirteen values map to GDSBorderRadii parameters in constructor
 * order. A reorder still compiles and silently changes which corner style gets which radius.
 */
private fun telusAlbertaBorderRadii() = GDSBorderRadii(
    0.dp,
    1.dp,
    2.dp,
    3.dp,
    6.dp,
    9.dp,
    12.dp,
    20.dp,
    99999.dp,
    4.dp,
    99999.dp,
    4.dp,
    4.dp,
)

/**
 * Named arguments tie each width to its parameter regardless of constructor order, unlike the
 * positional radii above.
 */
private fun telusAlbertaBorderWidths() = GDSBorderWidths(
    borderWidth0 = 1.dp,
    borderWidth1 = 2.dp,
    borderWidth2 = 2.dp,
    borderWidth3 = 2.dp,
    borderWidth4 = 1.dp,
)

/**
 * The values rise strictly, 0, 4, 8, 12, 16, 24, 32, 40, 48, 64, 80, from none to largeExtraLarge.
 * Keep that order when editing so a larger name never gives a smaller gap.
 */
private fun telusAlbertaSpacing() = GDSSpacing(
    none = 0.dp,
    extraSmall = 4.dp,
    small = 8.dp,
    semiMedium = 12.dp,
    medium = 16.dp,
    large = 24.dp,
    extraLarge = 32.dp,
    mediumContainer = 40.dp,
    largeContainer = 48.dp,
    mediumExtraLarge = 64.dp,
    largeExtraLarge = 80.dp
)

/**
 * Only level3 and level4 are given here; any other GDSShadows parameters keep their declared
 * defaults.
 */
private fun telusAlbertaShadows() = GDSShadows(
    level3 = 6.dp,
    level4 = 0.dp
)
