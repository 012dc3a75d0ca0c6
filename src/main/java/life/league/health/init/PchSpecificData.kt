/*
 * Holds one navigation flag and two Int action ids, one for QR generation and one for the QR
 * scanner.
 */
package life.league.health.init

data class PchSpecificData(
    val skipMyMetricsScreenAndTransferAllLogicFromItToMyHealthLandingScreen: Boolean,
    val navigateToQrGenerationActionId: Int,
    val navigateToQrScannerActionId: Int,
)
