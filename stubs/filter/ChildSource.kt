// Stands in for the Realtime Database's NodeFilter.CompleteChildSource (only the type is used).
package filter

interface ChildSource
