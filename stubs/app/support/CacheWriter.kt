// Stands in for Glide's DiskCache.Writer (only the type is used).
package app.support

interface CacheWriter
