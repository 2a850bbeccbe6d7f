// Stands in for a library helper built around one TextView (only construction is used).
package text

import android.widget.TextView

class TextViewHelper(val view: TextView)
