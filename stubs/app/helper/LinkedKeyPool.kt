// Crashlytics' Settings.FeatureFlagData is app.helper.FeatureFlags.
package app.helper

typealias LinkedKeyPool = FeatureFlags
