// Stands in for Remote Config's ConfigCacheClient: the container held now.
package config

class ConfigCache(private val container: ConfigContainer?) {
    fun current(): ConfigContainer? = container
}
