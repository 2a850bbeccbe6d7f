// Stands in for the pairing screen's switch listener (only the type is used).
package pairing

interface PairingListener
