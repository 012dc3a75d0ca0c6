/*
 * Defines the app's text scale as a value object of named TextStyle slots with default sizes,
 * weights and line heights, then translates it into either Material 3 or Material 2 typography so
 * components from both libraries draw from one source. Callers build or copy a GDSTypography and
 * call one of the two converters; each call creates a new Typography object and no state is shared
 * between calls.
 */
package life.league.genesis.core.theme.compose.typography

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Typography as Material3Typography

/**
 * Every slot can be replaced through a constructor argument or copy(), and any TextStyle field not
 * set here, such as font family or color, stays unspecified. Letter spacing in em scales with font
 * size: subtitleOne's -0.2em at 16sp comes to -3.2sp, and overline's 0.6em at 12sp comes to 7.2sp.
 */
data class GDSTypography(
    val headingOne: TextStyle =
        TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 40.sp,
        ),
    val headingTwo: TextStyle =
        TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 32.sp,
        ),
    val headingThree: TextStyle =
        TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp,
        ),
    val headingFour: TextStyle =
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
        ),
    val subtitleOne: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp,
            letterSpacing = (-.2).em,
        ),
    val subtitleTwo: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
            letterSpacing = (-.2).em,
        ),
    val bodyOne: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
        ),
    val bodyOneSecondary: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
        ),
    val bodyTwo: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
        ),
    val bodyTwoSecondary: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
        ),
    val buttonOne: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            letterSpacing = (-.2).em,
        ),
    val buttonTwo: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = (-.2).em,
        ),
    val label: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
        ),
    val caption: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
        ),
    val overline: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 16.sp,
            letterSpacing = 0.6.em,
        ),
    val tab: TextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 12.sp,
        ),
) {
    // Maps eleven slots onto Material 3 roles. Roles not named here, such as headlineLarge,
    // headlineSmall, titleLarge and labelMedium, keep the Material 3 library defaults. The tab,
    // label, buttonTwo and both secondary body styles are not carried over.
    fun toMaterial3Typography(): Material3Typography {
        return Material3Typography(
            displayLarge = headingOne,
            displayMedium = headingTwo,
            displaySmall = headingThree,
            headlineMedium = headingFour,
            titleMedium = subtitleOne,
            titleSmall = subtitleTwo,
            bodyLarge = bodyOne,
            bodyMedium = bodyTwo,
            bodySmall = caption,
            labelLarge = buttonOne,
            labelSmall = overline,
        )
    }

    // Maps slots onto Material 2 roles. h5 and subtitle2 are not passed, so they keep the library
    // defaults, while tab, the 10sp style, fills h6 and the four heading styles fill h1 to h4.
    fun toMaterialTypography(): Typography {
        return Typography(
            h1 = headingOne,
            h2 = headingTwo,
            h3 = headingThree,
            h4 = headingFour,
            h6 = tab,
            subtitle1 = subtitleOne,
            body1 = bodyOne,
            body2 = bodyTwo,
            button = buttonOne,
            caption = caption,
            overline = overline,
        )
    }
}
