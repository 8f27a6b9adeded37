/*
 * Renders a list of SensorDataModel items as two kinds of rows: header rows showing the item's
 * source text, and sensor rows showing an icon, name, battery, Wi-Fi strength and a reading with
 * its unit. The row kind comes from each model's getItemViewType, so the ListView recycles a row
 * only into a position of the same kind. getView uses a view holder stored in each row's tag to
 * avoid repeated findViewById calls. Because rows are recycled, every sensor-row property that one
 * branch changes is set again in the other branch.
 */
package com.SyneDor.SyneDor.managedevice.fragments.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.utils.PaintUtil;

import java.util.ArrayList;

public class SensorDataAdapter extends ArrayAdapter<SensorDataModel> {

    /**
     * This is the same list object that is passed to super, so getItemViewType reads the items the
     * adapter displays.
     */
    private final ArrayList<SensorDataModel> sensorDataModels;
    /**
     * A model whose view type equals this value is drawn as a header, and any other value is drawn
     * as a sensor row.
     */
    private final int HEADER_TYPE=0;
    private final int SENSOR_DATA_TYPE=1;

    public SensorDataAdapter(ArrayList<SensorDataModel> sensorDataModels, Context context) {
        super(context, R.layout.sensor_data_row, sensorDataModels);
        this.sensorDataModels = sensorDataModels;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView requires this to be in the range 0 to getViewTypeCount() - 1, so models must
        // report only 0 or 1.
        return sensorDataModels.get(position).getItemViewType();
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        SensorDataViewHolder viewHolder;
        SensorHeaderViewHolder headerViewHolder;
        View result;

        final SensorDataModel sensorDataModel = getItem(position);

        // The getTag casts below rely on the ListView passing only a convertView inflated for the
        // same view type.
        if(sensorDataModel.getItemViewType()==HEADER_TYPE) {
            if (convertView == null) {

                headerViewHolder = new SensorHeaderViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sensor_header, parent, false);
                headerViewHolder.sensorHeader = convertView.findViewById(R.id.sensor_header);

                result = convertView;

                convertView.setTag(headerViewHolder);

            } else {
                headerViewHolder = (SensorHeaderViewHolder) convertView.getTag();
                result = convertView;
            }

            headerViewHolder.sensorHeader.setText(sensorDataModel.getSrc());
        }
        else{
            if (convertView == null){
                viewHolder = new SensorDataViewHolder();

                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sensor_data_row, parent, false);
                viewHolder.sensorIconView = convertView.findViewById(R.id.sensor_icon_view);
                viewHolder.rootLayout=convertView.findViewById(R.id.sensor_data_parent);
                viewHolder.sensorNameView = convertView.findViewById(R.id.sensor_name_view);
                viewHolder.sensorBatteryChargeView = convertView.findViewById(R.id.battery_charging_view);
                viewHolder.batteryIconView = convertView.findViewById(R.id.battery_icon_view);
                viewHolder.batteryExtPowerIconView=convertView.findViewById(R.id.sensor_icon_view_ext_power);
                viewHolder.sensorTemperatureView=convertView.findViewById(R.id.sensor_temperature_view);
                viewHolder.sensorWifiStrengthView=convertView.findViewById(R.id.sensor_wifi_strength_view);
                viewHolder.batteryDataContainer=convertView.findViewById(R.id.battery_data_container);
                viewHolder.sensorDataContainer=convertView.findViewById(R.id.sensor_data_container);
                // Captures the layout's default percent height and icon padding from a freshly
                // inflated row, before any model changes them. The non-external-power branch later
                // restores these values on recycled rows.
                viewHolder.defaultPercentHeight=((ConstraintLayout.LayoutParams) viewHolder.sensorDataContainer.getLayoutParams()).matchConstraintPercentHeight;
                viewHolder.defaultIconPadding=new int[]{viewHolder.sensorIconView.getPaddingLeft(), viewHolder.sensorIconView.getPaddingTop(), viewHolder.sensorIconView.getPaddingRight(), viewHolder.sensorIconView.getPaddingBottom()};

                result = convertView;
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (SensorDataViewHolder) convertView.getTag();
                result = convertView;
            }
            viewHolder.sensorIconView.setImageResource(sensorDataModel.getSensorIcon());
            viewHolder.sensorNameView.setText(sensorDataModel.getName(convertView.getContext()));
            viewHolder.sensorBatteryChargeView.setText(sensorDataModel.getBattery());
            viewHolder.batteryIconView.setImageResource(sensorDataModel.getBatteryIcon());

            // Only sources equal to REMOTE (ignoring case) get a signal icon from the RSSI. Every
            // other source gets resource 0, which clears any icon left on a recycled row.
            int wifiIcon=0;
            if(sensorDataModel.getSrc().equalsIgnoreCase("REMOTE"))
                wifiIcon=PaintUtil.getRssiIcon(sensorDataModel.getRssi());
            viewHolder.sensorWifiStrengthView.setImageResource(wifiIcon);

