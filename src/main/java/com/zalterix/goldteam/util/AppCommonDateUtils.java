package com.zalterix.goldteam.util;

import android.content.Context;

import com.ixranix.justmoment.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Screen and date helpers of the moment module.
 */
public class AppCommonDateUtils {

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * A time for display: "just now" under a minute, minutes under an hour, hours earlier today,
     * "yesterday HH:mm", else the date. Text that does not match the pattern is shown as it is.
     */
    public static String formatDisplayTime(Context context, String time, String pattern) {
        Date date;
        try {
            date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return time;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar day = Calendar.getInstance();
        if (minutes < 1) {
            return context.getString(R.string.moment_time_just_now);
        } else if (minutes < 60) {
            return context.getString(R.string.moment_time_minutes, minutes);
        } else if (sameDay(then, day)) {
            return context.getString(R.string.moment_time_hours, minutes / 60);
        }
        day.add(Calendar.DAY_OF_MONTH, -1);
        if (sameDay(then, day)) {
            return context.getString(R.string.moment_time_yesterday,
                    new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date));
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
