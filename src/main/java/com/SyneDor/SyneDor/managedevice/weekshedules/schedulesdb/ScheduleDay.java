/*
 * Stores in Realm one day of a schedule: a device serial number, an id, a name and an ordered list
 * of ScheduleHour switch points. The argument constructor chains to the no-argument one, so every
 * instance built here starts with an empty, non-null hour list. Getters read through realmGet$ so
 * that managed proxies return database values.
 */
package com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ScheduleDay extends RealmObject
        implements com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxyInterface
{
    //Variaveis da base de dados
    private int id;
    private String name;
    private RealmList<ScheduleHour> scheduleHours;
    private String serialNumber;

    //Construtor da classe com argumentos
    public ScheduleDay(String serialNumber, int id, String name)
    {
        // Calling this() first creates the empty scheduleHours list before serial number, id and
        // name are assigned.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$serialNumber(serialNumber);
        realmSet$id(id);
        realmSet$name(name);
    }

    //Construtor da classe sem argumentos
    public ScheduleDay()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Because the list is non-null, callers can append hours to a new unmanaged day without a
        // null check.
        realmSet$scheduleHours(new RealmList<>());
    }

    /**
     * Returns the live list, so adding to it changes this day. On a managed object, that must
     * happen inside a Realm write transaction.
     */
    public RealmList<ScheduleHour> getScheduleHours()
    {
        return realmGet$scheduleHours();
    }

    public String getSerialNumber() {return realmGet$serialNumber();}
    public int getId() {return realmGet$id();}
    public String getName() {return realmGet$name();}

    @Override
    public int realmGet$id() {return id;}

    @Override
    public String realmGet$name() {return name;}

    @Override
    public RealmList<ScheduleHour> realmGet$scheduleHours() {return scheduleHours;}

    @Override
    public String realmGet$serialNumber() {return serialNumber;}

    @Override
    public void realmSet$id(int id) {this.id = id;}

    @Override
    public void realmSet$name(String name) {this.name = name;}

    @Override
    public void realmSet$scheduleHours(RealmList<ScheduleHour> scheduleHours) {this.scheduleHours = scheduleHours;}

    @Override
    public void realmSet$serialNumber(String serialNumber) {this.serialNumber = serialNumber;}
}
