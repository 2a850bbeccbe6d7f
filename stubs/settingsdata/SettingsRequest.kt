// Stands in for Crashlytics' SettingsRequest: the app instance id.
package settingsdata

class SettingsRequest(val instanceId: String?)
