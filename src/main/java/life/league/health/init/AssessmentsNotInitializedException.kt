/*
 * Exception whose fixed message tells callers to call Assessments.initialize in
 * Application.onCreate.
 */
package life.league.health.init

class AssessmentsNotInitializedException :
    Exception(
        "Error, the health module has not been initialized. Please call Assessments.initialize(...) " +
            "in your application's Application.onCreate() method.",
    )
