// Stands in for androidx.lifecycle's ViewModel.
package androidx.lifecycle

abstract class ViewModel
