package fragmentscope

/** Launches coroutines in a fragment's view lifecycle (the fragment launchers under another name). */
typealias FragmentLaunchers = app.fragment.coroutine.FragmentScopeLauncher
