// Stands in for the merged continuation that reads a location availability answer: the one stand-in
// callbacks.CallbackDispatcher.
package lambdas

typealias CallbackGroup = callbacks.CallbackDispatcher
