/*
 * Carries one SideEffectFactory, fixed at construction, in a public final field.
 */
package life.league.albertahealth.injection;

import effect.SideEffectFactory;

public final class InjectionHolder {
  public final SideEffectFactory component;

  public InjectionHolder(final SideEffectFactory component) {
    this.component = component;
  }
}
