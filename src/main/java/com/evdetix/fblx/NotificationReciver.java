/*
 * Turns a broadcast with the action "com.evdetix.fblx.notify" into a status-bar notification. Its
 * title and text come from the intent extras, and it uses the app icon. Tapping the notification
 * launches the package's MainActivity as a launcher-style start and dismisses the notification.
 */
package com.evdetix.fblx;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.evdetix.fblx.common.GlobalVariables;
import com.evdetix.fblx.common.TDLog;

/**
 *
 *  创建通知，不需要在Unity中显式调用本类，本类只接收广播，然后调用通知
 * 
 */

public class NotificationReciver extends BroadcastReceiver {
    private static final String RECIVER_ACTION = "com.evdetix.fblx.notify";



    private static final String TAG = "NotificationReciver";

    public static final String ID_KEY = "id";
    public static final String TITLE_KEY = "title";
    /**
     * Senders must put the text under this exact key string, or content is read as null.
     */
    public static final String CONTENT_KEY = "coontent";
    public static final String TIME_KEY = "time";
    public static final String ROUND_KEY = "round";
    public static final String TYPE_KEY = "type";


    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if(intent.getAction().equals(RECIVER_ACTION)){
            // id defaults to 1 when absent. It serves as the PendingIntent request code.
            int id = intent.getIntExtra(ID_KEY,1);
            String title = intent.getStringExtra(TITLE_KEY);
            String content = intent.getStringExtra(CONTENT_KEY);
            int type = intent.getIntExtra(TYPE_KEY,1);

            Log.v(TAG,"recive notify " + RECIVER_ACTION + " " +id +" "+title +" "+content);

            Bitmap largeIcon = ((BitmapDrawable)context.getResources().getDrawable(R.mipmap.app_icon)).getBitmap();

            NotificationCompat.Builder notifyBuilder  = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.app_icon)
                    .setLargeIcon(largeIcon)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentText(content);

            // MAIN plus LAUNCHER with RESET_TASK_IF_NEEDED brings the app's task forward as a
            // launcher tap would. NEW_TASK is needed because the start does not come from an
            // Activity.
            Intent resultIntent = new Intent();
            resultIntent.setAction(Intent.ACTION_MAIN);
            resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            String packageName = context.getApplicationContext().getPackageName();

            TDLog.v(TAG,"package name : " +packageName);

            TDLog.assertTrue(GlobalVariables.application!=null , "reciver application is null");

            // The target class is the package name plus ".MainActivity", so the activity must
            // exist at exactly that name in the app package.
            resultIntent.setComponent(new ComponentName(packageName, packageName + ".MainActivity"));

            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, id, resultIntent, 0);

            notifyBuilder.setContentIntent(resultPendingIntent);

            NotificationManager notifyManager = (NotificationManager)context.getSystemService(context.NOTIFICATION_SERVICE) ;

            // The ID is fixed at 1, so each new notification replaces the one already shown
            // instead of stacking.
            int notifyId = 1;
            notifyManager.notify(notifyId,notifyBuilder.build());

        }
    }
}
