// Stands in for Firebase Installations' PersistedInstallationEntry.
package installations

data class InstallationEntry(
    val fid: String?,
    val registrationStatus: Int,
    val authToken: String?,
    val refreshToken: String?,
    val expiresInSecs: Long,
    val tokenCreationEpochInSecs: Long,
    val fisError: String?
)
