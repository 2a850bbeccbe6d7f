// Stands in for Crashlytics' settings fetcher: its executors and the settings JSON it fetches.
package crashsettings

import java.util.concurrent.ExecutorService
import org.json.JSONObject

interface SettingsFetcher {
    val executors: Workers

    fun fetchSettings(): JSONObject?

    interface Workers {
        val common: ExecutorService
    }
}
