/*
 * Casts each of its three arguments to String, passes them to one static helper on
 * MasonryLegacyDiComponentImpl and returns that helper's result.
 */
package life.league.masonry.legacy.di;

import kotlin.jvm.functions.Function3;

public final class LegacyDiStringFactory implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return MasonryLegacyDiComponentImpl.get_3970_stringOfMasonryTemplateFullLmListUseCaseKtdeviceId$lambda$5$lambda$2((String) obj, (String) obj2, (String) obj3);
    }
}
