/*
 * Routes a three-argument composable callback to one of thirty fixed content lambdas held by the
 * asset card, configurable headline card and image card singleton holders. invoke receives the
 * scope, the Composer and the changed bitmask as plain Objects. It casts the scope to whichever of
 * two scope types the selected target takes, unboxes the bitmask with intValue, and returns the
 * target's result unchanged. No state is shared beyond the final classId, so there is no call
 * order to respect and one instance can be reused for every invocation.
 */
package life.league.genesis.commons.compose.component.card;

import i0.b0_2;
import i0.j2_2;

/**
 * Stateless callback: classId alone selects one of the fixed composable singletons, so instances
 * with equal classIds behave identically. Callers pick content by number, so inserting or
 * renumbering a case shifts what every later classId renders.
 */
public final class CardComposableLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Set once in the constructor and never changed, so an instance routes every call to the same
     * target for its whole life.
     */
    public final int classId;

    /**
     * Accepts any int without a range check. A value with no matching case is not rejected here;
     * it falls to the default branch when invoked.
     */
    public CardComposableLambda(int classId) {
        this.classId = classId;
    }

    /**
     * Function3 erases the parameter types, so type errors surface only at the casts inside each
     * case, not when the lambda is built or passed around.
     */
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // 0 to 6 reach the asset card singletons, 7 to 25 the configurable headline card ones, and
        // 26 onward the image card ones. 29, and every unlisted value including negatives, lands
        // on PointsPillButtons.
        switch (this.classId) {
            // changedObject must be a boxed Integer. A Long or any other Number fails the Integer
            // cast before intValue runs.
            case 0: {
                // scopeObject is cast to j2_2 for the asset card, face-id image and icon,
                // checkmark and image card pill entries, and to b0_2 for the rest. Each classId
                // must be given the scope its target expects, or the cast throws
                // ClassCastException. A null changedObject throws NullPointerException.
                return ComposableSingletons$AssetCardKt.avatarPlaceholderAssetContent((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 1: {
                return ComposableSingletons$AssetCardKt.avatarAssetCardContent((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            // Ids 2 and 3 call two distinct plus-icon pill lambdas rather than one shared target,
            // so treating them as interchangeable would change what the caller of one of them
            // renders.
            case 2: {
                return ComposableSingletons$AssetCardKt.pillPlusIconContent((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 3: {
                return ComposableSingletons$AssetCardKt.pillPlusIconSecondContent((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 4: {
                return ComposableSingletons$AssetCardKt.pillPointsContent((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 5: {
                return ComposableSingletons$AssetCardKt.secondAvatarAssetContent((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 6: {
                return ComposableSingletons$AssetCardKt.emptyPillButtonContent((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 7: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.headlineWithImage((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 8: {
                // The scope type is not uniform within the headline group. Ids 8, 13 and 19 cast
                // to j2_2, while the other ids from 7 to 25 cast to b0_2, so the expected scope
                // cannot be inferred from the range alone. For example, classId 8 given a b0_2
                // scope throws at this cast even though ids 7 and 9 accept that same scope.
                return ComposableSingletons$ConfigurableHeadlineCardKt.faceIdImage((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 9: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.eyebrowWithIcon((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 10: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.cardLongBodyText((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 11: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.headlineOnColor((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 12: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.headlineCardImage((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 13: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.faceIdIcon((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 14: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.cardEyebrowIcon((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 15: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.cardBodyContent((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 16: {
                // Ids 11 and 16 are two separate on-color headline lambdas, and both take b0_2.
                return ComposableSingletons$ConfigurableHeadlineCardKt.headlineOnColorAlt((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 17: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.headlineCard((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 18: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.headlineWithBadge((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 19: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.checkmarkIcon((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 20: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.cardBadge((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 21: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.activitiesCompletedSummary((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 22: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.headlineImageCard((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 23: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.exampleBodyContent((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 24: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.footerContent((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 25: {
                return ComposableSingletons$ConfigurableHeadlineCardKt.previewImage((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            // Only id 26 in the image card group casts to b0_2. Ids 27 and 28 and the default
            // branch all cast to j2_2.
            case 26: {
                return ComposableSingletons$ImageCardKt.StressManagementImageContent((b0_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 27: {
                return ComposableSingletons$ImageCardKt.PillButtonPlusIcon((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            case 28: {
                return ComposableSingletons$ImageCardKt.PillButtonPlusIconAlt((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
            // This branch absorbs every unmatched id, so a mistyped classId such as 100 does not
            // fail fast. It renders PointsPillButtons and throws only if the scope passed is not a
            // j2_2.
            default: {
                return ComposableSingletons$ImageCardKt.PointsPillButtons((j2_2) scopeObject, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedObject).intValue());
            }
        }
    }
}
