// Stand-in for Crashlytics' Settings (MultiTypeHolder's startup role).
package com.google.firebase.crashlytics.internal.settings;

public class Settings {
}
