/*
 * Runs one Esptouch smart-config round on a background thread to pass router credentials to a
 * device, then turns the device's reported BSSID into a serial number. doInBackground blocks on
 * the task, onPostExecute hands the SmartConfigResult to the listener on the UI thread, and cancel
 * interrupts the running task.
 */
package com.SyneDor.SyneDor.smartconfig;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.SyneDor.SyneDor.smartconfig.models.SmartConfigResult;
import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.IEsptouchTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.apache.commons.codec.binary.Base32;

public class ExecuteSmartConfig extends AsyncTask<Void, Void, SmartConfigResult> {

    /**
     * Held weakly so the running task does not keep the context alive. get() may return null once
     * it is collected.
     */
    private final WeakReference<Context> context;

    private final ISmartConfigInterface smci;
    /**
     * Keeps the task created in doInBackground so cancel() can interrupt it from another thread.
     */
    private ArrayList<IEsptouchTask> tasks;
    private final String sSID;
    private final String bSSID;
    private final String password;

    public ExecuteSmartConfig(Context context, String sSID, String bSSID, String password, ISmartConfigInterface smci) {
        this.context = new WeakReference<>(context);
        this.smci = smci;
        this.sSID = sSID;
        this.bSSID = bSSID;
        this.password = password;
        tasks = new ArrayList<>();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected SmartConfigResult doInBackground(Void... voids) {
        Log.e("router info", sSID + " " + bSSID);
        IEsptouchTask task = new EsptouchTask(sSID, bSSID, password, context.get());
        task.setPackageBroadcast(true);
        tasks.add(task);
        IEsptouchResult result = task.executeForResult();
        // No BSSID means no device answered, which is reported as a failure with an empty serial
        // number.
        if(result.getBssid() == null) return new SmartConfigResult(false, "");
        Log.e("mac address", "" + result.getBssid());
        String serialNumber = getSerialNumberFromMacAddress(result.getBssid());
        Log.e("mac serial", "" +  serialNumber);
        // Six bytes encode to 16 Base32 characters, six of them '=' padding, so stripping '='
        // leaves a 10-character serial.
        return new SmartConfigResult(result.isSuc(), serialNumber.replaceAll("=", ""));
    }

    @Override
    protected void onPostExecute(SmartConfigResult result) {
        super.onPostExecute(result);
        smci.onDeviceConnected(result);
    }

    // XORs the MAC bytes with the last byte, keeps the last byte as is and Base32-encodes the result
    private String getSerialNumberFromMacAddress(String macAddress){
        Base32 codec = new Base32();
        byte[] bytes = hexStringToByteArray(macAddress);
        // Expects exactly 12 hex digits. Fewer than six bytes fails here, and more than six
        // overflows serialBytes in the loop.
        byte lastByte = bytes[5];
        byte[] serialBytes = new byte[6];
        for (int i=0; i<bytes.length; i++){
            serialBytes[i] = (byte) (bytes[i] ^ lastByte);
        }
        // Without this the last byte would be zero, since the loop XORs it with itself.
        serialBytes[5] = lastByte;
        return codec.encodeAsString(serialBytes);
    }

    /**
     * Each pair of hex digits becomes one byte; for example, "1A" gives (1<<4)+10 = 26. An odd
     * length throws at charAt(i+1).
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }

    public void cancel() {
        for (IEsptouchTask task : tasks) {
            task.interrupt();
        }
        // Cancelling the AsyncTask means onPostExecute is skipped, so the listener is not told.
        cancel(true);
    }
}
