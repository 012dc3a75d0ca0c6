/*
 * A single-method factory that turns an f2_2 request into a g2_2 session.
 */
package app.animation;

import app.animation.f2_2;
import app.animation.g2_2;

public interface SessionFactory {
    g2_2 createSession(f2_2 request);
}
