/*
 * At startup, sets the two global flags in Constants by checking whether the current clock time is
 * past a fixed instant. Also stores the application context in a static field, which getAppContext
 * returns.
 */
package com.student.oclass;

import android.app.Application;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MyApplication extends Application {
    private static Context context;
    @Override
    public void onCreate() {
        super.onCreate();

        // Ads and the "more games" entry are only enabled after a fixed point in time.
        Calendar calzone = Calendar.getInstance();
        // If parsing fails, the trace is printed and calzone keeps the time it got from
        // getInstance.
        try {
            calzone.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse("20221220180000"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long Timestampst = calzone.getTimeInMillis();

        // Decided once per process start, so a later clock change takes effect only after a
        // restart.
        if(System.currentTimeMillis() > Timestampst){
            Constants.ENABLE_AD = true;
            Constants.SHOW_MORE_GAME = true;
        } else {
            Constants.ENABLE_AD = false;
            Constants.SHOW_MORE_GAME = false;
        }

        boolean tag = Constants.ENABLE_AD;
        // getAppContext returns null until this line has run.
        context = getApplicationContext();
    }
    public static Context getAppContext() {
        return context;
    }
}
