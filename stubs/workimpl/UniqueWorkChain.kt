// Joins the WorkManager name the image-database scheduling uses to the WorkContinuationImpl stand-in.
package workimpl

typealias UniqueWorkChain = impl.WorkContinuationImpl
