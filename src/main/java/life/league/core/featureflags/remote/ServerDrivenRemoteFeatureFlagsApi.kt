/*
 * Marks flag sources backed by server-driven SDK configuration, adding no members.
 */
package life.league.core.featureflags.remote

interface ServerDrivenRemoteFeatureFlagsApi : RemoteFeatureFlagsApi
