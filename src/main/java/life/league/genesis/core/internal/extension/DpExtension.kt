/*
 * Tests a Dp against Dp.Unspecified, the unset sentinel.
 */
package life.league.genesis.core.internal.extension

import androidx.compose.ui.unit.Dp

public val Dp.isSpecified: Boolean
    get() = this != Dp.Unspecified

public val Dp.isUnspecified: Boolean
    get() = this == Dp.Unspecified
