// Stands in for Crashlytics' Settings.FeatureFlagData: which reports it collects.
package app.helper

class FeatureFlags(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
