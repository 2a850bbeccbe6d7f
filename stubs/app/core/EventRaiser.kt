// Stands in for the Realtime Database's EventRaiser: its log wrapper.
package app.core

import app.support.MultiPurposeNode

class EventRaiser(val logger: MultiPurposeNode)
