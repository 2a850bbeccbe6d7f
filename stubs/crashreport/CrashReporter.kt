// Stand-in for FirebaseCrashlytics: the entry point holding the crash-report core.
package crashreport

import crashcore.CrashCore

class CrashReporter {
    @JvmField
    val core = CrashCore()
}
