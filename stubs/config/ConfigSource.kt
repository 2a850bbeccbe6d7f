// Stands in for Firebase Sessions' settings provider (only the type is used).
package config

interface ConfigSource
