/*
 * Stores in Realm a named weekly schedule template for one device serial number, with custom and
 * default flags and a list of ScheduleDay entries. Only the argument constructor creates the day
 * list. An instance from the no-argument constructor has a null list and default false flags until
 * Realm fills it. Of all the fields, only isDefault has a public setter; the rest are fixed after
 * construction except through the realmSet$ methods.
 */
package com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ScheduleTemplate extends RealmObject
        implements com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxyInterface
{
    //Variaveis da base de dados
    private boolean isCustom;
    private boolean isDefault;
    private String name;
    private RealmList<ScheduleDay> scheduleDays;
    private String serialNumber;

    /**
     * Returns the live list, or null for an unmanaged instance built with the no-argument
     * constructor.
     */
    public RealmList<ScheduleDay> getScheduleDays() {return realmGet$scheduleDays();}

    //Contrutor da classe sem argumentos
    public ScheduleTemplate()
    {
        // Realm needs a public no-argument constructor to create instances, so this one sets no
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //Contrutor da classe com argumentos
    public ScheduleTemplate(String serialNumber, String name, boolean isCustom, boolean isDefault)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$serialNumber(serialNumber);
        realmSet$name(name);
        realmSet$isCustom(isCustom);
        realmSet$isDefault(isDefault);
        // Starting with an empty list lets days be appended to a new template straight away.
        realmSet$scheduleDays(new RealmList<>());
    }

    public String getSerialNumber() {return realmGet$serialNumber();}
    public String getName() {return realmGet$name();}
    public boolean isCustom() {return realmGet$isCustom();}
    public boolean isDefault() {return realmGet$isDefault();}
    /**
     * On a managed template, this call must be made inside a Realm write transaction.
     */
    public void setDefault(boolean aDefault) {realmSet$isDefault(aDefault);}

    @Override
    public boolean realmGet$isCustom() {return isCustom;}

    @Override
    public boolean realmGet$isDefault() {return isDefault;}

    @Override
    public String realmGet$name() {return name;}

    @Override
    public RealmList<ScheduleDay> realmGet$scheduleDays() {return scheduleDays;}

    @Override
    public String realmGet$serialNumber() {return serialNumber;}

    @Override
    public void realmSet$isCustom(boolean isCustom) {this.isCustom = isCustom;}

    @Override
    public void realmSet$isDefault(boolean isDefault) {this.isDefault = isDefault;}

    @Override
    public void realmSet$name(String name) {this.name = name;}

    @Override
    public void realmSet$scheduleDays(RealmList<ScheduleDay> scheduleDays) {this.scheduleDays = scheduleDays;}

    @Override
    public void realmSet$serialNumber(String serialNumber) {this.serialNumber = serialNumber;}
}
