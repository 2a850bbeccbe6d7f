// Stands in for Firebase components' ComponentFactory (only the type is used).
package factory

interface ComponentFactory
