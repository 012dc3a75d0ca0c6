/*
 * Stateless h1_2 subtype exposed through the shared INSTANCE singleton.
 */
package app.gesture.state;

import app.gesture.state.h1_2;

public final class StopAction extends h1_2 {
    public static final StopAction INSTANCE = new StopAction();
}
