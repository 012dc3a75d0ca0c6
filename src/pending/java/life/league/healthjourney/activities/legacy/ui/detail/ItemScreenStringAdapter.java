/*
 * A stateless four-argument function that casts its arguments to two Strings, an Integer and an
 * item detail and passes them straight to showCountPreview. A wrong type at any position throws
 * ClassCastException.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

public final class ItemScreenStringAdapter implements kotlin.jvm.functions.Function4 {


    @Override
    public Object invoke(Object s, Object s2, Object integer, Object healthJourneyItemDetail) {
        return HealthJourneyItemScreenKt.showCountPreview((String) s, (String) s2, (Integer) integer, (HealthJourneyItemDetail) healthJourneyItemDetail);
    }
}
