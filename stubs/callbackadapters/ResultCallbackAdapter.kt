// Joins the permission result callback named here to the app's own.
package callbackadapters

typealias ResultCallbackAdapter = app.permissions.PermissionResultCallback
