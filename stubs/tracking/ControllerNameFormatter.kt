// Stands in for the lambda WorkConstraintsTracker logs its controllers with: each by its class's simple name.
package tracking

class ControllerNameFormatter : (Any?) -> CharSequence {
    override fun invoke(controller: Any?): CharSequence = controller?.javaClass?.simpleName.toString()

    companion object {
        @JvmField
        val INSTANCE = ControllerNameFormatter()
    }
}
