/*
 * Callbacks an implementer receives on create, pause and resume.
 */
package app.data.store;

public interface Lifecycle {
    void onCreate();

    void onPause();

    void onResume();
}
