/*
 * Supplies spinner rows that each show one string from the given array in the
 * spinner_schedule_textview layout. getView reuses a recycled row when one is passed in. It finds
 * that row's TextView through the VHolder stored as the view's tag, so findViewById runs only once
 * per inflated row.
 */
package com.SyneDor.SyneDor.managedevice.weekshedules.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.SyneDor.SyneDor.R;

public class SchedulePeriodsAdapter extends ArrayAdapter<String> {

    private final Context context;
    private String[] hoursList;

    public SchedulePeriodsAdapter(String[] hoursList, Context context) {
        super(context, R.layout.spinner_schedule_textview, hoursList);
        this.hoursList = hoursList;
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        VHolder vholder;
        View view;
        if (convertView == null) {
            vholder = new VHolder();
            // Inflating with a null parent leaves out the parent's layout parameters for the row.
            view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_schedule_textview, null);
            vholder.hourText = view.findViewById(R.id.spinner_textview);
            view.setTag(vholder);
        } else {
            view = convertView;
            vholder = (VHolder) view.getTag();
        }

        vholder.hourText.setText(hoursList[position]);

        return view;
    }

    private static class VHolder {
        TextView hourText;
    }
}
