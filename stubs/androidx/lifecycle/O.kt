// Stands in for androidx.lifecycle.LiveData under its short name O (lifecycle-livedata-core, an AAR).
package androidx.lifecycle

typealias O = LiveData<*>
