/*
 * Declares start and finish, begin and end, and handler registration as a single handler, a set or
 * an ordered set. It also declares resolver registration, a Set snapshot, reset, flush, release
 * and close, and fixes no call order itself.
 */
package app.types;

import java.util.LinkedHashSet;
import java.util.Set;

public interface TypeRecorder {
    void start();
    void finish();
    void flush();
    void addHandler(Handler handler);
    void addAll(Set handlers);
    void addAllOrdered(LinkedHashSet handlers);
    void reset();
    void register(TypeNameResolver resolver);
    void begin();
    void end();
    Set snapshot();
    void release();
    void close();
}
