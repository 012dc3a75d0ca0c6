/*
 * Stateless h1_2 subtype exposed through the shared INSTANCE singleton.
 */
package app.gesture.state;

import app.gesture.state.h1_2;

public final class ResetAction extends h1_2 {
    public static final ResetAction INSTANCE = new ResetAction();
}
