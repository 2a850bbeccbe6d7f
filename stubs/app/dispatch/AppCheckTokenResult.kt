// Stands in for firebase-appcheck's AppCheckTokenResult: the token a listener hears of.
package app.dispatch

class AppCheckTokenResult(val token: String?)
