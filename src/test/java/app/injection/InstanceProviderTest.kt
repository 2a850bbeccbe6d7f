/*
 * Checks that InstanceProvider picks a service from the ComponentHolder by index, 0 for
 * MainService and 1 for SupportService, and that reading one not yet set throws
 * NullPointerException.
 */
package app.injection

import components.ComponentHolder
import org.junit.Assert.assertSame
import org.junit.Test
import services.MainService
import support.SupportService

class InstanceProviderTest {
    @Test
    fun providesEachServiceAndRefusesAMissingOne() {
        val holder = ComponentHolder()
        val main = object : MainService {}
        holder.mainService = main
        assertSame(main, InstanceProvider(holder, 0).get())
        // Index 1 is asked for before supportService is set, so get() must throw; the empty catch
        // accepts exactly that exception.
        try {
            InstanceProvider(holder, 1).get()
            throw AssertionError("expected a missing service to throw")
        } catch (e: NullPointerException) {
        }
        val support = object : SupportService {}
        holder.supportService = support
        assertSame(support, InstanceProvider(holder, 1).get())
    }
}
