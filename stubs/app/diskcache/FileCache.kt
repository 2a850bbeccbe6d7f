// Stands in for Glide's DiskCache and its Key: files cached under keys.
package app.diskcache

import app.support.CacheWriter
import java.io.File

interface CacheKey

interface FileCache {
    fun getCacheFile(key: CacheKey): File?
    fun onEvent(key: CacheKey, writer: CacheWriter)
    fun clear()
}
