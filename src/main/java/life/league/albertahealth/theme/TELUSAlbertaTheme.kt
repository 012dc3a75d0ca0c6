/*
 * Builds the Telus Alberta design theme from fixed typography, color, radius, spacing,
 * border-width and shadow values. createTelusAlbertaGDSTheme gathers the private builders into one
 * GDSTheme, and createTelusAlbertaTheme wraps that core with an Android style resource in a
 * GDSCommonsTheme. The builders keep no shared state and construct new objects on each call, so
 * every caller gets its own instance with equal values. Many of the constructors take their
 * arguments by position, so the order of the values decides which slot each one fills.
 */
package life.league.albertahealth.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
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

/**
 * The arguments are named, so the sections can be listed in any order. Each call runs every
 * builder below again, so an edit to any of them reaches this theme, the commons theme built on
 * it, and the preview provider.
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
 * Builds a fresh core theme instead of sharing one. R is not imported, so Kotlin resolves it in
 * this package, and the style must exist there or the file will not compile.
 */
internal fun createTelusAlbertaTheme() = GDSCommonsTheme(
    core = createTelusAlbertaGDSTheme(),
    style = R.style.Genesis_TelusAlberta
)

/**
 * Sixteen styles are passed by position, so inserting or moving one shifts every later slot. Line
 * height is above font size in every entry: 32sp text gets 40sp lines, 12sp gets 16sp and 10sp
 * gets 12sp. Negative letter spacing of -0.2sp tightens the 16sp and 14sp bold pairs, and the 12sp
 * SemiBold entry gets 0.6sp. The entries in slots five and six repeat in slots eleven and twelve,
 * so keeping them alike means editing both copies.
 */
private fun telusAlbertaTypography() = GDSTypography(
    TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, lineHeight = 40.sp),
    TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp),
    TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
    TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
    TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp, letterSpacing = (-0.2).sp),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp, letterSpacing = (-0.2).sp),
    TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp),
    TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
    TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp, letterSpacing = (-0.2).sp),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp, letterSpacing = (-0.2).sp),
    TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp),
    TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp),
    TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, lineHeight = 16.sp, letterSpacing = (0.6).sp),
    TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal, lineHeight = 12.sp),
)


/**
 * The sections are named, but the colors inside each one are positional, so their count and order
 * must match each constructor. Compose reads the Long as ARGB, so a leading 0xFF is opaque. The
 * first highlight entry and the seventh input entry have smaller leading bytes, so they are
 * translucent. 0xFFDA291C appears in onSurface, primary, input, critical and dataVisualization, so
 * a change to it means editing every copy. tag passes nothing and relies on its constructor's
 * defaults.
 */
