package dfd.chat.model;

/**
 * Stand-in for the DFD chat SDK's kind of a navigation action ({@link Navigate}): within the chat
 * or to a screen of the host app.
 */
public enum NavigationType {
    CHAT,
    APP,
}
