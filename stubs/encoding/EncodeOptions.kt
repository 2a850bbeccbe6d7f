// Stands in for Glide's Options: the options a resource is encoded with.
package encoding

class EncodeOptions
