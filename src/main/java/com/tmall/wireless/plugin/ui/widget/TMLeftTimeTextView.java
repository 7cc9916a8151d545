/*
 * Counts down the time between two minute-precision timestamps. init parses both and stores the
 * difference in a Calendar as milliseconds from the epoch. It then starts a Timer that runs once a
 * second on its own thread and formats the remaining time. The task stops at 00:00:00; otherwise
 * it subtracts one second and sends a message to the view's handler.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TMLeftTimeTextView extends TextView {


	private static final int MSG_STOP_TIMEER = 11;
	private Handler handler = new LeftTimeHandler(this);
	
	private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            String s = getTimeString(cal); // the result is HH:mm:ss
            // The check compares formatted text, so the timer stops once the remaining value falls
            // below one second.
            if (s.equals("00:00:00")) {
                timer.cancel();
            } else {
                cal.add(Calendar.SECOND, -1);
                handler.sendEmptyMessage(MSG_STOP_TIMEER);
            }
        }
    }

    Calendar cal;
    private Timer timer;

    String frontText;

    public TMLeftTimeTextView(Context context) {
        super(context);
    }

    public TMLeftTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMLeftTimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(String start, String end, String frontText) {
        // Calling init again stops the earlier countdown before a new one is set up.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        try {
            this.frontText = frontText;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = sdf.parse(start);
            Date date2 = sdf.parse(end);
            Calendar tmp = Calendar.getInstance();
            tmp.setTime(date);
            long time1 = tmp.getTimeInMillis();

            Calendar tmp2 = Calendar.getInstance();
            tmp2.setTime(date2);
            long time2 = tmp2.getTimeInMillis();

            if (time2 > time1) {
                // Seconds and milliseconds drop out. A 90-minute gap gives hours 1 and minutes 30,
                // which becomes 5,400,000 ms and shows as 01:30:00.
                long hours = (time2 - time1) / (60 * 60 * 1000);
                long minutes = (time2 - time1) / (60 * 1000) - 60 * hours;
                System.out.println(minutes + " " + hours);

                // The remaining time is stored as a time after the epoch, so that getTimeString
                // counts whole hours: 26 hours show as 26:00:00, not 02:00:00.
                cal = Calendar.getInstance();
                cal.setTimeInMillis((hours * 60 + minutes) * 60 * 1000);

                timer = new Timer();
                timer.schedule(new CountdownTask(), 0, 1000);
            } else {
                // When the end is not after the start, no timer starts and the finished text is
                // shown instead.
                setText(PluginResources.StringIds.tm_str_has_finished);
            }
        } catch (ParseException e) {
            // An unparsable timestamp only logs the stack trace. The text is left unchanged and
            // the countdown stays stopped.
            e.printStackTrace();
        }
    }

    public String getTimeString(Calendar cal) {
        long seconds = cal.getTimeInMillis() / 1000;
        // Hours are not wrapped at 24: 93,784 seconds give 26:03:04.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

}
