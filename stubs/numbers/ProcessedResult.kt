// Stands in for ICU4J's MicroProps.
package numbers

class ProcessedResult
