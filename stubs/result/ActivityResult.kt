// Stands in for androidx.activity's ActivityResult: a result code and its data.
package result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)
