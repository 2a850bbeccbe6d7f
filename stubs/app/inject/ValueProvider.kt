// The name TaskRunnable gives javax.inject's Provider (stubs/inject/Provider.kt).
package app.inject

typealias ValueProvider = inject.Provider
