// Stands in for Glide's Options.
package keys

class DecodeOptions
