// Stands in for two library classes R8 merged under this name: ICU's UnitsRouter (its routes) and the Realtime
// Database's GetTokenCompletionListener (told the token, or null).
package app.core

open class MultiCallback(val routes: Any?) {
    open fun deliver(token: Any?) {
    }
}
