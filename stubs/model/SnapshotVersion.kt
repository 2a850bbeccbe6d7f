// Stands in for Firestore's SnapshotVersion: a point in time, in microseconds.
package model

data class SnapshotVersion(val micros: Long) {
    operator fun compareTo(other: SnapshotVersion?): Int = micros.compareTo(other?.micros ?: Long.MIN_VALUE)
}
