// Stands in for Remote Config's ConfigContainer.
package remoteconfig

class ConfigContainer
