package app.generated;

import java.util.HashMap;

/**
 * Maps data-binding layout tags to their layout resource ids.
 */
public abstract class LayoutIds {
    public static final HashMap<String, Integer> layoutIds;

    static {
        final HashMap<String, Integer> hashMap = new HashMap<String, Integer>(40);
        hashMap.put("layout/activity_location_search_0", 2131623965);
        hashMap.put("layout/activity_main_0", 2131623966);
        hashMap.put("layout-sw600dp/activity_main_0", 2131623966);
        hashMap.put("layout/activity_setup_0", 2131623967);
        hashMap.put("layout/app_item_layout_0", 2131623972);
        hashMap.put("layout/card_weather_detail_0", 2131624026);
        hashMap.put("layout/charts_bargraphpanel_0", 2131624027);
        hashMap.put("layout/charts_forecastgraphpanel_0", 2131624028);
        hashMap.put("layout/fragment_locations_0", 2131624061);
        hashMap.put("layout/fragment_setup_location_0", 2131624064);
        hashMap.put("layout/fragment_setup_providers_0", 2131624065);
        hashMap.put("layout/fragment_setup_settings_0", 2131624066);
        hashMap.put("layout/fragment_weather_list_0", 2131624069);
        hashMap.put("layout-large/fragment_weather_now_0", 2131624070);
        hashMap.put("layout/fragment_weather_now_0", 2131624070);
        hashMap.put("layout/fragment_weather_radar_0", 2131624071);
        hashMap.put("layout/fragment_widget_setup_0", 2131624072);
        hashMap.put("layout-sw600dp-land/fragment_widget_setup_0", 2131624072);
        hashMap.put("layout-land/fragment_widget_setup_0", 2131624072);
        hashMap.put("layout/hourly_forecast_item_0", 2131624073);
        hashMap.put("layout/layout_aqi_forecast_item_0", 2131624077);
        hashMap.put("layout/layout_location_header_0", 2131624084);
        hashMap.put("layout/layout_rangebar_0", 2131624087);
        hashMap.put("layout/location_panel_0", 2131624088);
        hashMap.put("layout/location_search_bar_0", 2131624090);
        hashMap.put("layout/search_action_bar_0", 2131624199);
        hashMap.put("layout/weather_detail_panel_0", 2131624207);
        hashMap.put("layout/weathernow_aqicontrol_0", 2131624212);
        hashMap.put("layout/weathernow_beaufortcontrol_0", 2131624213);
        hashMap.put("layout/weathernow_condition_panel_0", 2131624214);
        hashMap.put("layout-large/weathernow_condition_panel_0", 2131624214);
        hashMap.put("layout/weathernow_detailscontainer_0", 2131624215);
        hashMap.put("layout/weathernow_forecastgraphpanel_0", 2131624216);
        hashMap.put("layout/weathernow_hrforecastlistpanel_0", 2131624217);
        hashMap.put("layout/weathernow_moonphasecontrol_0", 2131624218);
        hashMap.put("layout/weathernow_pollencountcontrol_0", 2131624219);
        hashMap.put("layout/weathernow_precipitationgraphpanel_0", 2131624220);
        hashMap.put("layout/weathernow_radarcontrol_0", 2131624221);
        hashMap.put("layout/weathernow_sunphasecontrol_0", 2131624222);
        hashMap.put("layout/weathernow_uvcontrol_0", 2131624223);
        layoutIds = hashMap;
    }
}
