// Stands in for Glide's ResourceTranscoder: turns one resource into another.
package transcode

import app.helper.Resource
import load.Options

interface ResourceTranscoder {
    fun compressBitmap(src: Resource, dst: Options): Resource
}
