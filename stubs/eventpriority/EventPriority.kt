// Stands in for datatransport's Priority.
package eventpriority

enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }
