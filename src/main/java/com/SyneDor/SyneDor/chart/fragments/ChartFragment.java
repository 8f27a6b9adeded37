/*
 * Loads a relay's sensor history for the last seven days and draws it as one scrollable, zoomable
 * Highcharts line chart of on/off state, temperature and humidity. Each time the fragment is
 * shown, it rereads the device settings from Realm, clears the shared series lists and requests
 * the data. createDataList filters each sensor record and turns it into MySeries entries in the
 * three static lists. createScrollableChart then builds the axes, a shared HTML tooltip and one
 * line per series. The half-day, day and week buttons redraw from the same lists with a different
 * time window and plot width.
 */
package com.SyneDor.SyneDor.chart.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.chart.models.SensorResponse;
import com.SyneDor.SyneDor.chart.models.SensorsData;
import com.SyneDor.SyneDor.managedevice.fragments.BaseRelayFragment;
import com.SyneDor.SyneDor.managedevice.fragments.ui.ChartFullScreenActivity;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.chart.ChartMeasurementsPostBody;
import com.SyneDor.SyneDor.retrofit.chart.HighChartService;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;
import com.SyneDor.SyneDor.utils.ScreenManager;
import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HIButtons;
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject;
import com.highsoft.highcharts.common.hichartsclasses.HIChart;
import com.highsoft.highcharts.common.hichartsclasses.HIContextButton;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HIDateTimeLabelFormats;
import com.highsoft.highcharts.common.hichartsclasses.HIDay;
import com.highsoft.highcharts.common.hichartsclasses.HIEvents;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HIHour;
import com.highsoft.highcharts.common.hichartsclasses.HILabels;
import com.highsoft.highcharts.common.hichartsclasses.HILang;
import com.highsoft.highcharts.common.hichartsclasses.HILegend;
import com.highsoft.highcharts.common.hichartsclasses.HILine;
import com.highsoft.highcharts.common.hichartsclasses.HIMarker;
import com.highsoft.highcharts.common.hichartsclasses.HIMillisecond;
import com.highsoft.highcharts.common.hichartsclasses.HIMinute;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIParallelAxes;
import com.highsoft.highcharts.common.hichartsclasses.HIScrollablePlotArea;
import com.highsoft.highcharts.common.hichartsclasses.HISecond;
import com.highsoft.highcharts.common.hichartsclasses.HITime;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;
import com.highsoft.highcharts.core.HIChartContext;
import com.highsoft.highcharts.core.HIChartView;
import com.highsoft.highcharts.core.HIFunction;
import com.highsoft.highcharts.core.HIFunctionInterface;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Response;

/**
 * Chart screen for one relay of a device. deviceId and relayId must be set, through a constructor
 * or setIds, before the view is created, because onViewCreated looks the device up in Realm by
 * them.
 */
public class ChartFragment extends BaseRelayFragment {


    /**
     * Passed to the scrollable plot area as its horizontal scroll position, so each redraw opens
     * at the right-hand end of the plot.
     */
    private static final int END_SCROLL_POSITION = 1;
    /**
     * Timestamp of the first non-null point parsed since the last reset in onHiddenChanged.
     * createScrollableChart uses it as the x-axis minimum. It is static, so every instance shares
     * it.
     */
    private static Number startPoint;
    private HIChartView chartView;
    /**
     * Static and shared by every instance, so a second ChartFragment overwrites the first one's
     * data. onHiddenChanged clears all three lists before refilling them. The button handlers only
     * read them.
     */
    public final static ArrayList<MySeries> allTempSeries = new ArrayList<>();
    public final static ArrayList<MySeries> allHumiditySeries = new ArrayList<>();
    public final static ArrayList<MySeries> allStateSeries = new ArrayList<>();
    Button halfDayButton;
    Button dayButton;
    Button weekButton;
    /**
     * Static so the static createScrollableChart and its tooltip function can read it. The last
     * setVariables or onHiddenChanged call wins.
     */
    private static TimeZone _timeZone;
    private static String timeZoneAsString;
    /**
     * Decimal places from the relay configs. Missing configs or a value of -1 fall back to 1.
     */
    private static int precision;
    private static final int START_SCROLL_POSITION = 0;
    /**
     * Window lengths in milliseconds: oneDay is 24 × 3,600,000, twoDays is twice that, eightHours
     * is 8 × 3,600,000 and fourHours is 4 × 3,600,000.
     */
    public static long twoDays = 172800000;
    public static long oneDay = 86400000;
    public static long eightHours = 28800000;
    public static long fourHours = 14400000;
    /**
     * The window used by the most recent createScrollableChart call. It is set on every draw, even
     * when the value matches none of the known windows.
     */
    public static long currTimeSegments = fourHours;
    private String accessToken;
    private String deviceType;

    /**
     * Next slot in tempHIColors. Temperature and humidity series share it, so no two of the first
     * ten such series get the same colour.
     */
    int tempColorIndex = 0;
    /**
     * Device row read in onViewCreated. createDataList reads its relay and controlling fields when
     * filtering data for the bboil-rf-v2 type.
     */
    SmartDevice device;
    /**
     * Relay type string such as THERMOSTAT or HUMIDISTAT. It decides which lists are built, the
     * button backgrounds, the export text colour and the order of the y-axes. Static because
     * createScrollableChart reads it.
     */
    private static String relayType;
    private ProgressBar progressBar;
    /**
     * Localised series names, read at the end of onViewCreated. createDataList builds series names
     * from them, so data must be parsed only after the view exists.
     */
    private String STATE;
    private String TEMPERATURE;
    private String HUMIDITY;

