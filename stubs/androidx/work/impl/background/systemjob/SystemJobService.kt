// Stands in for WorkManager's SystemJobService: no jobs run here.
package androidx.work.impl.background.systemjob

import android.app.job.JobParameters
import android.app.job.JobService

class SystemJobService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = false
}
