// Stands in for a WorkManager constraint controller: the tracker it listens to.
package controllers

class ConstraintHolder(val tracker: ConstraintTracker)
