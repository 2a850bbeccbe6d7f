package providerinfo

/** A weather provider as the provider list shows it: its key and the name shown. */
class ProviderEntry(val key: String, val displayName: String)
