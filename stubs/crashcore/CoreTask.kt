// Stand-in for the Crashlytics core's worker tasks that set a custom key or record an exception.
package crashcore

class CoreTask private constructor(
    private val core: CrashCore,
    private val key: String?,
    private val value: String?,
    private val throwable: Throwable?
) : Runnable {
    constructor(core: CrashCore, key: String, value: String, kind: Int) : this(core, key, value, null)

    constructor(core: CrashCore, throwable: Throwable) : this(core, null, null, throwable)

    override fun run() {
        if (throwable != null) core.exceptions.add(throwable) else core.customKeys[key!!] = value!!
    }
}
