// Stands in for androidx.paging's pair of lists that computeDiff compares.
package app.concurrent

class DiffInput(val oldList: PaddedList, val newList: PaddedList)