            String reading = sensorDataModel.getReading();
            // A unit is appended only when the reading is not the localized "not available" text.
            // For example, a TEMPERATURE reading of "21.5" shows as "21.5 °C", a HUMIDITY reading
            // of "40" shows as "40 %", and any other type also gets " %".
            if(!reading.equalsIgnoreCase(convertView.getContext().getString(R.string.coreNotAvailable))) {


                if (sensorDataModel.getType().equals("TEMPERATURE"))
                    reading += " \u00b0C";
                else if (sensorDataModel.getType().equals("HUMIDITY"))
                    reading += " %";
                else
                    reading += " %";
            }

            viewHolder.sensorTemperatureView.setText(reading);

            // The background and name color follow the sensor type. A type other than TEMPERATURE,
            // HUMIDITY or HALL gets no background and a grey name.
            if (sensorDataModel.getType().equals("TEMPERATURE")){
                viewHolder.rootLayout.setBackground(ResourcesCompat.getDrawable(convertView.getContext().getResources(), R.drawable.device_cell_layout_no_shader_thermostat,null));
                viewHolder.sensorNameView.setTextColor(convertView.getResources().getColor(R.color.black));
            }else if(sensorDataModel.getType().equals("HUMIDITY")){
                viewHolder.rootLayout.setBackground(ResourcesCompat.getDrawable(convertView.getContext().getResources(), R.drawable.device_cell_layout_no_shader_humidity,null));
                viewHolder.sensorNameView.setTextColor(convertView.getResources().getColor(R.color.black));
            }else if(sensorDataModel.getType().equals("HALL")){
                viewHolder.rootLayout.setBackground(ResourcesCompat.getDrawable(convertView.getContext().getResources(), R.drawable.device_cell_layout_no_shader_hall,null));
                viewHolder.sensorNameView.setTextColor(convertView.getResources().getColor(R.color.black));
        }else{
                viewHolder.rootLayout.setBackground(null);
                viewHolder.sensorNameView.setTextColor(convertView.getResources().getColor(R.color.grey));
            }

            // A battery icon id of 0 hides the battery block. The external-power branch below may
            // still hide it afterwards.
            if(sensorDataModel.getBatteryIcon()==0){
                viewHolder.batteryDataContainer.setVisibility(View.GONE);
            }else {
                viewHolder.batteryDataContainer.setVisibility(View.VISIBLE);
            }

            // With external power, the battery icon moves to the external-power view and the
            // battery block is hidden whatever its state above. The data container is stretched to
            // the full constrained height (1.0), and the icon gets 5 px of top padding only.
            if(sensorDataModel.getExt_power()){
                viewHolder.batteryExtPowerIconView.setImageResource(sensorDataModel.getBatteryIcon());
                viewHolder.batteryExtPowerIconView.setVisibility(View.VISIBLE);
                viewHolder.batteryDataContainer.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.sensorDataContainer.getLayoutParams();
                layoutParams.matchConstraintPercentHeight = 1.0f;
                viewHolder.sensorDataContainer.setLayoutParams(layoutParams);
                viewHolder.sensorIconView.setPadding(0,5,0,0);
            }else{
                // Restores the defaults captured at inflation, so a recycled row that was last
                // used for an externally powered sensor does not keep the stretched layout.
                viewHolder.batteryExtPowerIconView.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.sensorDataContainer.getLayoutParams();
                layoutParams.matchConstraintPercentHeight = viewHolder.defaultPercentHeight;
                viewHolder.sensorDataContainer.setLayoutParams(layoutParams);
                int[] p = viewHolder.defaultIconPadding;
                viewHolder.sensorIconView.setPadding(p[0],p[1],p[2],p[3]);
            }
        }

        return result;
    }

    /** Returns the number of types of Views that will be created by {@link #getView} */
    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return: header 0 and sensor
        // row 1.
        return 2;
    }

    /**
     * Cached in a header row's tag so a recycled header reuses its TextView lookup.
     */
    private static class SensorHeaderViewHolder{
        TextView sensorHeader;
    }
    private static class SensorDataViewHolder {


        private ImageView sensorIconView;
        private TextView sensorNameView;
        private TextView sensorBatteryChargeView;
        private View emptyView;
        private ImageView batteryIconView;
        private ImageView batteryExtPowerIconView;
        private TextView sensorTemperatureView;
        private ImageView sensorWifiStrengthView;
        private LinearLayoutCompat batteryDataContainer;
        private ConstraintLayout rootLayout;
        private LinearLayoutCompat sensorDataContainer;
        /**
         * The sensor data container's percent height as first inflated, used to undo the
         * external-power stretch.
         */
        private float defaultPercentHeight;
        /**
         * The icon's original padding as left, top, right, bottom, used to undo the external-power
         * padding.
         */
        private int[] defaultIconPadding;

    }
}
