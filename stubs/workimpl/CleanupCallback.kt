// Stands in for WorkManager's database callback that prunes finished work, by the configured clock.
package workimpl

import java.time.Clock

class CleanupCallback(val clock: Clock)
