// Stands in for a library marker interface that the merged dispatcher class carries.
package hooks

interface Hook
