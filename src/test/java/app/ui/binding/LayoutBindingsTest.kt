/*
 * Checks bindings that find their views in an inflated layout: a detail panel, the widget setup
 * screen in portrait, landscape and sw600dp-land, the radar frame, an app row and the setup
 * screens. Most layouts are inflated into a throwaway FrameLayout and their root views handed to
 * the binding. The setup classes gather views with LayoutBinding.mapBindings instead. Each bound
 * field's id, tag or identity is then compared with the layout's.
 */
package app.ui.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import binding.FrameLayoutBindingImpl
import binding.WidgetConfigBindingImpl
import binding.WidgetConfigBindingLandImpl
import com.lanrarel.simpleweather.R
import databinding.LayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The layout is inflated into a fresh FrameLayout and the layout's roots are returned; a
     * layout with a merge root can give more than one.
     */
    private fun inflate(layout: Int): Array<View> {
        val parent = FrameLayout(activity)
        LayoutInflater.from(activity).inflate(layout, parent, true)
        return Array(parent.childCount) { parent.getChildAt(it) }
    }

    @Test
    fun detailPanelBindingFindsItsViews() {
        val roots = inflate(R.layout.weather_detail_panel)
        val binding = GridItemBinding(roots)
        // The card is the first root view itself, not a child found by id.
        assertSame(roots[0], binding.cardView)
        assertEquals(R.id.detail_title, binding.titleText.id)
        assertEquals(R.id.details_grid, binding.gridView.id)
        assertEquals(R.id.checkbox, binding.checkBox.id)
        assertEquals(R.id.detail_icon, binding.iconControl.id)
        assertEquals(R.id.detail_value, binding.valueText.id)
        assertEquals(R.id.detail_unit, binding.unitText.id)
        assertEquals(R.id.detail_subtitle, binding.subtitleText.id)
        // Building the binding registers it on its root, so LayoutBinding.getBinding returns the
        // same object.
        assertSame(binding, LayoutBinding.getBinding(roots[0]))
        binding.executePendingBindings()
        // With no variables set, one executePendingBindings pass leaves nothing pending.
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun widgetSetupBindingsFindTheirViews() {
        val binding = WidgetConfigBindingImpl(inflate(R.layout.fragment_widget_setup))
        assertEquals(R.id.widget_preview_container, binding.previewContainer.id)
        assertEquals(R.id.widget_background, binding.previewBackground.id)
        assertEquals(R.id.widget_preview, binding.widgetPreview.id)
        assertEquals(R.id.itemsHostRoot, binding.scrollView.id)
        assertEquals(R.id.layout_content, binding.contentLayout.id)
        assertEquals(R.id.bottom_bar, binding.bottomBar.id)
        assertEquals(R.id.bottom_bar_label, binding.bottomBarText.id)
        assertEquals(R.id.bottom_bar_next, binding.bottomBarButton.id)
        assertEquals(R.id.widget_button, binding.previewButton.id)
        // The radar binding only needs to find its root layout.
        assertNotNull(FrameLayoutBindingImpl(inflate(R.layout.fragment_weather_radar)).rootLayout)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeWidgetSetupBindingFindsItsViews() {
        val binding = WidgetConfigBindingLandImpl(inflate(R.layout.fragment_widget_setup))
        assertEquals(R.id.itemsHostRoot, binding.scrollView.id)
        assertEquals(R.id.widget_preview, binding.widgetPreview.id)
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    fun tabletWidgetSetupBindingFindsItsViews() {
        val binding = SidebarWidgetSetupSw600dpLandBinding(inflate(R.layout.fragment_widget_setup))
        assertEquals(R.id.scroll_view, binding.scrollView.id)
        assertEquals(R.id.bottom_bar_next, binding.bottomBarButton.id)
    }
}

@RunWith(RobolectricTestRunner::class)
class SetupLayoutBindingsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun appItemInflatesItsRowAndFindsItsViews() {
        val parent = FrameLayout(activity)
        // With attachToParent false the row takes layout params from the parent but is not added
        // to it.
        val binding = AppItemLayoutBinding.inflate(LayoutInflater.from(activity), parent, false)
        assertSame(binding.itemLayout, binding.root)
        // These views are found by their binding tags, not by ids.
        assertEquals("binding_1", binding.appIcon.tag)
        assertEquals("binding_2", binding.appName.tag)
        assertSame(binding, LayoutBinding.getBinding(binding.root))
        // With attachToParent true the row is added to the parent.
        val attached = AppItemLayoutBinding.inflate(LayoutInflater.from(activity), parent, true)
        assertSame(parent, attached.root.parent)
    }

    @Test
    fun setupBindingsFindTheirViews() {
        val setupRoot = LayoutInflater.from(activity).inflate(R.layout.activity_setup, null)
        // Three slots, filled using the binding's id map: slot 2 is the bottom navigation bar and
        // slot 1 the fragment container.
        val views = LayoutBinding.mapBindings(setupRoot, 3, null, ActivitySetupBinding.sViewsWithIds)
        val setup = ActivitySetupBinding(null, setupRoot, views[2] as com.lanrarel.simpleweather.stepper.BottomStepperNavigationBar)
        // The setup layout's root itself serves as contentRoot.
        assertSame(setupRoot, setup.contentRoot)
        assertEquals(R.id.fragment_container, (views[1] as View).id)

        // Both setup fragment layouts are read with the providers id map and the settings binding,
        // so they must share the same ids and slot order.
        for (layout in listOf(R.layout.fragment_setup_providers, R.layout.fragment_setup_settings)) {
            val root = LayoutInflater.from(activity).inflate(layout, null)
            val v = LayoutBinding.mapBindings(root, 4, null, FragmentSetupProvidersBinding.sViewsWithIds)
            val binding = FragmentSetupSettingsBinding(null, root, v[3] as FrameLayout, v[0] as androidx.core.widget.NestedScrollView)
            // Slot 0 is the root, a NestedScrollView, which is bound as the scroll view.
            assertSame(root, binding.scrollView)
            assertEquals(R.id.fragment_container, binding.fragmentContainer.id)
            assertEquals(R.id.setup_logo, (v[1] as View).id)
        }
    }
}
