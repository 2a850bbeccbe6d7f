// Stands in for Gson's UnsafeAllocator: makes an instance without running a constructor, through sun.misc.Unsafe.
package construction

class UnsafeAllocator private constructor() {
    fun newInstance(type: Class<*>): Any {
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val field = unsafeClass.getDeclaredField("theUnsafe")
        field.isAccessible = true
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(field.get(null), type)
    }

    companion object {
        @JvmField
        val INSTANCE = UnsafeAllocator()
    }
}
