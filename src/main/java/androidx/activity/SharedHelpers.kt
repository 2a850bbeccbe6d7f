/*
 * Stateless helpers, callable from Java as statics through the companion. They turn fragment state
 * codes into log names, create view models through a factory, move a view into its final removed,
 * visible, gone or invisible state with verbose FragmentManager logging, give byte multipliers for
 * size units, and compute small integer formulas and strings concatenated in a fixed argument
 * order. No helper keeps state between calls.
 */
package androidx.activity

import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzlk
import com.google.android.gms.internal.play_billing.zzgr
import com.google.android.gms.internal.wearable.zzbw

import enums.IntEnums

import java.util.Collections

import kotlin.reflect.KClass

import registry.RegistryEntry
import viewmodel.CreationExtras

abstract class SharedHelpers {
    companion object {
        /**
         * Any code outside 1 to 3 returns the four-letter text "null", not a null reference.
         */
        @JvmStatic
        fun lifecycleImpactName(type: Int): String {
            return when (type) {
                1 -> "NONE"
                2 -> "ADDING"
                3 -> "REMOVING"
                else -> "null"
            }
        }

        /**
         * Codes outside 1 to 4 likewise give the text "null".
         */
        @JvmStatic
        fun finalStateName(visibility: Int): String {
            return when (visibility) {
                1 -> "REMOVED"
                2 -> "VISIBLE"
                3 -> "GONE"
                4 -> "INVISIBLE"
                else -> "null"
            }
        }

        @JvmStatic
        fun createViewModel(factory: ViewModelProvider.Factory, modelClass: Class<out ViewModel>, extras: CreationExtras): ViewModel {
            return factory.create(modelClass)
        }

        /**
         * Hands both the Java class and the extras to the factory's two-argument create.
         */
        @JvmStatic
        fun createViewModel(factory: ViewModelProvider.Factory, modelClass: KClass<out ViewModel>, extras: CreationExtras): ViewModel {
            return factory.create(modelClass.java, extras)
        }

        // Moves the view into the given final state: removed, visible, gone or invisible.
        @JvmStatic
        fun applyFinalState(state: Int, view: View, container: ViewGroup) {
            // Branches on the ordinal IntEnums gives for state, not on state itself; ordinals
            // outside 0 to 3 leave the view untouched.
            when (IntEnums.ordinal(state)) {
                0 -> {
                    // Removal happens only when the parent is a ViewGroup; a view with no parent
                    // is left as it is.
                    val parent = view.parent
                    val group = parent as? ViewGroup
                    if (group != null) {
                        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Removing view ${view} from container ${group}")
                        }
                        group.removeView(view)
                    }
                }
                1 -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view ${view} to VISIBLE")
                    }
                    // The view is added to container only when it has no ViewGroup parent, so a
                    // view already inside another group is made visible there rather than moved.
                    if (view.parent as? ViewGroup == null) {
                        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Adding view ${view} to Container ${container}")
                        }
                        container.addView(view)
                    }
                    view.visibility = View.VISIBLE
                }
                2 -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view ${view} to GONE")
                    }
                    view.visibility = View.GONE
                }
                3 -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view ${view} to INVISIBLE")
                    }
                    view.visibility = View.INVISIBLE
                }
            }
        }

        // Byte multiplier for a size unit, from the largest (1) down to single bytes (5).
        @JvmStatic
        fun sizeUnitBytes(unit: Int): Long {
            // Each step down divides by 1024: unit 3 gives 1024 × 1024 = 1,048,576, and any unit
            // outside 1 to 5 throws NullPointerException.
            return when (unit) {
                1 -> 1024L * 1024L * 1024L * 1024L
                2 -> 1024L * 1024L * 1024L
                3 -> 1024L * 1024L
                4 -> 1024L
                5 -> 1L
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun e(f: Float, i: Int, i1: Int): Int {
            // Adds i to the raw IEEE bit pattern of f, then multiplies by i1; Int overflow wraps
            // without error.
            return (f.toBits() + i) * i1
        }

        @JvmStatic
        fun f(i: Int, i1: Int, i2: Int): Int {
            // Integer division truncates before doubling: f(7, 2, 1) gives 3 + 3 + 1 = 7, and an
            // i1 of 0 throws ArithmeticException.
            val i3 = i / i1
            return i3 + i3 + i2
        }

        @JvmStatic
        fun g(i: Int, i1: Int, i2: Int, i3: Int): Int {
            // Multiplies before dividing, so truncation happens once: g(3, 5, 2, 1) is 15 / 2 + 1
            // = 8.
            return (i * i1) / i2 + i3
        }

        @JvmStatic
        fun h(i: Int, i1: Int, i2: Int, i3: Int, i4: Int): Int {
            // The same formula as g, but never below i4: h(3, 5, 2, 1, 10) gives 10.
            return maxOf((i * i1) / i2 + i3, i4)
        }

        @JvmStatic
        fun i(i: Int, i1: Int, s: String): Int {
            return s.length + i + i1
        }

        @JvmStatic
        fun j(l: Long, l1: Long, l2: Long, l3: Long): Long {
            return (l * l1 + l2) * l3
        }

        @JvmStatic
        fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
            // The parcel is recycled before returning, so the caller must not read from it
            // afterwards.
            val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            parcel.recycle()
            return wrapper
        }

        @JvmStatic
        fun l(operation: zzbl, position: Int, list: List<*>, index: Int): Any? {
            // The zzh call runs first; the element is read only afterwards, and an index outside
            // the list throws.
            zzh.zzh(operation.name, position, list)
            return list[index]
        }

        @JvmStatic
        fun m(view: RecyclerView, sb: StringBuilder): String {
            // Appends to the caller's builder, which stays changed after the call.
            sb.append(view.exceptionLabel())
            return sb.toString()
        }

        @JvmStatic
        fun n(c: Class<*>?, s: String): String {
            return StringBuilder(s).append(c).toString()
        }

        @JvmStatic
        fun prefixed(value: Any?, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun p(s: String, t: Int, u: Int, v: String?): String {
            // The order is s, t, v, then u: p("a", 1, 2, "-") gives "a1-2".
            return StringBuilder(s).append(t).append(v).append(u).toString()
        }

        @JvmStatic
        fun q(s: String, fragment: Fragment?, v: String?): String {
            return StringBuilder(s).append(fragment).append(v).toString()
        }

        @JvmStatic
        fun r(sb: StringBuilder, a: String?, b: String?): String {
            sb.append(a)
            sb.append(b)
            return sb.toString()
        }

        @JvmStatic
        fun s(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?): String {
            sb.append(a)
            sb.append(b)
            sb.append(c)
            sb.append(d)
            return sb.toString()
        }

        @JvmStatic
        fun t(i: Int, s: String, t: String?, u: String?, v: String?): StringBuilder {
            // Returns the builder rather than a string, so callers can keep appending; i lands
            // between u and v.
            return StringBuilder(s).append(t).append(u).append(i).append(v)
        }

        @JvmStatic
        fun u(c: Class<*>?, value: RegistryEntry?): java.util.HashMap<Class<*>?, RegistryEntry?> {
            // A new mutable map holding one entry; a null class key is accepted.
            return java.util.HashMap<Class<*>?, RegistryEntry?>().apply {
                this[c] = value
            }
        }

        @JvmStatic
        fun unmodifiableCopy(map: java.util.HashMap<Any?, Any?>): Map<Any?, Any?> {
            // Copies first, so later changes to map do not show through the read-only view.
            return Collections.unmodifiableMap(java.util.HashMap(map))
        }

        // Throws when given any non-null value.
        @JvmStatic
        fun requireNull(value: Any?) {
            if (value != null) throw ClassCastException()
        }

        /**
         * x, y and z differ only in which class's zzz supplies the value that i1 and i2 are added
         * to.
         */
        @JvmStatic
        fun x(i: Int, i1: Int, i2: Int): Int {
            return zzlk.zzz(i) + i1 + i2
        }

        @JvmStatic
        fun y(i: Int, i1: Int, i2: Int): Int {
            return zzgr.zzz(i) + i1 + i2
        }

        @JvmStatic
        fun z(i: Int, i1: Int, i2: Int): Int {
            return zzbw.zzz(i) + i1 + i2
        }
    }
}
