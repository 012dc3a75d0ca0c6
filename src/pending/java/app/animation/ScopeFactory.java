/*
 * A ScopeSpec that can also build a Scope for a given target.
 */
package app.animation;

public interface ScopeFactory extends ScopeSpec {
    Scope create(ScopeTarget target);
}
