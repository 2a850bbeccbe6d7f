// Stands in for the Realtime Database's UserWriteRecord: its path and id.
package database

import core.Path

class WriteRecord(val writeId: Long, val path: Path)
