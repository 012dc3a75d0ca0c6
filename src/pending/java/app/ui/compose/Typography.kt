/*
 * Holds thirteen text styles, each copied from BaseTextStyle with its own weight, size, line
 * height and letter spacing. Every style is passed through normalizeTextStyle before it is stored.
 * Eleven styles can be replaced through constructor parameters. h5 and subtitle2 have no parameter
 * and are always built from fixed values in init. ComposableContentLambda reads the button style
 * from the instance stored under ThemeStateKey. equals, hashCode and toString cover all thirteen
 * properties.
 */
package app.ui.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * @param h1 h1 (96sp Light, -1.5 letterSpacing)
 * @param h2 h2 (60sp Light, -0.5 letterSpacing)
 * @param h3 h3 (48sp Normal/400, 0 letterSpacing)
 * @param h4 h4 (34sp Normal/400, 0.25 letterSpacing)
 * @property h5 h5 (24sp Normal/400, 0 letterSpacing)
 * @param h6 h6 (20sp Medium/500, 0.15 letterSpacing)
 * @param subtitle1 subtitle1 (16sp Normal/400, 0.15 letterSpace)
 * @property subtitle2 subtitle2 (14sp Medium/500, 0.1 letterSpace)
 * @param body1 body1 (16sp Normal/400, 0.5 letterSpacing)
 * @param body2 body2 (14sp Normal/400, 0.25 letterSpacing)
 * @param button button (14sp Medium/500, 1.25 letterSpacing)
 * @param caption caption (12sp Normal/400, 0.4 letterSpacing)
 * @param overline overline (10sp Normal/400, 1.5 letterSpacing)
 */
class Typography(
    h1: TextStyle = BaseTextStyle.copy(
        fontWeight = FontWeight.Light,
        fontSize = 96.sp,
        lineHeight = 112.sp,
        letterSpacing = (-1.5).sp
    ),
    h2: TextStyle = BaseTextStyle.copy(
        fontWeight = FontWeight.Light,
        fontSize = 60.sp,
        lineHeight = 72.sp,
        letterSpacing = (-0.5).sp
    ),
    h3: TextStyle = BaseTextStyle.copy(
        fontWeight = FontWeight.Normal,
        fontSize = 48.sp,
        lineHeight = 56.sp,
        letterSpacing = 0.sp
    ),
    h4: TextStyle = BaseTextStyle.copy(
        fontWeight = FontWeight.Normal,
        fontSize = 34.sp,
        lineHeight = 36.sp,
        letterSpacing = 0.25.sp
    ),
    h6: TextStyle = BaseTextStyle.copy(
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.15.sp
    ),
    subtitle1: TextStyle = BaseTextStyle.copy(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.15.sp
    ),
    body1: TextStyle = BaseTextStyle.copy(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    body2: TextStyle = BaseTextStyle.copy(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.25.sp
    ),
    button: TextStyle = BaseTextStyle.copy(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 16.sp,
        letterSpacing = 1.25.sp
    ),
    caption: TextStyle = BaseTextStyle.copy(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.4.sp
    ),
    overline: TextStyle = BaseTextStyle.copy(
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        lineHeight = 16.sp,
        letterSpacing = 1.5.sp
    )
) {
    // Each property holds what normalizeTextStyle returns for its style, never the raw argument,
    // and is assigned exactly once in init.
    val h1: TextStyle
    val h2: TextStyle
    val h3: TextStyle
    val h4: TextStyle
    // Fixed at 24sp Normal with a 24sp line height; callers cannot replace it.
    val h5: TextStyle
    val h6: TextStyle
    val subtitle1: TextStyle
    // Fixed at 14sp Medium with a 24sp line height; callers cannot replace it.
    val subtitle2: TextStyle
    val body1: TextStyle
    val body2: TextStyle
    val button: TextStyle
    val caption: TextStyle
    val overline: TextStyle

    // The constructor parameters share names with the properties, so this. selects the property,
    // while a bare name here reads the constructor argument.
    init {
        this.h1 = normalizeTextStyle(h1)
        this.h2 = normalizeTextStyle(h2)
        this.h3 = normalizeTextStyle(h3)
        this.h4 = normalizeTextStyle(h4)
        // Changing h5 means editing these values, because the constructor has no h5 parameter.
        this.h5 = normalizeTextStyle(
            BaseTextStyle.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 24.sp,
                lineHeight = 24.sp,
                letterSpacing = 0.sp
            )
        )
        this.h6 = normalizeTextStyle(h6)
        this.subtitle1 = normalizeTextStyle(subtitle1)
        // Like h5, subtitle2 is built only here, so its values can change only in this block.
        this.subtitle2 = normalizeTextStyle(
            BaseTextStyle.copy(
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                lineHeight = 24.sp,
                letterSpacing = 0.1.sp
            )
        )
        this.body1 = normalizeTextStyle(body1)
        this.body2 = normalizeTextStyle(body2)
        this.button = normalizeTextStyle(button)
        this.caption = normalizeTextStyle(caption)
        this.overline = normalizeTextStyle(overline)
    }

    // Compares the normalized styles one by one and stops at the first mismatch, so two instances
    // built from different arguments are still equal if normalization gives matching styles.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Typography) {
            return false
        }
        if (h1 != other.h1) {
            return false
        }
        if (h2 != other.h2) {
            return false
        }
        if (h3 != other.h3) {
            return false
        }
        if (h4 != other.h4) {
            return false
        }
        if (h5 != other.h5) {
            return false
        }
        if (h6 != other.h6) {
            return false
        }
        if (subtitle1 != other.subtitle1) {
            return false
        }
        if (subtitle2 != other.subtitle2) {
            return false
        }
        if (body1 != other.body1) {
            return false
        }
        if (body2 != other.body2) {
            return false
        }
        if (button != other.button) {
            return false
        }
        if (caption != other.caption) {
            return false
        }
        if (overline != other.overline) {
            return false
        }
        return true
    }

    // Folds the styles in the same order as equals, multiplying by 31 at each step. A new style
    // must be added here, in equals and in toString alike.
    override fun hashCode(): Int {
        var result = h1.hashCode()
        result = 31 * result + h2.hashCode()
        result = 31 * result + h3.hashCode()
        result = 31 * result + h4.hashCode()
        result = 31 * result + h5.hashCode()
        result = 31 * result + h6.hashCode()
        result = 31 * result + subtitle1.hashCode()
        result = 31 * result + subtitle2.hashCode()
        result = 31 * result + body1.hashCode()
        result = 31 * result + body2.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + caption.hashCode()
        return 31 * result + overline.hashCode()
    }

    override fun toString(): String {
        // Lists every property in declaration order, using each style's own toString.
        return "Typography(h1=" + h1 + ", h2=" + h2 + ", h3=" + h3 + ", h4=" + h4 + ", h5=" + h5 + ", h6=" + h6 + ", subtitle1=" + subtitle1 + ", subtitle2=" + subtitle2 + ", body1=" + body1 + ", body2=" + body2 + ", button=" + button + ", caption=" + caption + ", overline=" + overline + ")"
    }
}
