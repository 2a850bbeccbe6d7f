package extras

/** The extras' holder; its instance is touched before the premium providers are read. */
object ExtrasLibrary {
    @JvmStatic
    fun getInstance(): ExtrasLibrary = this
}