    private final HighChartService highChartService = new HighChartService();
    /**
     * Ten RGB colours handed out in turn to temperature and humidity series. The eleventh series
     * wraps back to the first colour.
     */
    private final MyColor[] tempHIColors = new MyColor[]{
            new MyColor(44, 175, 254),
            new MyColor(84, 79, 197),
            new MyColor(0, 226, 114),
            new MyColor(254, 106, 53),
            new MyColor(107, 138, 188),
            new MyColor(213, 104, 251),
            new MyColor(46, 224, 202),
            new MyColor(250, 75, 66),
            new MyColor(254, 181, 106),
            new MyColor(145, 232, 225)
    };

    public ChartFragment() {

    }

    /**
     * Sets only the ids. The remaining fields are filled by onViewCreated through setVariables.
     */
    public ChartFragment(int deviceId, int relayId) {
        setIds(deviceId, relayId);
    }

    public void setIds(int deviceId, int relayId) {
        this.deviceId = deviceId;
        this.relayId = relayId;
    }

    /**
     * Stores the request and display settings. Several of these targets are static, so the values
     * reach createScrollableChart and affect every instance. deviceName is accepted but not
     * stored. Also resets the colour rotation so a fresh load starts at the first colour.
     */
    public void setVariables(String accessToken, String deviceName, String deviceType, int deviceId,
                             int relayId, String type, RelayConfigs relayConfigs, String timeZone) {
        this.accessToken = accessToken;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.relayId = relayId;
        this.relayType = type;
        // A null config or a precision of -1 both mean "not set". In that case one decimal place
        // is used.
        if(relayConfigs == null || relayConfigs.getPrecision() == -1) {
            this.precision = 1;
        } else {
            this.precision = relayConfigs.getPrecision();
        }
        this.timeZoneAsString = timeZone;
        // Java's TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown
        // name quietly shows GMT times in the tooltip.
        this._timeZone = TimeZone.getTimeZone(this.timeZoneAsString);
        tempColorIndex = 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_chart, container, false);
        return viewRoot;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if(!AppPreferences.getUserEmailVerified(getActivity())){
                Popup.showVerifyEmailDialog(getActivity());
            }
            // Rereads the time zone and precision from the stored device, because they may have
            // changed since setVariables ran. When no row matches, the earlier values are kept.
            Realm realm = Realm.getDefaultInstance();
            SmartDevice smartDevice = realm.where(SmartDevice.class).equalTo("base_info.id", deviceId).equalTo("relayId", relayId).equalTo("userEmail", AppPreferences.getUserEmail(getContext())).findFirst();
            if (smartDevice != null) {
                timeZoneAsString = smartDevice.getBaseInfo().getTimezone();
                _timeZone = TimeZone.getTimeZone(timeZoneAsString);
                RelayConfigs relayConfigs = smartDevice.getRelay().getConfigs();
                if(relayConfigs == null || relayConfigs.getPrecision() == -1) {
                    precision = 1;
                } else {
                    precision = relayConfigs.getPrecision();
                }
            }
            realm.close();
            // Clears the data before the request, because createDataList only appends. Without
            // this, each show would stack another copy of every series. startPoint and the colour
            // index are reset for the same reason.
            allTempSeries.clear();
            allHumiditySeries.clear();
            allStateSeries.clear();
            startPoint = null;
            tempColorIndex = 0;
            // Asks the service for a seven-day range at fifteen-minute resolution. A failed
            // response is only logged and the previous chart stays in place.
            highChartService.getHighChartPeriod(this.getContext(), deviceId, new ChartMeasurementsPostBody("7d", "15m"), accessToken, new RequestCallback() {
                @Override
                public void callback(Response response) {
                    if (response.isSuccessful()) {
                        SensorResponse sensorResponse = (SensorResponse) response.body();
                        if(sensorResponse != null){
                            // Temperature and humidity lists are built only for these four relay
                            // types. State series are built for every type, so other relays show
                            // only the on/off line.
                            if(relayType.equals("THERMOSTAT") || relayType.equals("HUMIDISTAT") || relayType.equals("ON-OFF") || relayType.equals("CIRCUIT")) {
                                createDataList(sensorResponse.getTemperatures(), "temperature");
                                createDataList(sensorResponse.getHumidities(), "humidity");
                            }
                            createDataList(sensorResponse.getStates(), "state");
                            // The first draw after loading uses the eight-hour window, so the day
                            // button is marked selected to match, with white text on the selected
                            // button.
                            createScrollableChart(chartView, allStateSeries, allTempSeries, allHumiditySeries, eightHours, getContext(), progressBar);
                            halfDayButton.setSelected(false);
                            dayButton.setSelected(true);
                            weekButton.setSelected(false);
                            halfDayButton.setTextColor(Color.BLACK);
                            dayButton.setTextColor(Color.WHITE);
                            weekButton.setTextColor(Color.BLACK);
                        }
                    } else {
                        Log.e("response_chart", String.valueOf(response.code()));
                    }
                }
            });
        }
    }
     @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // try-with-resources closes the Realm instance after setVariables copies plain values out
        // of the device.
        try(Realm realm = Realm.getDefaultInstance()) {
            device = realm.where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                    .findFirst();
            Relay relay = device.getRelay();

            setVariables(
                    AppPreferences.getAccessToken(getContext()),
                    device.getDeviceName(),
                    device.getType(),
                    relay.getDeviceId(),
                    relay.getRelayNumber(),
                    relay.getType(),
                    relay.getConfigs(),
                    device.getBaseInfo().getTimezone()
            );
        }

         ScrollView scrollView = view.findViewById(R.id.chartview_scroll);
         ViewTreeObserver vto = scrollView.getViewTreeObserver();
         // Scrolls the page to the bottom once, on the first layout pass. The listener removes
         // itself first, so later layouts leave the user's scroll position alone.
         vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
             @Override
             public void onGlobalLayout() {
                 scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                 scrollView.scrollTo(0, scrollView.getBottom());
             }
         });
         progressBar = view.findViewById(R.id.chart_progressbar);
         chartView = view.findViewById(R.id.highChartView);
         // Sets the will-not-draw flag on the chart view, telling Android the view does no drawing
         // of its own.
         chartView.setWillNotDraw(true);

        // The selector drawable follows the relay type, with a default drawable for any other
        // type. The selected state set in the click handlers picks the variant.
        int backgroundChart = R.drawable.current_statistics_selector_day;
        if(relayType.equalsIgnoreCase("THERMOSTAT")){
            backgroundChart = R.drawable.current_statistics_selector_day_thermostat;
        } else if(relayType.equalsIgnoreCase("HUMIDISTAT")){
            backgroundChart = R.drawable.current_statistics_selector_day_hidrostat;
        }
        halfDayButton = view.findViewById(R.id.half_day_chart_view);
        halfDayButton.setBackgroundResource(backgroundChart);
        halfDayButton.setText(String.format("%s %s", "1/2", view.getContext().getResources().getString(R.string.coreRangeDay)));
        halfDayButton.setTextColor(Color.BLACK);
        dayButton = view.findViewById(R.id.day_chart_view);
        dayButton.setBackgroundResource(backgroundChart);
        dayButton.setTextColor(Color.WHITE);
        weekButton = view.findViewById(R.id.week_chart_view);
        weekButton.setBackgroundResource(backgroundChart);
        weekButton.setTextColor(Color.BLACK);
        // Each range button marks itself selected with white text and the other two as unselected
        // with black text. It then redraws from the already loaded lists without a new request.
        // The windows are four hours, eight hours and two days.
        halfDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                halfDayButton.setSelected(true);
                dayButton.setSelected(false);
                weekButton.setSelected(false);
                halfDayButton.setTextColor(Color.WHITE);
                dayButton.setTextColor(Color.BLACK);
                weekButton.setTextColor(Color.BLACK);
                createScrollableChart(chartView, allStateSeries, allTempSeries, allHumiditySeries, fourHours, getContext(), progressBar);
            }
        });
        // The day button starts selected, matching the eight-hour window used by the first draw in
        // onHiddenChanged.
        dayButton.setSelected(true);
        dayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                halfDayButton.setSelected(false);
                dayButton.setSelected(true);
                weekButton.setSelected(false);
                halfDayButton.setTextColor(Color.BLACK);
                dayButton.setTextColor(Color.WHITE);
                weekButton.setTextColor(Color.BLACK);
                createScrollableChart(chartView, allStateSeries, allTempSeries, allHumiditySeries, eightHours, getContext(), progressBar);
            }
        });
        weekButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                halfDayButton.setSelected(false);
                dayButton.setSelected(false);
                weekButton.setSelected(true);
                halfDayButton.setTextColor(Color.BLACK);
                dayButton.setTextColor(Color.BLACK);
                weekButton.setTextColor(Color.WHITE);
                createScrollableChart(chartView, allStateSeries, allTempSeries, allHumiditySeries, twoDays, getContext(), progressBar);
            }
        });
         ProgressBar progressBarExport = view.findViewById(R.id.export_progressbar);
         Button exportInChart = view.findViewById(R.id.export_chart_button);
         if(relayType.equalsIgnoreCase("THERMOSTAT")){
             exportInChart.setTextColor(getResources().getColor(R.color.synedor_orange_color, null));
         } else if(relayType.equalsIgnoreCase("HUMIDISTAT")){
             exportInChart.setTextColor(getResources().getColor(R.color.synedor_blue_color, null));
         } else {
             exportInChart.setTextColor(getResources().getColor(R.color.brand_main_color, null));
         }
         ImageView exitFullScreenChart = view.findViewById(R.id.btn_chart_fullscreen);
         exitFullScreenChart.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent = new Intent(getContext(), ChartFullScreenActivity.class);
                 getContext().startActivity(intent);
             }
         });
         // Requests an export of the same seven-day, fifteen-minute range. The spinner is hidden
         // when the callback runs, whatever Boolean result it carries.
         exportInChart.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 progressBarExport.setVisibility(View.VISIBLE);
                 highChartService.getHighChartExport(getContext(), deviceId, new ChartMeasurementsPostBody("7d", "15m"), AppPreferences.getAccessToken(v.getContext()), new MyCallback<Boolean>() {
                     @Override
                     public void callback(Boolean aBoolean) {
                         progressBarExport.setVisibility(View.GONE);
                     }
                 });
             }
         });
         // These names must exist before createDataList runs, or series would be named with a null
         // prefix.
         STATE = view.getContext().getResources().getString(R.string.coreState);
         TEMPERATURE = view.getContext().getResources().getString(R.string.coreTemperature);
         HUMIDITY = view.getContext().getResources().getString(R.string.coreHumidity);
    }

    /**
     * Turns one array of sensor records into MySeries entries and appends them to the static list
     * that matches type ("temperature", "humidity" or "state"). A null array adds nothing. Each
     * record that passes the relay filter becomes exactly one series, even when all of its points
     * are gaps.
     */
    private void createDataList(SensorsData[] data, String type) {
        if (data == null) return;
        for (SensorsData datum : data) {
            // The tft match uses contains and is case-sensitive. The boiler match compares the
            // whole string with case ignored. Any other device type skips filtering and keeps
            // every record.
            boolean isTurnTFT = deviceType.contains("tft");
            boolean isBoilerRf = deviceType.equalsIgnoreCase("bboil-rf-v2");
            boolean isTempOrHumidity = !type.equalsIgnoreCase("state");

            // Skip data that does not belong to this relay
            if (isTurnTFT) {
                // For tft devices, temperature and humidity records are kept when their source is
                // ONBOARD or their id equals relayId. State records are kept only when the id
                // equals relayId.
                if ((isTempOrHumidity && (!datum.getSource().equalsIgnoreCase("ONBOARD") && datum.getId() != relayId)) || (!isTempOrHumidity && datum.getId() != relayId)) {
                    continue;
                }
            } else if (isBoilerRf) {
                // For bboil-rf-v2 with a non-zero relay id, a record is kept when it matches the
                // relay's controlling id, source, sensor and type together, or when its id equals
                // that relay id. With relay id 0, only state records are filtered by relayId.
                if (device.getRelayId() != 0) {
                    boolean isControllingState = (datum.getId() == device.getRelay().getControlling_id()) && (datum.getSource().equalsIgnoreCase(device.getRelay().getControllingSrc())) && (datum.getSensor().equalsIgnoreCase(device.getRelay().getControlling_sensor())) && (type.equalsIgnoreCase(device.getRelay().getControlling_type()));
                    isControllingState = isControllingState || (datum.getId() == device.getRelayId());
                    if (!isControllingState) {
                        continue;
                    }
                } else if (!isTempOrHumidity && datum.getId() != relayId) {
                    continue;
                }
            }


            List<Number[]> numberArray = new ArrayList<>();
            Object[] datums = datum.getData();
            if (datums == null) continue;
            for (Object point : datums) {
                String pointAsString = point.toString();
                // Each point's string form is read as "[time, value]". For "[1000.0, 21.5]", the
                // timestamp is "1000.0" (from just after the opening bracket up to the first
                // comma). The value is " 21.5" (from after the comma up to "]"), trimmed before
                // parsing.
                String valueAsString = pointAsString.substring(pointAsString.indexOf(",") + 1, pointAsString.indexOf("]"));
                String timeStampAsString = pointAsString.substring(1, pointAsString.indexOf(","));
                // A null on either side becomes a [null, null] pair instead of being dropped. This
                // keeps the point count and leaves a gap in the drawn line.
                boolean validPoint = !valueAsString.contains("null") && !timeStampAsString.contains("null");
                if (!validPoint) {
                    Number[] numbers = new Number[2];
                    numbers[0] = null;
                    numbers[1] = null;
                    numberArray.add(numbers);
                } else {
                    Float value = Float.parseFloat(valueAsString.trim());
                    Double time = Double.parseDouble(timeStampAsString);
                    // State values below 1 are forced to 0. For example, 0.7 becomes 0 while 1.0
                    // stays 1, so the off/on category index is 0 or 1 for readings in that range.
                    if(type.equalsIgnoreCase("state") && value < 1.0f){
                        value = 0.0f;
                    }
                    // Temperature or humidity below -100 is treated as a bad reading. Both halves
                    // are nulled so it draws as a gap. As a result, a non-null timestamp always
                    // comes with a non-null value, which the tooltip relies on.
                    if((!type.equalsIgnoreCase("state")) && value < -100.0f){
                        value = null;
                        time = null;
                    }
                    Number[] point2d = new Number[]{time, value};
                    numberArray.add(point2d);
                    // Records the earliest point seen across all records parsed since the reset.
                    // That is the first non-null timestamp in parse order, not necessarily the
                    // smallest one.
                    if (startPoint == null && point2d[0] != null) {
                        startPoint = point2d[0];
                    }
                }
            }
            MyColor color = null;
            // Defaults to HUMIDITY. The branches below only change it for "temperature".
            String typeName = HUMIDITY;
            if (type.equalsIgnoreCase("temperature")) {
                typeName = TEMPERATURE;
            } else if (type.equalsIgnoreCase("humidity")) {
                typeName = HUMIDITY;
            }

            // Temperature and humidity take the next palette colour and advance the shared index,
            // wrapping at the palette length. State series all get black with alpha 0.2, which
            // only shows in tooltip text.
            switch (type) {
                case "temperature" :
                case "humidity" :
                    color = tempHIColors[tempColorIndex];
                    tempColorIndex++;
                    if(tempColorIndex >= tempHIColors.length) {
                        tempColorIndex = 0;
                    }
                    break;
                case "state" :
                    color = new MyColor(0,0,0,0.2);
            }
            // State series are all named with the plain STATE label. Others are named like
            // "Temperature(" + record name + ")".
            String name = type.equalsIgnoreCase("state") ? STATE : typeName + "(" + datum.getName() + ")";
            // Copies the points into a fixed array. The tooltip scans this array by index and the
            // chart gets it as a list.
            Number[][] numbers = numberArray.toArray(new Number[numberArray.size()][2]);
            MySeries mySeries = new MySeries(name, type, color, numbers);
            // The switch above and this routing use the same type strings, so a type other than
            // the three known ones gets no colour and is dropped here.
            if (mySeries.getType().equalsIgnoreCase("state")) {
                allStateSeries.add(mySeries);
            } else if (mySeries.getType().equalsIgnoreCase("temperature")) {
                allTempSeries.add(mySeries);
            } else if (mySeries.getType().equalsIgnoreCase("humidity")) {
                allHumiditySeries.add(mySeries);
            }
        }
    }

    /**
     * Builds the full Highcharts options from the three lists and loads them into currentView. It
     * is static and reads the static relayType, precision, time zone and startPoint. context must
     * be an AppCompatActivity, because it is cast to one for the screen width.
     */
    public static void createScrollableChart(HIChartView currentView, ArrayList<MySeries> stateSeries, ArrayList<MySeries> temperatureSeries, ArrayList<MySeries> humiditySeries, long timeSegment, Context context, ProgressBar progressBar) {
        currTimeSegments = timeSegment;
        int scaleFactorX2 = 0;
        // Scale factors set how many eighths of the screen width the scrollable plot spans.
        // Shorter windows get wider plots, so the same seven days show fewer hours per screen.
        if (currTimeSegments == twoDays) {
            scaleFactorX2 = 4;
        } else if (currTimeSegments == eightHours) {
            scaleFactorX2 = 21;
        } else if (currTimeSegments == fourHours) {
            scaleFactorX2 = 28;
        } else {
            // Any other segment leaves the scale factor at 0, which gives a minimum plot width of
            // 0. It also sets the local minimum tick interval to 0, while currTimeSegments keeps
            // the value passed in.
            timeSegment = 0;
        }
        // ClassCastException if the context is not an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) context;
        HITitle title = new HITitle();
        title.setText("");
        // Temperature and humidity axes both sit on the right side and add their unit to each
        // label. Which one is axis 0 depends on the relay type.
        HIYAxis temperatureYAxis = new HIYAxis();
        temperatureYAxis.setTitle(title);
        temperatureYAxis.getTitle().setRotation(0);
        temperatureYAxis.getTitle().setAlign("high");
        temperatureYAxis.getTitle().setY(-10);
        temperatureYAxis.setOpposite(true);
        temperatureYAxis.getTitle().setOffset(-30);
        temperatureYAxis.setLabels(new HILabels());
        temperatureYAxis.getLabels().setFormat(String.format(Locale.getDefault(),
                "<span style=\"color:%s;\">{text}%s</span>", "#E35449", " °C"));
        temperatureYAxis.setGridLineWidth(1);
        HIYAxis humidityYAxis = new HIYAxis();
        humidityYAxis.setTitle(title);
        humidityYAxis.getTitle().setRotation(0);
        humidityYAxis.getTitle().setAlign("high");
        humidityYAxis.getTitle().setY(-10);
        humidityYAxis.setOpposite(true);
        humidityYAxis.getTitle().setOffset(-10);
        humidityYAxis.setLabels(new HILabels());
        humidityYAxis.getLabels().setFormat(String.format(Locale.getDefault(),
                "<span style=\"color:%s;\">{text}%s</span>", "#3E6BDB", " %"));
        humidityYAxis.setGridLineWidth(1);

        HILabels chartLabels = new HILabels();
        if(relayType.equalsIgnoreCase("THERMOSTAT")){
            chartLabels.setX(29);
        } else if(relayType.equalsIgnoreCase("HUMIDISTAT")){
            chartLabels.setX(57);
        }
        HITitle yTitle = new HITitle();
        yTitle.setText("");
        HILabels labels = new HILabels();
        HICSSObject cssObject = new HICSSObject();
        HIColor color = HIColor.initWithRGBA(0, 0, 0, 0.8d);

        cssObject.setColor(color);
        labels.setStyle(cssObject);
        // Third y-axis, always at index 2, used by state series. Its two categories turn values 0
        // and 1 into short off/on labels. For thermostats and humidistats it fills the lower 30%
        // of the plot; for other types it spans the full height.
        HIYAxis categoryXAxis = new HIYAxis();
        categoryXAxis.setTitle(yTitle);
        categoryXAxis.getTitle().setRotation(0);
        categoryXAxis.getTitle().setAlign("high");
        categoryXAxis.getTitle().setY(-10);
        categoryXAxis.getTitle().setOffset(0);
        categoryXAxis.setLabels(labels);
        categoryXAxis.getLabels().setX(-6);
        if(relayType.equalsIgnoreCase("THERMOSTAT") || relayType.equalsIgnoreCase("HUMIDISTAT")) {
            categoryXAxis.setTop("70%");
            categoryXAxis.setHeight("30%");
        } else {
            categoryXAxis.setHeight("100%");
        }
        // Index 0 is the off label and index 1 the on label. The tooltip also looks up state text
        // by this same index.
        ArrayList<String> categories = new ArrayList<>();
        categories.add(context.getResources().getString(R.string.deviceOffShort));
        categories.add(context.getResources().getString(R.string.deviceOnShort));
        categoryXAxis.setCategories(categories);

        HIXAxis xAxis = new HIXAxis();
        xAxis.setTickWidth(2);

        HIExporting exporting = new HIExporting();
        exporting.setButtons(new HIButtons());
        exporting.getButtons().setContextButton(new HIContextButton());
        exporting.getButtons().getContextButton().setEnabled(false);

        xAxis.setType("datetime");
        // Ticks are spaced at least one window apart. For example, the eight-hour window gives
        // 28,800,000 ms between labels.
        xAxis.setMinTickInterval(timeSegment);
        // Starts the axis at the first parsed timestamp. When none was found, the library picks
        // the minimum itself.
        if (startPoint != null) {
            xAxis.setMin(startPoint);
        }
        xAxis.setDateTimeLabelFormats(new HIDateTimeLabelFormats());
        xAxis.getDateTimeLabelFormats().setDay(new HIDay());
        xAxis.getDateTimeLabelFormats().getDay().setMain("%e of %b\"");
        xAxis.getDateTimeLabelFormats().setHour(new HIHour());
        xAxis.getDateTimeLabelFormats().getHour().setMain("%H:%M");
        xAxis.getDateTimeLabelFormats().setMinute(new HIMinute());
        xAxis.getDateTimeLabelFormats().getMinute().setMain("%H:%M");
        xAxis.getDateTimeLabelFormats().setSecond(new HISecond());
        xAxis.getDateTimeLabelFormats().getSecond().setMain("%H:%M:%S");
        xAxis.getDateTimeLabelFormats().setMillisecond(new HIMillisecond());
        xAxis.getDateTimeLabelFormats().getMillisecond().setMain("%H:%M:%S.%L");
        xAxis.setShowLastLabel(true);
        xAxis.setEvents(new HIEvents());

        HIChart highChart = new HIChart();
        highChart.setType("line");
        HIScrollablePlotArea scrollablePlotArea = new HIScrollablePlotArea();
        scrollablePlotArea.setScrollPositionX(END_SCROLL_POSITION);
        // Minimum plot width = factor × (screen width / 8, truncated to int). On a 1080-pixel
        // screen that is 135 per eighth, giving 21 × 135 = 2835 px for eight hours, 3780 px for
        // four hours and 540 px for two days.
        scrollablePlotArea.setMinWidth(scaleFactorX2 * ((int) (ScreenManager.getWidthInPixels(activity) / 8.0F)));
        highChart.setScrollablePlotArea(scrollablePlotArea);
        highChart.setZoomType("x");
        highChart.setParallelCoordinates(true);
        highChart.setParallelAxes(new HIParallelAxes());
        HICSSObject style = new HICSSObject();
        style.setFontFamily("uni-sans-regular");
        // Sized to hold every series. It is filled state first, then temperature, then humidity,
        // through the shared counter.
        HILine[] lineArray = new HILine[stateSeries.size() + temperatureSeries.size() + humiditySeries.size()];
        // Tooltip formatter called by the chart with the hovered x value. It builds an HTML block
        // with a date header, a time header, then one line per humidity, temperature and state
        // series that has a point at exactly that x.
        HIFunction myHIFunction = new HIFunction(new HIFunctionInterface() {
            @Override
            public Object apply(Object arg) {
                HIChartContext chartContext = (HIChartContext) arg;
                StringBuilder tooltipAsStringBuilder = new StringBuilder();
                String stateName = context.getResources().getString(R.string.coreState);
                String temperatureName = context.getResources().getString(R.string.coreTemperature);
                tooltipAsStringBuilder.append("<h3>");
                // x arrives as a double of epoch milliseconds. Matching below uses exact equality
                // against the parsed timestamps, so only points at identical times are listed.
                double myX = (double) chartContext.getProperty("x");
                Date date = new Date(((long) myX));
                String locale = AppPreferences.getUserLanguageAndroid(currentView.getContext());
                Locale currentLocale = new Locale(locale);
                // Formats in the user's chosen app language and the device's time zone. When no
                // zone is set, the JVM default is used.
                SimpleDateFormat ft = new SimpleDateFormat("EEEE, MMM dd, yyyy, HH:mm", currentLocale);
                if(_timeZone != null) {
                    ft.setTimeZone(_timeZone);
                }
                String time = ft.format(date);
                // Splits at the last comma, which comes just before HH:mm. For example, "Monday,
                // Jan 05, 2024, 13:45" gives the date part "Monday, Jan 05, 2024" and the time
                // part "13:45".
                int indexOfTime = time.lastIndexOf(",");
                String dateAsString = time.substring(0, indexOfTime);
                String timeAsString = time.substring(indexOfTime + 1).trim();
                tooltipAsStringBuilder.append(dateAsString);
                tooltipAsStringBuilder.append("</h3><br><h3>");
                tooltipAsStringBuilder.append(timeAsString);
                tooltipAsStringBuilder.append("</h3><br>");

                // Only the first matching point in each series is shown, because of the break.
                // Values are always printed with two decimals, whatever the precision setting.
                for (MySeries mySeries : humiditySeries) {
                    for (int i = 0; i < mySeries.getNumbers().length; i++) {
                        if (mySeries.numbers[i][0] != null && mySeries.numbers[i][0].doubleValue() == myX) {
                            tooltipAsStringBuilder
                                    .append("<br><span style=\"color: ")
                                    .append(mySeries.getMyColor().getColorAsString())
                                    .append(";\">")
                                    .append(mySeries.name)
                                    .append("</span>")
                                    .append("<span>: <h2>")
                                    .append(String.format(Locale.getDefault(), "%.2f", mySeries.numbers[i][1].doubleValue()))
                                    .append(" %")
                                    .append("</h2></span>");
                            break;
                        }
                    }
                }

                for (MySeries mySeries : temperatureSeries) {
                    for (int i = 0; i < mySeries.getNumbers().length; i++) {
                        if (mySeries.numbers[i][0] != null && mySeries.numbers[i][0].doubleValue() == myX) {
                            tooltipAsStringBuilder
                                    .append("<br><span style=\"color: ")
                                    .append(mySeries.getMyColor().getColorAsString())
                                    .append(";\">")
                                    .append(mySeries.name)
                                    .append("</span>")
                                    .append("<span>: <h2>")
                                    .append(String.format(Locale.getDefault(), "%.2f", mySeries.numbers[i][1].doubleValue()))
                                    .append(" °C")
                                    .append("</h2></span>");
                            break;
                        }
                    }
                }

                // State lines use the category label for the value and the shared state name
                // instead of the series name.
                for (MySeries mySeries : stateSeries) {
                    for (int i = 0; i < mySeries.getNumbers().length; i++) {
                        if (mySeries.numbers[i][0] != null && mySeries.numbers[i][0].doubleValue() == myX) {
                            int index = mySeries.getNumbers()[i][1].intValue();
                            String text = "off";
                            try {
                                // A value outside the two categories, such as 2, throws an index
                                // error. The error is caught and the line shows the literal text
                                // "off".
                                text = categories.get(index);
                            } catch (Exception ignored) {

                            }
                            tooltipAsStringBuilder
                                    .append("<br><span style=\"color: ")
                                    .append(mySeries.getMyColor().getColorAsString())
                                    .append(";\">")
                                    .append(stateName)
                                    .append("</span>")
                                    .append("<span>: <h2>")
                                    .append(text)
                                    .append("</h2></span>");
                            break;
                        }
                    }
                }
                return tooltipAsStringBuilder.toString();
            }
        }, new String[]{"x"});
        HITooltip tooltip = new HITooltip();
        tooltip.setHeaderFormat("");
        tooltip.setPointFormatter(myHIFunction);
        tooltip.setBackgroundColor(HIColor.initWithHexValue("#FFFFFFE5"));
        tooltip.setBorderColor(null);
        tooltip.setUseHTML(true);
        tooltip.setBorderRadius((new Number[]{69})[0]);
        tooltip.setBorderWidth(0);
        tooltip.setPadding(10);
        // A shared tooltip hands the formatter one x for all series, so the formatter lists every
        // series itself.
        tooltip.setShared(true);
        tooltip.setSplit(false);
        int counter = 0;
        for (int i = 0; i < stateSeries.size(); i++) {
            MySeries mySeries = stateSeries.get(i);
            HILine lineSeries = new HILine();
            lineSeries.setPointStart(mySeries.getNumbers()[0][0]);
            lineSeries.setVisible(true);
            lineSeries.setName(mySeries.getName());
            MyColor myColor = mySeries.getMyColor();
            lineSeries.setColor(HIColor.initWithRGB(myColor.getR(), myColor.getG(), myColor.getB()));
            // Index 2 is the category axis in both axis orders set below.
            lineSeries.setYAxis(2);
            List<Number[]> itemAsList = Arrays.asList(mySeries.getNumbers());
            lineSeries.setData(new ArrayList<>(itemAsList));
            lineSeries.setTooltip(tooltip);
            HIMarker marker = new HIMarker();
            marker.setEnabled(false);
            lineSeries.setMarker(marker);
            lineArray[counter] = lineSeries;
            counter++;
        }

        for (int i = 0; i < temperatureSeries.size(); i++) {
            MySeries mySeries = temperatureSeries.get(i);
            HILine lineSeries = new HILine();
            lineSeries.setPointStart(mySeries.getNumbers()[0][0]);
            lineSeries.setVisible(true);
            lineSeries.setName(mySeries.getName());
            MyColor myColor = mySeries.getMyColor();
            lineSeries.setColor(HIColor.initWithRGB(myColor.getR(), myColor.getG(), myColor.getB()));
            List<Number[]> itemAsList = Arrays.asList(mySeries.getNumbers());
            lineSeries.setData(new ArrayList<>(itemAsList));
            HITooltip innerTooltip = new HITooltip();
            innerTooltip.setPointFormatter(myHIFunction);
            innerTooltip.setValueDecimals(precision);
            lineSeries.setTooltip(tooltip);
            // Axis order differs by relay type: for thermostats it is [temperature, humidity,
            // category], otherwise [humidity, temperature, category]. Index 0 for thermostats and
            // 1 otherwise therefore always lands temperature on the temperature axis.
            lineSeries.setYAxis(!relayType.equalsIgnoreCase("THERMOSTAT") ? 1 : 0);
            HIMarker marker = new HIMarker();
            marker.setEnabled(false);
            lineSeries.setMarker(marker);
            lineArray[counter] = lineSeries;
            counter++;
        }

        for (int i = 0; i < humiditySeries.size(); i++) {
            MySeries mySeries = humiditySeries.get(i);
            HILine lineSeries = new HILine();
            lineSeries.setPointStart(mySeries.getNumbers()[0][0]);
            lineSeries.setVisible(true);
            lineSeries.setName(mySeries.getName());
            MyColor myColor = mySeries.getMyColor();
            lineSeries.setColor(HIColor.initWithRGB(myColor.getR(), myColor.getG(), myColor.getB()));
            List<Number[]> itemAsList = Arrays.asList(mySeries.getNumbers());
            lineSeries.setData(new ArrayList<>(itemAsList));
            HITooltip innerTooltip = new HITooltip();
            innerTooltip.setPointFormatter(myHIFunction);
            innerTooltip.setValueDecimals(precision);
            lineSeries.setTooltip(tooltip);
            // Mirrors the temperature rule: index 1 for thermostats and 0 otherwise always points
            // at the humidity axis.
            lineSeries.setYAxis(relayType.equalsIgnoreCase("THERMOSTAT") ? 1 : 0);
            HIMarker marker = new HIMarker();
            marker.setEnabled(false);
            lineSeries.setMarker(marker);
            lineArray[counter] = lineSeries;
            counter++;
        }

        HIOptions chartOption = new HIOptions();
        chartOption.setExporting(exporting);
        List<HIXAxis> hIXAxis = Collections.singletonList(xAxis);
        chartOption.setXAxis(new ArrayList<>(hIXAxis));
        // Must stay in step with the yAxis indexes given to each series above. Swapping this order
        // without changing them would plot series against the wrong unit.
        if(relayType.equalsIgnoreCase("THERMOSTAT")){
            List<HIYAxis> hIYAxes = Arrays.asList(temperatureYAxis, humidityYAxis, categoryXAxis);
            chartOption.setYAxis(new ArrayList<>(hIYAxes));
        } else {
            List<HIYAxis> hIYAxes = Arrays.asList(humidityYAxis, temperatureYAxis, categoryXAxis);
            chartOption.setYAxis(new ArrayList<>(hIYAxes));
        }
        List<HILine> hILineList = Arrays.asList(lineArray);
        chartOption.setSeries(new ArrayList<>(hILineList));
        chartOption.setChart(highChart);

        HICredits hCredits = new HICredits();
        hCredits.setEnabled(false);
        chartOption.setCredits(hCredits);
        HITitle hcTitle = new HITitle();
        hcTitle.setText("-");
        chartOption.setLegend(new HILegend());
        chartOption.setTitle(hcTitle);
        chartOption.setExporting(exporting);
        HITime timeAdd = new HITime();
        // Tells the chart to draw axis times in the device's time zone, matching the tooltip's
        // formatter.
        timeAdd.setTimezone(timeZoneAsString);
        chartOption.setTime(timeAdd);
        // The options take effect on reload. The transparent background is applied to the view
        // afterwards.
        currentView.setOptions(chartOption);
        currentView.reload();
        currentView.setBackgroundColor(0);

        // Sets the localised text for the reset-zoom button that appears after an x zoom.
        HILang hiLang = new HILang();
        hiLang.setResetZoom(context.getResources().getString(R.string.coreBtnsResetZoom));
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("lang", hiLang);
        highChart.setOptions(hash);
        currentView.lang = hiLang;

        // Hides the loading spinner once the chart has been handed its options, on every draw
        // including button redraws.
        progressBar.setVisibility(View.GONE);
    }

    //below is a class to hold our data
    private static class MySeries {
        private final String name;
        private final MyColor color;
        /**
         * Rows of [timestamp, value]. A row is either fully null (a gap) or fully set.
         */
        private final Number[][] numbers;
        private final String type;

        public MySeries(String name, String type, MyColor color, Number[][] numbers) {
            this.name = name;
            this.type = type;
            this.color = color;
            this.numbers = numbers;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public MyColor getMyColor() {
            return color;
        }

        public Number[][] getNumbers() {
            return numbers;
        }

    }

    /**
     * Colour holder that can render itself as a CSS rgb string for tooltip HTML. Chart lines use
     * only its r, g and b parts.
     */
    private static class MyColor {
        private final int r;
        private final int g;
        private final int b;
        /**
         * -1 marks "no alpha", which selects the three-value format below.
         */
        private double a = -1;

        public MyColor(int r, int g, int b) {
            this.r = r;
            this.g = g;
            this.b = b;
        }

        public MyColor(int r, int g, int b, double a) {
            this.r = r;
            this.g = g;
            this.b = b;
            this.a = a;
        }

        public int getR() {
            return r;
        }

        public int getG() {
            return g;
        }

        public int getB() {
            return b;
        }

        /**
         * Gives "rgb(44, 175, 254)" for a three-value colour. With alpha it adds a fourth value
         * printed with %f in the default locale, for example "rgb(0, 0, 0, 0.200000)" where the
         * decimal mark is a dot.
         */
        public String getColorAsString() {
            return a == -1 ?
                    String.format(Locale.getDefault(), "rgb(%d, %d, %d)", r, g, b) :
                    String.format(Locale.getDefault(), "rgb(%d, %d, %d, %f)", r, g, b, a);
        }
    }


    /**
     * Forces the fragment to rebuild its view. The detach transaction is created and committed
     * first, then the earlier-begun transaction reattaches the fragment, so it runs its view
     * lifecycle again.
     */
    public void reload(FragmentManager fm) {
        FragmentTransaction ft = fm.beginTransaction();
        fm.beginTransaction().detach(this).commit();
        ft.attach(this).commit();
    }
}
