/*
 * A ResponseListener that overrides nothing, so it keeps the listener's inherited behaviour.
 */
package net.jalvovia.connection;

import http.ResponseListener;

public final class NoOpCallback implements ResponseListener {
}
