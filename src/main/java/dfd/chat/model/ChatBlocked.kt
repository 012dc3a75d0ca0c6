package dfd.chat.model

/**
 * The server refused the session token (401): the session ignores messages until it is given a new
 * token with updateSessionToken.
 */
object ChatBlocked : ChatEvent
