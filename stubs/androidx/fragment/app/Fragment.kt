// Stand-in for androidx.fragment.app.Fragment (fragment, an AAR), standing on the platform's android.app.Fragment:
// its own lifecycle and the lifecycle of its view, which exists from the view's creation to onDestroyView, its
// permission requests and the plain factory that makes its view models.
package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import contracts.PermissionContract
import results.ResultLauncher
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("DEPRECATION")
open class Fragment : android.app.Fragment(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private val registry = LifecycleRegistry(this)
    private var viewOwner: ViewLifecycleOwner? = null
    private val resultRequests = ArrayList<Pair<PermissionContract, ActivityResultCallback<Any?>>>()

    override val lifecycle: Lifecycle
        get() = registry

    /**
     * This is a plain no-argument factory; the library's default is a SavedStateViewModelFactory,
     * which can also build view models that take the application or a SavedStateHandle.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    /** The view's lifecycle; throws while the fragment has no view. */
    val viewLifecycleOwner: LifecycleOwner
        get() {
            if (view == null) throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null")
            // The owner is made on first access and caught up to the fragment's state; the library
            // makes it when the view is created.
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

    /**
     * Registers a permission request (the only kind of result asked for here); launching it asks the host, whose
     * answer comes back through onRequestPermissionsResult under the request's index.
     */
    fun registerForActivityResult(contract: PermissionContract, callback: ActivityResultCallback<Any?>): ResultLauncher {
        // The request code is the registration index, 0 for the first; the library takes its codes
        // from the activity's result registry.
        val requestCode = resultRequests.size
        resultRequests.add(contract to callback)
        return object : ResultLauncher() {
            override fun launch(input: Any, options: Any?) {
                requestPermissions(contract.permissionsOf(input), requestCode)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val (contract, callback) = resultRequests.getOrNull(requestCode) ?: return
        callback.onActivityResult(contract.parseResult(permissions, grantResults))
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
