// Stands in for the DataTransport object a Dagger factory builds around its configuration.
package wrapper

import source.SourceConfig

class ConfigWrapper(@JvmField val config: SourceConfig)
