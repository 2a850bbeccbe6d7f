// Stand-in for androidx.fragment.app.Fragment (fragment, an AAR), standing on the platform's android.app.Fragment:
// its own lifecycle and the lifecycle of its view, which exists from the view's creation to onDestroyView, and the
// plain factory that makes its view models.
package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("DEPRECATION")
open class Fragment : android.app.Fragment(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private val registry = LifecycleRegistry(this)
    private var viewOwner: ViewLifecycleOwner? = null

    override val lifecycle: Lifecycle
        get() = registry

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    /** The view's lifecycle; throws while the fragment has no view. */
    val viewLifecycleOwner: LifecycleOwner
        get() {
            if (view == null) throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null")
            return viewOwner ?: ViewLifecycleOwner().also { owner ->
                viewOwner = owner
                for (event in listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME)) {
                    if (event.targetState <= registry.currentState) owner.registry.handleLifecycleEvent(event)
                }
            }
        }

    val parentFragmentManager: android.app.FragmentManager
        get() = fragmentManager ?: throw IllegalStateException("Fragment $this not associated with a fragment manager.")

    fun requireContext(): Context = context ?: throw IllegalStateException("Fragment $this not attached to a context.")

    fun requireActivity(): Activity = activity ?: throw IllegalStateException("Fragment $this not attached to an activity.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatch(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        dispatch(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        dispatch(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        dispatch(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        dispatch(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        viewOwner = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    private fun dispatch(event: Lifecycle.Event) {
        registry.handleLifecycleEvent(event)
        viewOwner?.registry?.handleLifecycleEvent(event)
    }

    private class ViewLifecycleOwner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle
            get() = registry
    }
}
