package life.league.genesis.core.theme.compose.icons

/**
 * GDS Icon System - Root Container
 *
 * Icons are organized by semantic category.
 */
data class GDSIcons(
    val `interface`: GDSInterfaceIcons = GDSInterfaceIcons(),
    val status: GDSStatusIcons = GDSStatusIcons(),
    val capability: GDSCapabilityIcons = GDSCapabilityIcons(),
    val social: GDSSocialIcons = GDSSocialIcons(),
    val biometric: GDSBiometricIcons = GDSBiometricIcons(),
    val descriptive: GDSDescriptiveIcons = GDSDescriptiveIcons(),
)
