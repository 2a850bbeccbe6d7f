// Stands in for a library's registry entry; only the type is used.
package registry

interface RegistryEntry
