/*
 * Calls semVersionLessThan on pairs of version strings, each time with 1 as the third argument. It
 * expects true only when the first version is strictly lower, false when it is equal or higher,
 * and IllegalArgumentException when the text has no version form.
 */
package life.league.appsandsolutions.appupdates.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** App updates: the forced and recommended update checks rest on this version comparison. */
public class SemanticVersionExtensionTest {

    @Test
    public void anInstalledVersionBelowTheRequiredOneAsksForAnUpdate() {
        assertTrue(SemanticVersionExtensionKt.semVersionLessThan("1.2.3", "1.2.4", 1));
        assertTrue(SemanticVersionExtensionKt.semVersionLessThan("1.9.9", "2.0.0", 1));
        // Here minor 2 is below minor 10 when compared as numbers, so the result is true despite
        // the "-beta" suffix; comparing "2" and "10" as text would order them the other way.
        assertTrue(SemanticVersionExtensionKt.semVersionLessThan("1.2.3-beta", "1.10.0", 1));
        assertFalse(SemanticVersionExtensionKt.semVersionLessThan("1.2.3", "1.2.3", 1));
        assertFalse(SemanticVersionExtensionKt.semVersionLessThan("2.0.0", "1.9.9", 1));
    }

    @Test
    public void aVersionThatIsNoSemanticVersionIsRefused() {
        assertThrows(IllegalArgumentException.class,
                () -> SemanticVersionExtensionKt.semVersionLessThan("release", "1.0.0", 1));
    }
}
