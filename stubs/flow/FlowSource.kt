// Stands in for kotlinx.coroutines' Flow under the name the merged WorkManager code uses.
package flow

typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>
