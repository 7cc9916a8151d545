/*
 * Wraps the system AlarmManager to schedule and cancel alarms that deliver an Intent built from an
 * action string. The constructor fetches the AlarmManager once from the Context. registerSchedule
 * works out a wall-clock start time and builds a broadcast PendingIntent keyed by the request
 * code. It then cancels any alarm bound to an equal PendingIntent and sets a one-shot or repeating
 * alarm. unregisterSchedule cancels either by rebuilding a PendingIntent from the same action and
 * code, or by the PendingIntent that registerSchedule returned.
 */
package com.tmall.wireless.plugin.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmScheduler {
    private Context context;

    private AlarmManager alarmManager;

    public AlarmScheduler(Context context) {
        this.context = context;
        this.alarmManager = (AlarmManager) this.context
                .getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * 注册在指定时间发送指定广播的闹钟，指定时间已过时顺延到第二天
     * 
     * @param everyday
     *            为true时从指定时间开始重复，为false时从指定时间加interval毫秒后开始重复
     * @param hour
     *            触发的具体时间 小时
     * @param minute
     *            触发的具体时间 分钟
     * @param second
     *            触发的具体时间 秒
     * @param interval
     *            重复的间隔毫秒数，小于等于0时只触发一次
     * @param action
     *            广播的action，如："com.tmall.wireless.test.AlarmReceiver"
     * @param operationFlag
     *            PendingIntent的requestCode，10和11使用RTC_WAKEUP，其他使用RTC
     * @return 注册的PendingIntent
     */
    public PendingIntent registerSchedule(boolean everyday, int hour,
            int minute, int second, int interval, String action,
            int operationFlag) {
        // Starts from today's date at the requested hour, minute and second, with milliseconds
        // zeroed so the trigger lands on a whole second.
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, hour);
        todayStart.set(Calendar.MINUTE, minute);
        todayStart.set(Calendar.SECOND, second);
        todayStart.set(Calendar.MILLISECOND, 0);
        long startTime = todayStart.getTimeInMillis();
        Calendar nowTime = Calendar.getInstance();
        // Only hour and minute decide whether to roll over to tomorrow. At 15:00 a 09:00 target
        // adds INTERVAL_DAY (86,400,000 ms). At 14:30:45 a 14:30:10 target keeps today, so
        // startTime is already a few seconds in the past.
        if (hour < nowTime.get(Calendar.HOUR_OF_DAY)) {
            startTime += AlarmManager.INTERVAL_DAY;
        } else if (hour == nowTime.get(Calendar.HOUR_OF_DAY)) {
            if (minute < nowTime.get(Calendar.MINUTE)) {
                startTime += AlarmManager.INTERVAL_DAY;
            }
        }
        Intent intent = new Intent(action);
        PendingIntent pendingIndent = null;
        int alarmReceiverType = -1;

        // Every branch creates the same broadcast PendingIntent with operationFlag as its request
        // code. Only the alarm type differs: codes 10 and 11 use RTC_WAKEUP, which wakes a
        // sleeping device, and every other code uses RTC, which waits until the device is awake.
        if (operationFlag == 10) {
            pendingIndent = PendingIntent.getBroadcast(context, operationFlag,
                    intent, 0);
            alarmReceiverType = AlarmManager.RTC_WAKEUP;
        } else if (operationFlag == 11) {
            pendingIndent = PendingIntent.getBroadcast(context, operationFlag,
                    intent, 0);
            alarmReceiverType = AlarmManager.RTC_WAKEUP;
        } else {
            pendingIndent = PendingIntent.getBroadcast(context, operationFlag,
                    intent, 0);
            alarmReceiverType = AlarmManager.RTC;
        }
        // Cancelling first clears any alarm registered under an equal PendingIntent (same action
        // and request code), so calling again with the same arguments replaces the schedule
        // instead of adding a second one.
        this.alarmManager.cancel(pendingIndent);
        if (interval <= 0) {
            this.alarmManager.set(alarmReceiverType, startTime, pendingIndent);
        } else {
            if (everyday) {
                this.alarmManager.setRepeating(alarmReceiverType, startTime,
                        interval, pendingIndent);
            } else {
                // When everyday is false the first delivery is pushed back by one interval. For
                // example, a start of 08:00 with an interval of 3,600,000 ms first fires at 09:00
                // and then every hour.
                this.alarmManager.setRepeating(alarmReceiverType, startTime
                        + interval, interval, pendingIndent);
            }
        }
        return pendingIndent;
    }

    /**
     * Uses the current hour, minute and second as the target, so no day rollover happens. With
     * everyday true the first delivery is due at once; with everyday false it is due one interval
     * from now.
     */
    public PendingIntent registerSchedule(boolean everyday, int interval,
            String action, int flag) {
        Calendar nowTime = Calendar.getInstance();
        int hour = nowTime.get(Calendar.HOUR_OF_DAY);
        int minute = nowTime.get(Calendar.MINUTE);
        int second = nowTime.get(Calendar.SECOND);
        return registerSchedule(everyday, hour, minute, second, interval,
                action, flag);
    }

    /**
     * Cancellation only matches an alarm whose PendingIntent has the same action and request code
     * as at registration. Flag 1 rebuilds a service PendingIntent and any other flag a broadcast
     * one.
     */
    public void unregisterSchedule(String action, int flag) {
        Intent intent = new Intent(action);
        PendingIntent pendingIndent;
        if (flag == 1) {
            pendingIndent = PendingIntent.getService(context, flag, intent, 0);
        } else {
            pendingIndent = PendingIntent.getBroadcast(context, flag, intent, 0);
        }
        this.alarmManager.cancel(pendingIndent);
    }

    /**
     * Pass the PendingIntent returned by registerSchedule to cancel exactly that alarm.
     */
    public void unregisterSchedule(PendingIntent pendingIntent) {
        this.alarmManager.cancel(pendingIntent);
    }
}
