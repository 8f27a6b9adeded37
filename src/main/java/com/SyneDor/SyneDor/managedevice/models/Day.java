/*
 * Realm-stored schedule day: a day label plus an ordered list of Range entries.
 * updateFromScheduleDay rebuilds that list from a network ScheduleDay inside a write transaction
 * on the default Realm. getActiveRange then reads the list to find the entry whose start and end
 * times enclose the device clock time.
 */
package com.SyneDor.SyneDor.managedevice.models;

import android.content.Context;

import com.SyneDor.SyneDor.retrofit.schedule.DayRange;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleDay;
import com.SyneDor.SyneDor.utils.TimeZoneManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

import java.util.Calendar;

public class Day extends RealmObject {

    /**
     * Backlink filled in by Realm with every Schedule whose "days" list holds this Day; Realm
     * requires such fields to be final, hence the null assignment in the constructor.
     */
    @LinkingObjects("days")
    final RealmResults<Schedule> scheduleDays;
    private String day;
    private RealmList<Range> ranges;

    public Day() {
        this.scheduleDays = null;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Lazily creates an empty list so callers never see null.
     */
    public RealmList<Range> getRanges() {
        if (ranges == null) {
            ranges = new RealmList<>();
        }
        return ranges;
    }

    public void updateRangesInRealm(RealmList<Range> ranges){
        if(this.ranges == null){
            this.ranges = new RealmList<>();
        }
        this.ranges.clear();
        this.ranges.addAll(ranges);
    }

    /**
     * Clears and refills the list in one write transaction, since Realm only allows changes to
     * managed objects while a transaction is open.
     */
    public void updateFromScheduleDay(ScheduleDay scheduleDay){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        if(ranges == null){
            ranges = new RealmList<>();
        }else{
            ranges.clear();
        }

        for(DayRange dayRange : scheduleDay.ranges){
            Range range = new Range();
            range.set_point = dayRange.set_point;
            range.start = dayRange.start;
            range.end = dayRange.end;
            range.color = dayRange.color;

            ranges.add(range);
        }

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Guard lets toString work on a day that has no ranges yet.
        if(ranges != null)
        for(Range range : ranges){
            builder.append(range.toString());
        }
        return " Day{" +
                "day='" + day + '\'' +
                ", ranges=" + builder +
                '}';
    }

    /**
     * Start and end are parsed as "HH:MM": characters 0–1 give the hour and 3–4 the minute, so
     * "08:30" becomes 8 and 30. Both are set on today's date, and both comparisons are strict. The
     * first range that contains the clock time is returned, or null if none does.
     */
    public Range getActiveRange(Context context, int timeDiffHour, int timeDiffMin) {

        Calendar deviceClockTime = TimeZoneManager.getDeviceClockTime(context, timeDiffHour, timeDiffMin);

        for(int i = 0; i < getRanges().size(); i++)
        {
            Range tr = getRanges().get(i);

            Calendar pStartTime = Calendar.getInstance();
            pStartTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt( tr.getStart().substring(0,2)) );
            pStartTime.set(Calendar.MINUTE, Integer.parseInt( tr.getStart().substring(3,5)) );

            Calendar pEndTime = Calendar.getInstance();
            pEndTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt( tr.getEnd().substring(0,2)) );
            pEndTime.set(Calendar.MINUTE, Integer.parseInt( tr.getEnd().substring(3,5)) );

            if( (deviceClockTime.getTimeInMillis() < pEndTime.getTimeInMillis()) &&
                    (deviceClockTime.getTimeInMillis() > pStartTime.getTimeInMillis()))
                return tr;
        }
        return null;
    }
}
