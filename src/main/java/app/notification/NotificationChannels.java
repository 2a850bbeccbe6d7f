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

  public static NotificationChannel createOngoingChannel(String str) {
    return new NotificationChannel("SimpleWeather.ongoingweather", str, 2);
  }

  public static NotificationChannel getOngoingChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("SimpleWeather.ongoingweather");
  }

  public static NotificationChannel createAvailabilityChannel(String str) {
    return new NotificationChannel("com.google.android.gms.availability", str, 4);
  }

  public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static NotificationChannel createChanceChannel(String str) {
    return new NotificationChannel("SimpleWeather.chancenotification", str, 3);
  }

  public static NotificationChannel getChanceChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("SimpleWeather.chancenotification");
  }

  public static NotificationChannel getAlertsChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("SimpleWeather.weatheralerts");
  }

  public static NotificationChannel createAlertsChannel(String str) {
    return new NotificationChannel("SimpleWeather.weatheralerts", str, 3);
  }

  public static Notification.Builder newBuilder(Context context, String str) {
    return new Notification.Builder(context, str);
  }

  public static NotificationChannel getDailyChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("SimpleWeather.dailynotification");
  }

  public static NotificationChannel createDailyChannel(String str) {
    return new NotificationChannel("SimpleWeather.dailynotification", str, 3);
  }
}
