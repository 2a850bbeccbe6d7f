// Stands in for datatransport's WorkInitializer.
package startup

class WorkInitializer
