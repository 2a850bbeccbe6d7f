// Stands in for WorkManager's NetworkRequestCompat: the platform network request a constraint asks for, if any.
package workutils

import android.net.NetworkRequest

class NetworkRequestSpec(val networkRequest: NetworkRequest?)
