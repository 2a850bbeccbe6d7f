/*
 * Builds, once at class initialization, a lookup from layout tag strings to layout resource ids
 * and publishes it as the static layoutIds map. Each key is a resource folder name, a slash, the
 * layout name and the suffix "_0", so a layout defined in several qualified folders gets one key
 * per folder, all pointing to the same id. A tag that is not listed gives null from get.
 */
package app.generated;

import com.lanrarel.simpleweather.R;

import java.util.HashMap;

/**
 * Maps data-binding layout tags to their layout resource ids.
 */
public abstract class LayoutIds {
    /**
     * Keys are matched as exact, case-sensitive strings, so a lookup must spell the folder and
     * suffix in full, e.g. "layout/fragment_locations_0".
     */
    public static final HashMap<String, Integer> layoutIds;

    static {
        // The initial capacity matches the 40 entries put below; they cover 35 distinct layout
        // ids.
        final HashMap<String, Integer> hashMap = new HashMap<String, Integer>(40);
        hashMap.put("layout/activity_location_search_0", R.layout.activity_location_search);
        // The plain and sw600dp variants of activity_main map to the same R.layout.activity_main
        // id, so either tag resolves to one layout.
        hashMap.put("layout/activity_main_0", R.layout.activity_main);
        hashMap.put("layout-sw600dp/activity_main_0", R.layout.activity_main);
        hashMap.put("layout/activity_setup_0", R.layout.activity_setup);
        hashMap.put("layout/app_item_layout_0", R.layout.app_item_layout);
        hashMap.put("layout/card_weather_detail_0", R.layout.card_weather_detail);
        hashMap.put("layout/charts_bargraphpanel_0", R.layout.charts_bargraphpanel);
        hashMap.put("layout/charts_forecastgraphpanel_0", R.layout.charts_forecastgraphpanel);
        hashMap.put("layout/fragment_locations_0", R.layout.fragment_locations);
        hashMap.put("layout/fragment_setup_location_0", R.layout.fragment_setup_location);
        hashMap.put("layout/fragment_setup_providers_0", R.layout.fragment_setup_providers);
        hashMap.put("layout/fragment_setup_settings_0", R.layout.fragment_setup_settings);
        hashMap.put("layout/fragment_weather_list_0", R.layout.fragment_weather_list);
        // fragment_weather_now appears under both layout-large and layout, again sharing one id.
        hashMap.put("layout-large/fragment_weather_now_0", R.layout.fragment_weather_now);
        hashMap.put("layout/fragment_weather_now_0", R.layout.fragment_weather_now);
        hashMap.put("layout/fragment_weather_radar_0", R.layout.fragment_weather_radar);
        hashMap.put("layout/fragment_widget_setup_0", R.layout.fragment_widget_setup);
        // fragment_widget_setup has three keys: layout, layout-sw600dp-land and layout-land.
        hashMap.put("layout-sw600dp-land/fragment_widget_setup_0", R.layout.fragment_widget_setup);
        hashMap.put("layout-land/fragment_widget_setup_0", R.layout.fragment_widget_setup);
        hashMap.put("layout/hourly_forecast_item_0", R.layout.hourly_forecast_item);
        hashMap.put("layout/layout_aqi_forecast_item_0", R.layout.layout_aqi_forecast_item);
        hashMap.put("layout/layout_location_header_0", R.layout.layout_location_header);
        hashMap.put("layout/layout_rangebar_0", R.layout.layout_rangebar);
        hashMap.put("layout/location_panel_0", R.layout.location_panel);
        hashMap.put("layout/location_search_bar_0", R.layout.location_search_bar);
        hashMap.put("layout/search_action_bar_0", R.layout.search_action_bar);
        hashMap.put("layout/weather_detail_panel_0", R.layout.weather_detail_panel);
        hashMap.put("layout/weathernow_aqicontrol_0", R.layout.weathernow_aqicontrol);
        hashMap.put("layout/weathernow_beaufortcontrol_0", R.layout.weathernow_beaufortcontrol);
        hashMap.put("layout/weathernow_condition_panel_0", R.layout.weathernow_condition_panel);
        // weathernow_condition_panel likewise has a plain and a layout-large key.
        hashMap.put("layout-large/weathernow_condition_panel_0", R.layout.weathernow_condition_panel);
        hashMap.put("layout/weathernow_detailscontainer_0", R.layout.weathernow_detailscontainer);
        hashMap.put("layout/weathernow_forecastgraphpanel_0", R.layout.weathernow_forecastgraphpanel);
        hashMap.put("layout/weathernow_hrforecastlistpanel_0", R.layout.weathernow_hrforecastlistpanel);
        hashMap.put("layout/weathernow_moonphasecontrol_0", R.layout.weathernow_moonphasecontrol);
        hashMap.put("layout/weathernow_pollencountcontrol_0", R.layout.weathernow_pollencountcontrol);
        hashMap.put("layout/weathernow_precipitationgraphpanel_0", R.layout.weathernow_precipitationgraphpanel);
        hashMap.put("layout/weathernow_radarcontrol_0", R.layout.weathernow_radarcontrol);
        hashMap.put("layout/weathernow_sunphasecontrol_0", R.layout.weathernow_sunphasecontrol);
        hashMap.put("layout/weathernow_uvcontrol_0", R.layout.weathernow_uvcontrol);
        // Assigning the field after all puts means code reading layoutIds sees the full set of 40
        // keys.
        layoutIds = hashMap;
    }
}
