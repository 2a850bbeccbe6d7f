// Stands in for Crashlytics' settings fetch callable: fetches the settings JSON through the fetcher.
package monitor

import app.core.LocationPermissionLauncher
import crashsettings.SettingsFetcher
import java.util.concurrent.Callable

class IndexedTask(private val owner: LocationPermissionLauncher, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? = (owner.first as SettingsFetcher).fetchSettings()
}
