package life.league.genesis.core.theme.rtlsupport

/**
 * provider responsible for creating the implementation of [GDSRTLSupport]
 */
internal class GDSRTLSupportProvider {
    /**
     * Each call builds a new instance with its own list and callback.
     */
    fun create(): GDSRTLSupport = GDSRTLSupportImpl()
}
