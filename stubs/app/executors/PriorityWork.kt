// Stands in for Firebase's CustomThreadFactory: the priority and StrictMode policy of its threads.
package app.executors

import android.os.StrictMode

class PriorityWork(val priority: Int, val policy: StrictMode.ThreadPolicy?)
