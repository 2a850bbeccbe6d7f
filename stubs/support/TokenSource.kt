// Stands in for Firebase's InternalAuthProvider: gets a token.
package support

import com.google.android.gms.tasks.Task

interface TokenSource {
    fun fetchToken(forceRefresh: Boolean): Task<Any?>
}
