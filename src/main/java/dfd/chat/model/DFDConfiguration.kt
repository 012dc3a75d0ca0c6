package dfd.chat.model

import dfdlogger.DfdLogger

/**
 * hostUrl and logger have no defaults; id falls back to a placeholder literal unless set.
 */
data class DFDConfiguration(
    val hostUrl: String,
    /**
     * The organization identifier.
     */
    val id: String = "YOUR_ORGANIZATION_ID",
    /**
     * Configuration of the chat retry policy.
     *
     * If not provided, a default configuration is set.
     */
    val retryPolicy: RetryPolicy = RetryPolicy(),
    val logger: DfdLogger,
)
