// Stands in for Firestore's stream callback: the stream it belongs to.
package app.helper

import app.task.BaseStream

class StreamObserver(val stream: BaseStream)
