// Joins the Provider the files name to javax.inject's.
package factory

typealias Provider = javax.inject.Provider<Any?>
