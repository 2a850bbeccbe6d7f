package state

typealias StateHolder = androidx.lifecycle.Observer<Any?>
