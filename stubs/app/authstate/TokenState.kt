// Stands in for Firebase's InternalTokenResult: the id token a listener hears of.
package app.authstate

class TokenState(val token: String?)
