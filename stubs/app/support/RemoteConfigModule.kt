// Stands in for Firebase Performance's Dagger module that provides the remote config manager (only the type is used).
package app.support

class RemoteConfigModule
