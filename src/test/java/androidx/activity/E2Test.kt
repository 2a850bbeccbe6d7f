package androidx.activity

import org.junit.Assert.assertEquals
import org.junit.Test

class E2Test {
    // The binder mapper's message for a layout tag it doesn't know, as DataBinderMapperImpl builds it.
    @Test
    fun invalidTagMessageEndsWithTheTagReceived() {
        val prefix = "The tag for activity_main is invalid. Received: "
        assertEquals(prefix + "layout-land/activity_main_0", e_2.o("layout-land/activity_main_0", prefix))
        assertEquals(prefix + "null", e_2.o(null, prefix))
    }
}