private fun telusAlbertaColors() = GDSColors(
    surface = GDSSurfaceColors(
        Color(0xFFFFFFFF),
        Color(0xFFF1F1F1),
        Color(0xFFDDEFFF),
        Color(0xFFF1F1F1),
        Color(0xFFFFFFFF),
        Color(0xFFD7D7D7),
        Color(0xFFFFFFFF),
        Color(0xFFE7E7E7),
        Color(0xFFFFFFFF),
    ),
    onSurface = GDSOnSurfaceColors(
        Color(0xFF333333),
        Color(0xFF666666),
        Color(0xFFDA291C),
        Color(0xFF00853F),
        Color(0xFFFFFFFF),
        Color(0xFF333333),
        Color(0xFFECECEC),
        Color(0xFFDCDCDC),
        Color(0xFF002B49),
        Color(0xFFDCDCDC),
    ),
    secondary = GDSSecondaryColors(
        Color(0xFFFFFFFF),
        Color(0xFFF3F3F3),
        Color(0xFFF1F1F1),
        Color(0xFF0070C4),
        Color(0xFF1F4E80),
        Color(0xFF0070C4),
    ),
    tertiary = GDSTertiaryColors(
        Color(0xFF212121),
        Color(0xFFF3F3F3),
        Color(0xFFECECEC),
        Color(0xFF0070C4),
        Color(0xFF1F4E80),
        Color(0xFF212121),
    ),
    primary = GDSPrimaryColors(
        Color(0xFF0070C4),
        Color(0xFF1F4E80),
        Color(0xFF1F4E80),
        Color(0xFFFFFFFF),
        Color(0xFFDA291C),
        Color(0xFF333333),
        Color(0xFF333333),
        Color(0xFFFFFFFF),
    ),
    highlight = GDSHighlightColors(
        Color(0x26005DAA),
        Color(0xFFFFFFFF),
        Color(0xFF005DAA),
        Color(0xFF005DAA),
    ),
    interactive = GDSInteractiveColors(
        Color(0xFF0077CD),
        Color(0xFF004F84),
        Color(0xFF004F84),
        Color(0xFF707070),
        Color(0xFFD6D6D6),
        Color(0xFFFFFFFF),
        Color(0xFF949494),
        Color(0xFFFEBA35),
        Color(0xFFFEBA35),
    ),
    input = GDSInputColors(
        Color(0xFFFFFFFF),
        Color(0xFFF1F1F1),
        Color(0xFFEEEEEE),
        Color(0xFFEEEEEE),
        Color(0xFF919191),
        Color(0xFF004F84),
        Color(0x66919191),
        Color(0xFFDA291C),
        Color(0xFF00853F),
        Color(0xFFFEBA35),
    ),
    critical = GDSCriticalColors(
        Color(0xFFFFF1F2),
        Color(0xFFFFFFFF),
        Color(0xFFDA291C),
        Color(0xFFDA291C),
    ),
    warning = GDSWarningColors(
        Color(0xFFFFF6E5),
        Color(0xFFFFFFFF),
        Color(0xFFFEBA35),
        Color(0xFFBF8D23),
    ),
    success = GDSSuccessColors(
        Color(0xFFCCE4DC),
        Color(0xFFFFFFFF),
        Color(0xFF00853F),
        Color(0xFF00853F),
    ),
    decorative = GDSDecorativeColors(
        Color(0xFF173C58),
        Color(0xFF002C4E),
        Color(0xFF0070C4),
        Color(0xFF3CC1E2),
        Color(0xFF97E4F8),
        Color(0xFF9AD7F9),
        Color(0xFF004A8F),
        Color(0xFF075597),
        Color(0xFF005DAA),
        Color(0xFF2B89D8),
        Color(0xFFAAC9E7),
        Color(0xFF9ECEF6),
        Color(0xFFC83980),
        Color(0xFFE45DA0),
        Color(0xFFFF99CC),
        Color(0xFFFEC4E1),
        Color(0xFFFDDCEC),
        Color(0xFFFEEBF4),
    ),
    dataVisualization = GDSDataVisualizationColors(
        Color(0xFFD6D6D6),
        Color(0xFF949494),
        Color(0xFF0081A2),
        Color(0xFF0077CD),
        Color(0xFFDA291C),
        Color(0xFFBF8D23),
        Color(0xFF00853F),
        Color(0xFF0081A2),
        Color(0xFF0077CD),
        Color(0xFF3CC1E2),
        Color(0xFF00853F),
        Color(0xFFFA001B),
        Color(0xFFBF8D23),
    ),
    tag = GDSTagColors(),
)

/**
 * Thirteen radii are passed by position. The first nine rise from 0dp to 99999dp, and the last
 * four go back to 4dp and 99999dp, so equal slots stay equal only if they are edited together.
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
 * The focus widths match thick at 2dp and card matches thin at 1dp, but each is a separate literal
 * that must be changed on its own.
 */
private fun telusAlbertaBorderWidths() = GDSBorderWidths(
    thin = 1.dp,
    thick = 2.dp,
    outerFocus = 2.dp,
    innerFocus = 2.dp,
    card = 1.dp,
)

/**
 * The values rise strictly, 0, 4, 8, 12, 16, 24, 32, 40, 48, 64, 80, from none to five.
 * Keep that order when editing so a larger name never gives a smaller gap.
 */
private fun telusAlbertaSpacing() = GDSSpacing(
    none = 0.dp,
    quarter = 4.dp,
    half = 8.dp,
    threeQuarters = 12.dp,
    one = 16.dp,
    oneAndHalf = 24.dp,
    two = 32.dp,
    twoAndHalf = 40.dp,
    three = 48.dp,
    four = 64.dp,
    five = 80.dp
)

/**
 * Dropdowns get a lower shadow than the default; cards stay flat.
 */
private fun telusAlbertaShadows() = GDSShadows(
    card = 0.dp,
    dropdown = 6.dp,
)
