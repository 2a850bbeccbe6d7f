// The name TaskRunnable gives Firebase's InternalTokenResult (stubs/app/authstate/TokenState.kt).
package app.auth

typealias AuthTokenResult = app.authstate.TokenState
