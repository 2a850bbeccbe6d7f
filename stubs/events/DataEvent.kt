// Stands in for the Realtime Database's DataEvent: a registration and the snapshot it is told.
package events

import app.core.DataHolder
import database.EventRegistration

class DataEvent(val registration: EventRegistration, val snapshot: DataHolder)
