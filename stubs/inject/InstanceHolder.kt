// Stands in for Dagger's InstanceFactory: holds one instance.
package inject

class InstanceHolder(val instance: Any?)
