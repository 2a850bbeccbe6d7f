// Stands in for Remote Config's ConfigContainer: the configs, rollouts metadata and template version.
package config

import org.json.JSONArray
import org.json.JSONObject

class ConfigContainer(val configs: JSONObject, val rollouts: JSONArray, val templateVersion: Long)
