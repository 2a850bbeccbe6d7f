/*
 * Lets code in app.text refer to adapters.BindingAdapters as TextBindings.
 */
package app.text

typealias TextBindings = adapters.BindingAdapters
