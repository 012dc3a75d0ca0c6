/*
 * Closed set of sign-in methods, each carrying its string form.
 */
package life.league.authentication.core.model

sealed class SignInMethod(val value: String) {
    object Password : SignInMethod("password")
    object Google : SignInMethod("google")
}
