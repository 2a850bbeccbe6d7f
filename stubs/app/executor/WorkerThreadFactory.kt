// Stands in for Glide's GlideExecutor thread factory.
package app.executor

class WorkerThreadFactory(val strictNetwork: Boolean)
