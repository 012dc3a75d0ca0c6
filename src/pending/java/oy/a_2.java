package oy;

import org.joda.time.base.BaseDateTime;

import qy.u_2;

/**
 * f() and g() cast this to BaseDateTime, so a subclass that is not one throws ClassCastException.
 */
public abstract class a_2 extends c_2 {
    public a_2() {
        super(0);
    }

    @Override
    public final String toString() {
        return u_2.E.d(this);
    }

    // Field value of the chronology at this instant.
    public final int f() {
        return ((BaseDateTime) this).a().g().c(((BaseDateTime) this).b());
    }

    // Field value of the chronology at this instant.
    public final int g() {
        return ((BaseDateTime) this).a().L().c(((BaseDateTime) this).b());
    }

    /**
     * The marker is ignored, so this behaves like the no-arg constructor.
     */
    public a_2(int marker) {
        super(0);
    }
}
