// Stands in for WorkManager's StartStopToken.
package persist

import app.core.WorkRef

class RunToken(val id: WorkRef)
