// Stands in for a DataTransport backend's configuration (only the type is used).
package source

open class SourceConfig
