// Stands in for a library's main-thread post target (only the type is used).
package posting

interface PostTarget
