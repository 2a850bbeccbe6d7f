// Stands in for the pairing screen: its scanner manager and the switch it updates.
package pairing

class PairingFragment(@JvmField val switchBinding: Any?) {
    @JvmField
    val scannerManager = ScannerManager()

    class ScannerManager {
        var checked = false

        fun updateSwitch(binding: Any?, checked: Boolean) {
            this.checked = checked
        }
    }
}
