// The name TaskRunnable gives Firestore's AbstractStream (stubs/app/task/BaseStream.kt).
package app.task

typealias ManagedStream = BaseStream
