// Stands in for the Realtime Database's QuerySpec: the path it queries.
package events

import core.Path

class QuerySpec(val path: Path)
