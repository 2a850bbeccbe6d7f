// Stands in for androidx.core's InputContentInfoCompat base impl: the content uri, its description and link.
package model

import android.content.ClipDescription
import android.net.Uri

class ContentInfoHolder(
    @JvmField val contentUri: Uri,
    @JvmField val description: ClipDescription,
    @JvmField val linkUri: Uri?,
    @JvmField val kind: Int
)
