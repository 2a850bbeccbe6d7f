// Stands in for a library task that runs without arguments.
package runners

interface Runner {
    fun run()
}
