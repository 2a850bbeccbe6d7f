/*
 * Holds one-line static wrappers over Android platform calls for bitmap decoding options,
 * notification channels, job scheduling, receiver registration, canvas clipping and StrictMode.
 * None keeps state; each forwards its arguments directly to a single framework method or field.
 */
package app.pool;

import binder.BinderHolder;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.IBinder;
import android.os.StrictMode;

import com.revenuecat.purchases.amazon.purchasing.ProxyAmazonBillingActivityBroadcastReceiver;

public abstract class AndroidCompat {
    public static IBinder extractBinder(BinderHolder client) {
        return client.getBinder();
    }

    /**
     * Resets an output field that a decode fills in; the other options are left unchanged.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * Uses the same fixed id as createFallbackChannel, so it finds that channel once it has been
     * registered; before that the manager returns null.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String appName) {
        // appName becomes the user-visible channel name.
        return new NotificationChannel("fcm_fallback_notification_channel", appName, 3);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    /**
     * Same body as extractBinder.
     */
    public static IBinder extractBinderCompat(BinderHolder client) {
        return client.getBinder();
    }

    public static void registerExportedReceiver(Activity activity, ProxyAmazonBillingActivityBroadcastReceiver receiver, IntentFilter intentFilter) {
        activity.registerReceiver(receiver, intentFilter, 2);
    }

    public static void enqueueWorkItem(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * Sets the color space the decoder should target; clearPreferredColorSpace puts it back to
     * null.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutRectangle(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
