/*
 * Shows sensors as a RecyclerView grid of tiles, each with a name and a selectable icon tinted by
 * position from a fixed five-colour palette. A tap on a tile flips that sensor's selected flag and
 * redraws the tile. It then hands the sensor to the callback so the caller can react to the new
 * selection.
 */
package com.SyneDor.SyneDor.chart.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.chart.models.SensorInChart;
import com.SyneDor.SyneDor.utils.MyCallback;

import java.util.ArrayList;

public class GridSensorsAdapter extends RecyclerView.Adapter<GridSensorsAdapter.MyViewHolder> {
    /**
     * Filled once in the constructor, so later additions to the caller's list are not seen. The
     * SensorInChart objects are the caller's own instances, though, so toggling selection here
     * also changes them for the caller.
     */
    private final ArrayList<SensorInChart> sensors = new ArrayList<>();
    private final MyCallback<SensorInChart> callback;
    /**
     * Colours are cycled by position, so item 7 gets colors[7 % 5] = colors[2].
     */
    private final String[] colors = new String[]{
            "#FFA16B", "#779BFF", "#FF291E", "#B951FF", "#267F00"
    };

    public GridSensorsAdapter(ArrayList<SensorInChart> sensors, MyCallback<SensorInChart> callback) {
        this.sensors.clear();
        this.sensors.addAll(sensors);
        this.callback = callback;
    }

    @NonNull
    @Override
    public GridSensorsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.sensor_square, parent, false);
        return new GridSensorsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridSensorsAdapter.MyViewHolder holder, int position) {
        // Selection is restored on every bind because a recycled holder still shows the previous
        // item's state.
        holder.checkboxSensor.setSelected(sensors.get(position).isSelected());
        holder.checkboxSensor.setImageResource(R.drawable.sensor_select);
        Drawable sensorBackground = holder.checkboxSensor.getBackground();
        // SRC mode replaces the drawn pixels of the background with the palette colour, so for
        // position 6 the tile fill becomes colors[1].
        sensorBackground.setColorFilter(Color.parseColor(colors[position % colors.length]), PorterDuff.Mode.SRC);
        holder.nameSensor.setText(sensors.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return sensors.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView checkboxSensor;
        private final TextView nameSensor;

        public MyViewHolder(View itemView) {
            super(itemView);
            checkboxSensor = itemView.findViewById(R.id.checkbox_sensor);
            nameSensor = itemView.findViewById(R.id.name_sensor);
            itemView.setOnClickListener(view -> {
                // The position is read at click time rather than captured at creation, so the tile
                // maps to whatever item is bound there now.
                SensorInChart sensor = sensors.get(getBindingAdapterPosition());
                sensor.setSelected(!sensor.isSelected());
                checkboxSensor.setSelected(sensor.isSelected());
                // Rebinding makes onBindViewHolder reapply the state. The callback runs only after
                // the flag has already been flipped.
                notifyItemChanged(getBindingAdapterPosition());
                callback.callback(sensor);
            });
        }

    }
}
