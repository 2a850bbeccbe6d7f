// Stands in for WorkManager's ConstraintListener; no member of it is called.
package controllers

interface ConstraintListener
