/*
 * Routes a single Function2 class to one of thirty preset two-argument bodies, chosen by the index
 * fixed at construction. Most cases cast the first argument to a Composer and the second to an
 * Integer. They forward both to a static lambda body in a preview or component singleton holder
 * and return whatever that body returns. One case instead treats the arguments as a ColorValue and
 * a Unit. The instance holds nothing but its final index, so repeated calls on one object always
 * take the same branch.
 */
package compose.previews;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import graphics.ColorValue;

import kotlin.Unit;

import life.league.genesis.commons.compose.component.graph.thermobar.ComposableSingletons$GenesisThermobarKt;
import life.league.genesis.core.component.card.preview.ComposableSingletons$PreviewGenesisComposableCardKt;
import life.league.genesis.core.component.divider.ComposableSingletons$GenesisDividerKt;
import life.league.genesis.core.component.tabs.ComposableSingletons$GenesisTabRowKt;
import life.league.healthjourney.carelibrary.components.searchField.ComposableSingletons$CareLibrarySearchFieldKt;
import life.league.healthjourney.carelibrary.components.searchField.ComposableSingletons$CareLibrarySearchFieldPreviewKt;
import life.league.healthjourney.programs.component.ComposableSingletons$CobrandingBannerKt;
import life.league.healthjourney.programs.library.component.ComposableSingletons$ActionHeaderKt;

// Two-argument singleton lambda bodies, selected by index.
public final class ComposableSingletonLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 pick their own case, and any other value,
     * including a negative one, falls to the default ActionHeader body.
     */
    public final int index;

    public ComposableSingletonLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (index) {
            case 0:
                // Cases 0 to 17 all forward to preview card bodies. Their order does not follow
                // the lambda numbering (case 0 is lambda67, case 1 is lambda35), so look up an
                // index by its case, not by the name.
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda67$lambda69((Composer) o, (Integer) o1);
            case 1:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda35$lambda37((Composer) o, (Integer) o1);
            case 2:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda29$lambda31((Composer) o, (Integer) o1);
            case 3:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda33$lambda35((Composer) o, (Integer) o1);
            case 4:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda27$lambda29((Composer) o, (Integer) o1);
            case 5:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda37$lambda39((Composer) o, (Integer) o1);
            case 6:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda21$lambda23((Composer) o, (Integer) o1);
            case 7:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda23$lambda25((Composer) o, (Integer) o1);
            case 8:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda39$lambda41((Composer) o, (Integer) o1);
            case 9:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda25$lambda27((Composer) o, (Integer) o1);
            case 10:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda31$lambda33((Composer) o, (Integer) o1);
            case 11:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda17$lambda19((Composer) o, (Integer) o1);
            case 12:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda51$lambda53((Composer) o, (Integer) o1);
            case 13:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda41$lambda43((Composer) o, (Integer) o1);
            case 14:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda43$lambda45((Composer) o, (Integer) o1);
            case 15:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda49$lambda51((Composer) o, (Integer) o1);
            case 16:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda55$lambda57((Composer) o, (Integer) o1);
            case 17:
                return ComposableSingletons$PreviewGenesisComposableCardKt.lambda53$lambda55((Composer) o, (Integer) o1);
            case 18:
                return ComposableSingletons$CobrandingBannerKt.lambda3$lambda9((Composer) o, (Integer) o1);
            case 19: {
                // The second argument is cast only for the type check and its value is never read.
                // Anything other than a Unit or null throws ClassCastException here.
                Unit unit = (Unit) o1;
                // Sets the flag on the receiver and returns Unit.
                ((ColorValue) o).dirty = true;
                // The shared Unit singleton is returned, not the receiver, so callers get the same
                // result as from the other Unit-returning bodies.
                return Unit.INSTANCE;
            }
            case 20:
                // Cases 20 to 23 share the thermobar holder. As with the card cases, index order
                // and suffix order differ: 20 maps to lambda16, while 22 maps to lambda12.
                return ComposableSingletons$GenesisThermobarKt.lambda16$lambda18((Composer) o, (Integer) o1);
            case 21:
                return ComposableSingletons$GenesisThermobarKt.lambda18$lambda20((Composer) o, (Integer) o1);
            case 22:
                return ComposableSingletons$GenesisThermobarKt.lambda12$lambda14((Composer) o, (Integer) o1);
            case 23:
                return ComposableSingletons$GenesisThermobarKt.lambda14$lambda16((Composer) o, (Integer) o1);
            case 24:
                return ComposableSingletons$GenesisDividerKt.lambda1$lambda3((Composer) o, (Integer) o1);
            case 25:
                return ComposableSingletons$GenesisTabRowKt.lambda3$lambda10((Composer) o, (Integer) o1);
            case 26:
                return ComposableSingletons$GenesisTabRowKt.lambda1$lambda3((Composer) o, (Integer) o1);
            case 27:
                return ComposableSingletons$CareLibrarySearchFieldKt.lambda1$lambda3((Composer) o, (Integer) o1);
            case 28:
                return ComposableSingletons$CareLibrarySearchFieldPreviewKt.lambda1$lambda2$lambda1((Composer) o, (Integer) o1);
            // The default also takes any index outside 0..28, so an unexpected index renders the
            // ActionHeader body instead of failing.
            default:
                return ComposableSingletons$ActionHeaderKt.lambda8$lambda17((Composer) o, (Integer) o1);
        }
    }
}
