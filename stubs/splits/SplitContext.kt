// Stands in for Play Core's split-install context: a Context over the app's.
package splits

import android.content.Context
import android.content.ContextWrapper

class SplitContext(base: Context) : ContextWrapper(base)
