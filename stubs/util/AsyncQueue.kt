// Stands in for Firestore's AsyncQueue.
package util

class AsyncQueue
