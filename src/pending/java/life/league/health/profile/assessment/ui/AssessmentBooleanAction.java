/*
 * Zero-argument callback that packs three unrelated actions into one class, chosen at invoke time
 * by kind. The target holds whatever object that kind needs, so its runtime type must match the
 * kind, or the cast in invoke throws ClassCastException.
 */
package life.league.health.profile.assessment.ui;

import life.league.genesis.core.alpha.component.accordion.GenesisAccordionKt;

import kotlin.jvm.functions.Function0;

import ro.e1_2;
import ro.l1_2;

import kotlin.Unit;

public final class AssessmentBooleanAction implements Function0 {
    public final Object target;
    public final boolean flag;
    public final int kind;

    /**
     * Fixes kind at 2, which lands in the default branch, so the target must be a Boolean.
     */
    public AssessmentBooleanAction(Boolean target, boolean flag) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
    }

    public AssessmentBooleanAction(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AssessmentLoadingFragment.onLoadingStateChanged(this.flag, (AssessmentLoadingFragment) this.target);
            case 1: {
                a1.f_2 holder = (a1.f_2) this.target;
                boolean flag = this.flag;
                // Kind 1 always returns Unit, whether or not flag is set and whether or not a
                // current value exists.
                Unit unit = Unit.a;
                // When the flag is set, the pending handle (if any) is completed with the unit value.
                if (flag) {
                    e1_2 current = holder.i();
                    if (current != null) {
                        ((l1_2) current).b(unit);
                    }
                }
                return unit;
            }
            default:
                return GenesisAccordionKt.toggleExpanded((Boolean) this.target, this.flag);
        }
    }
}
