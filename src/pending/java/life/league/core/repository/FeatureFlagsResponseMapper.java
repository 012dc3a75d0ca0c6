/*
 * Hands a FeatureFlagsResponse to extractFeatureFlags and returns its result; an argument of any
 * other type throws ClassCastException.
 */
package life.league.core.repository;

import life.league.core.model.FeatureFlagsResponse;

import kotlin.jvm.functions.Function1;

public final class FeatureFlagsResponseMapper implements Function1 {
    @Override
    public final Object invoke(Object it) {
        return UserRepositoryImpl$getUserFeatureFlags$1.extractFeatureFlags((FeatureFlagsResponse) it);
    }
}
