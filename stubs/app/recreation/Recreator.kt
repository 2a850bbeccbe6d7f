// Stands in for androidx.core's ActivityRecreator: ActivityThread's performStopActivity, looked up once.
package app.recreation

import java.lang.reflect.Method

object Recreator {
    private val activityThread: Class<*>? = try {
        Class.forName("android.app.ActivityThread")
    } catch (e: Throwable) {
        null
    }

    @JvmField
    val performStopWithReason: Method? = find(android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)

    /**
     * Looked up on each read and throws if absent; ActivityRecreator's stays null.
     */
    val performStop: Method
        get() = find(android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!)
            ?: throw NoSuchMethodException("performStopActivity")

    private fun find(vararg types: Class<*>): Method? = try {
        activityThread?.getDeclaredMethod("performStopActivity", *types)?.apply { isAccessible = true }
    } catch (e: Throwable) {
        null
    }
}
