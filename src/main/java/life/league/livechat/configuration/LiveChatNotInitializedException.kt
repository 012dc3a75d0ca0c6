/*
 * Thrown when LiveChat.liveChatComponent is read before LiveChat.initialize has stored a
 * component.
 */
package life.league.livechat.configuration

internal class LiveChatNotInitializedException : Exception(
    "Error, the LiveChat module has not been initialized. " +
            "Please call LiveChat.initialize(...) in your application's Application.onCreate() method."
)
