/*
 * Static helpers for Android notification channels. Each channel has a create method that builds a
 * NotificationChannel with a fixed id and importance, and a matching get method that looks the
 * same id up in a NotificationManager. Small setters adjust badge, light and vibration options,
 * and newBuilder makes a Notification.Builder bound to a channel id. Creating a channel does not
 * register it, and these channel APIs need Android 8.0 or higher.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationChannels {
  public static void noop() {
  }

  public static void enableBadge(NotificationChannel notificationChannel) {
    notificationChannel.setShowBadge(true);
  }

  public static void disableLights(NotificationChannel notificationChannel) {
    notificationChannel.enableLights(false);
  }

  public static void enableLights(NotificationChannel notificationChannel) {
    notificationChannel.enableLights(true);
  }

  public static void disableVibration(NotificationChannel notificationChannel) {
    notificationChannel.enableVibration(false);
  }

  public static NotificationChannel createOngoingChannel(String name) {
    // Low importance, so the platform shows these notifications without sound.
    return new NotificationChannel("SimpleWeather.ongoingweather", name, NotificationManager.IMPORTANCE_LOW);
  }

  public static NotificationChannel getOngoingChannel(NotificationManager notificationManager) {
    // Returns null until a channel with this id has been registered with the manager.
    return notificationManager.getNotificationChannel("SimpleWeather.ongoingweather");
  }

  public static NotificationChannel createAvailabilityChannel(String name) {
    // High importance, the only channel here above default, so the platform may show it as a
    // heads-up notification.
    return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
  }

  public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static NotificationChannel createChanceChannel(String name) {
    return new NotificationChannel("SimpleWeather.chancenotification", name, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel getChanceChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("SimpleWeather.chancenotification");
  }

  public static NotificationChannel getAlertsChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("SimpleWeather.weatheralerts");
  }

  public static NotificationChannel createAlertsChannel(String name) {
    return new NotificationChannel("SimpleWeather.weatheralerts", name, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static Notification.Builder newBuilder(Context context, String channelId) {
    // The two-argument constructor ties the notification to the channel id, which is not checked
    // here.
    return new Notification.Builder(context, channelId);
  }

  public static NotificationChannel getDailyChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("SimpleWeather.dailynotification");
  }

  public static NotificationChannel createDailyChannel(String name) {
    return new NotificationChannel("SimpleWeather.dailynotification", name, NotificationManager.IMPORTANCE_DEFAULT);
  }
}
