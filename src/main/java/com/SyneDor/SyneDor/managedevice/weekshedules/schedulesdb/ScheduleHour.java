/*
 * Stores in Realm one switch point of a day: hour, minutes, an off flag and a temperature. A new
 * entry is off by default, and assigning a temperature through setTemp turns it on.
 */
package com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb;

import io.realm.RealmObject;
import io.realm.com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ScheduleHour extends RealmObject
        implements com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxyInterface
{
    //Variaveis da base de dados
    private int hour;
    private int minutes;
    private boolean off;
    private float temp;

    //Construtor da classe sem argumentos
    public ScheduleHour()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A default entry is off, with time 0:00 and temperature 0.
        realmSet$off(true);
    }

    //Construtor da classe com argumentos
    public ScheduleHour(int hour, int minutes, boolean on, float temp)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The off value set here is overwritten a few lines later by !on. For example, on = true
        // stores off = false.
        realmSet$off(true);
        realmSet$hour(hour);
        realmSet$minutes(minutes);
        realmSet$off(!on);
        realmSet$temp(temp);
    }

    public int getHour() {return realmGet$hour();}
    public void setHour(int hour) {realmSet$hour(hour);}
    public int getMinutes() {return realmGet$minutes();}
    public void setMinutes(int minutes) {realmSet$minutes(minutes);}
    public void setOff(boolean isOff) {realmSet$off(isOff);}
    /**
     * Setting a temperature always clears off. To keep a temperature on an entry that stays off,
     * call setOff(true) afterwards.
     */
    public void setTemp(float temp) {realmSet$temp(temp); realmSet$off(false);}
    public boolean isOff() {return realmGet$off();}
    public float getTemp() {return realmGet$temp();}
    /**
     * Math.round on a float gives the nearest int, with halves rounded up. For example, 21.5f
     * becomes "22 °C" and 21.4f becomes "21 °C".
     */
    public String getTempAsString() {return Math.round(realmGet$temp()) + " \u00b0C";}

    @Override
    public int realmGet$hour() {return hour;}

    @Override
    public int realmGet$minutes() {return minutes;}

    @Override
    public boolean realmGet$off() {return off;}

    @Override
    public float realmGet$temp() {return temp;}

    @Override
    public void realmSet$hour(int hour) {this.hour = hour;}

    @Override
    public void realmSet$minutes(int minutes) {this.minutes = minutes;}

    @Override
    public void realmSet$off(boolean off) {this.off = off;}

    @Override
    public void realmSet$temp(float temp) {this.temp = temp;}
}
