/*
 * Adapts a DnsResolver to OkHttp's Dns so lookups can be traced as breadcrumbs. Each lookup is
 * passed to the wrapped resolver, and the result or exception goes back to OkHttp unchanged. A
 * successful lookup by a resolver other than DnsResolver.SYSTEM records an INFO breadcrumb listing
 * its addresses. A failed lookup by any resolver records an ERROR breadcrumb. Nothing is recorded
 * when RestAPIUtils.breadcrumbDelegate is null.
 */
@file:JvmName("DnsResolverKt")

package life.league.networking.dns

import okhttp3.Dns
import life.league.networking.utils.RestAPIUtils
import life.league.observability.model.BreadcrumbLevel
import java.net.InetAddress

/**
 * Convert this DnsResolver to an OkHttp Dns implementation
 */
fun DnsResolver.toOkHttpDns(): Dns =
    object : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            // Check if this is the SYSTEM resolver
            val dnsType =
                when (this@toOkHttpDns) {
                    // SYSTEM is matched by equality and given a fixed label; any other resolver is
                    // labelled by its runtime class name.
                    DnsResolver.SYSTEM -> "SYSTEM"
                    else -> this@toOkHttpDns.javaClass.simpleName
                }

            try {
                val addresses = this@toOkHttpDns.lookup(hostname)

                // Only create breadcrumb for non-system resolvers
                if (dnsType != "SYSTEM") {
                    // Addresses are joined as one comma-separated string, and an address whose
                    // hostAddress is null adds an empty entry.
                    val ipAddresses = addresses.joinToString(", ") { it.hostAddress ?: "" }

                    RestAPIUtils.breadcrumbDelegate?.invoke(
                        BreadcrumbLevel.INFO,
                        "DNS",
                        "DNS resolution successful for $hostname",
                        mapOf(
                            "hostname" to hostname,
                            "dns_type" to dnsType,
                            "ip_addresses" to ipAddresses,
                            "status" to "success",
                        ),
                        "dns_resolution",
                    )
                }

                return addresses
            } catch (e: Exception) {
                // A missing message is replaced so that the breadcrumb text and the error_message
                // field are never null.
                val errorMessage = e.message ?: "Unknown DNS resolution error"
                val errorType = e.javaClass.simpleName

                RestAPIUtils.breadcrumbDelegate?.invoke(
                    BreadcrumbLevel.ERROR,
                    "DNS",
                    "DNS resolution failed for $hostname: $errorMessage",
                    mapOf(
                        "hostname" to hostname,
                        "dns_type" to dnsType,
                        "error_type" to errorType,
                        "error_message" to errorMessage,
                        "status" to "failure",
                    ),
                    "dns_resolution",
                )

                // The original exception is rethrown, so OkHttp still fails the call exactly as it
                // would without the breadcrumb.
                throw e
            }
        }
    }
