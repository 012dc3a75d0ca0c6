package life.league.networking.dns

import java.net.InetAddress

/**
 * Resolves host names for the SDK's HTTP clients; [toOkHttpDns] adapts it to OkHttp.
 */
fun interface DnsResolver {
    /**
     * All addresses of [hostname]; throws UnknownHostException when it cannot be resolved.
     */
    fun lookup(hostname: String): List<InetAddress>

    companion object {
        /**
         * The system resolver, InetAddress.getAllByName.
         */
        @JvmField
        val SYSTEM: DnsResolver = DnsResolver { hostname -> InetAddress.getAllByName(hostname).toList() }
    }
}
