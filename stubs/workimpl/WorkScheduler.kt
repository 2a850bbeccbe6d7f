// Joins the WorkManager name the image-database scheduling uses to the WorkManagerImpl stand-in.
package workimpl

typealias WorkScheduler = impl.WorkManagerImpl
