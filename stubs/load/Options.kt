// Stands in for Glide's Options; no member of it is called.
package load

class Options
