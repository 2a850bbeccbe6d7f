// Stands in for androidx.activity's OnBackPressedDispatcherOwner (only the type is used).
package androidx.activity

interface OnBackPressedDispatcherOwner
