/*
 * Helpers for yyyy-MM-dd strings: today's date formatted that way, such a string split back into
 * numbers, and the current year from the default calendar.
 */
package com.hc.pettranslation.ui.customerview.mypicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具：日期字符串格式为 yyyy-MM-dd
 */
public class DateUtil {

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * @return [年, 月(1-12), 日]
     */
    public static List<Integer> getDateForString(String date) {
        List<Integer> list = new ArrayList<>();
        // Each part goes through parseInt, so "07" becomes 7. An empty or non-numeric part throws
        // NumberFormatException.
        for (String part : date.split("-")) {
            list.add(Integer.parseInt(part));
        }
        return list;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
