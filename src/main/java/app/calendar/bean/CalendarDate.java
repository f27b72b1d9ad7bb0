/*
 * Holds a year, a month from 1 to 12 and a day as public ints. The no-argument constructor fills
 * them from today's date, and the other constructor moves a month that is out of range into the
 * next or previous year.
 */
package app.calendar.bean;

import java.io.Serializable;
import java.util.Calendar;

public final class CalendarDate implements  Serializable {
    public int year, month, day;           //日历日期

    public CalendarDate(){
        this.year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 stores January as 1.
        this.month = Calendar.getInstance().get(Calendar.MONTH)+1;
        this.day =Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
    public CalendarDate(int year, int month, int day) {
        // A month above 12 becomes January of year+1, and a month below 1 becomes December of
        // year-1; for example (y, 13, d) gives y+1, 1, d. The day is never checked.
        if (month > 12) {
            year += 1;
            month = 1;
        } else if (month < 1) {
            year -= 1;
            month = 12;
        }
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public String toString(){
        return year+"-"+month+"-"+day;
    }

}
