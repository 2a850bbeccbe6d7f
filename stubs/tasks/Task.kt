// Stands in for a crypto library's engine factory: makes a JCA engine from an optional provider.
package tasks

import java.security.Provider

interface Task {
    fun createSha512Instance(provider: Provider?): Any
}
