package life.league.server

/**
 * Indicates that the SDK configurations could not be fetched.
 * @param message details appended to the exception message.
 */
class SDKConfigurationException(message: String) :
    Exception("Could not fetch configurations: $message")
