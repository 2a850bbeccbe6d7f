// Stands in for FirebaseApp: the apps by name.
package app.registry

class AppRegistry private constructor(val name: String) {
    companion object {
        private val apps = HashMap<String, AppRegistry>()

        @JvmStatic
        fun getByName(name: String): AppRegistry = synchronized(apps) { apps.getOrPut(name) { AppRegistry(name) } }
    }
}
