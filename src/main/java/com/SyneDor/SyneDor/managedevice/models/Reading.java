/*
 * Holds one sensor reading as a Realm object: source, sensor, type, a value or a value range,
 * signal level, battery level, power and error flags, calibration, and links to its notification
 * methods and limits. Most string getters turn null into an empty string, so callers can compare
 * and switch on the result directly. Plain setters write the field with no transaction, which
 * suits an unmanaged instance or a caller that already holds a write. setCalibration,
 * updateNameLocally and setTypeRealm open the default Realm and wrap their single write in their
 * own transaction. Equality and hashing use id, src, sensor and type only.
 */
package com.SyneDor.SyneDor.managedevice.models;

import com.SyneDor.SyneDor.R;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class Reading extends RealmObject implements com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface {
    private int id;
    private String src;
    private String sensor;
    private String type;
    private String reading;
    private String name;
    private String rssi_level;
    private String battery;
    private boolean ext_power;
    private boolean err;
    private String reading_range;
    private double calibration;
    /**
     * Link to the channel flags for this reading; written through setNotification_methods and read
     * back through realmGet$notification_methods.
     */
    public Reading_Notification_Methods notification_methods;
    /**
     * Link to the min/max limits for this reading; written through setNotification_limits.
     */
    public Reading_Notification_Limits notification_limits;

    /**
     * When Realm creates this object as a managed proxy subclass, the context is injected first so
     * the proxy's accessors are bound before use; for a plain new Reading() the check is false and
     * nothing runs.
     */
    public Reading() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setNotification_methods(Reading_Notification_Methods notification_methods) {
        realmSet$notification_methods(notification_methods);
    }

    public void setNotification_limits(Reading_Notification_Limits notification_limits) {
        realmSet$notification_limits(notification_limits);
    }

    public boolean getExt_power() {
        return realmGet$ext_power();
    }

    public void setExt_power(boolean ext_power) {
        realmSet$ext_power(ext_power);
    }

    /**
     * Exposes the rssi_level field under a shorter name, with null returned as "".
     */
    public String getRssi() {
        return (realmGet$rssi_level() != null) ? realmGet$rssi_level() : "";
    }

    public void setRssi(String rssi) {
        realmSet$rssi_level(rssi);
    }

    public double getCalibration() {
        return realmGet$calibration();
    }

    /**
     * Opens the default Realm, writes the value inside executeTransaction, which commits when the
     * block returns and cancels if it throws, then closes the instance it opened.
     */
    public void setCalibration(final double _calibration) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realmSet$calibration(_calibration);
            }
        });
        // Closing here balances the getDefaultInstance call above, so each call leaves the Realm
        // reference count as it found it.
        realm.close();

    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSrc() {
        return realmGet$src() != null ? realmGet$src() : "";
    }

    public String getType() {
        return realmGet$type() != null ? realmGet$type() : "";
    }

    // A non-empty reading range takes precedence over the single reading value.
    public String getReading() {
        // Example: range "10-20" with reading "15" returns "10-20"; range "" with reading "15"
        // returns "15"; both null returns "".
        if(realmGet$reading_range() != null && realmGet$reading_range().length() > 0) {
            return realmGet$reading_range();
        }
        else {
            return (realmGet$reading() != null) ? realmGet$reading() : "";
        }
    }

    public String getSensor() {
        return (realmGet$sensor() != null) ? realmGet$sensor() : "";
    }

    public String getBattery() {
        return (realmGet$battery() != null) ? realmGet$battery() : "";
    }

    /**
     * A null name is ignored and the stored name kept, unlike updateNameLocally, which writes
     * whatever it is given inside its own transaction.
     */
    public void setName(String name) {
        if (name != null) {
            realmSet$name(name);
        }
    }

    /**
     * Transactional counterpart of setName for an object Realm already manages.
     */
    public void updateNameLocally(final String newName) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realmSet$name(newName);
            }
        });
        realm.close();
    }

    public boolean getError() {
        return realmGet$err();
    }

    public void setId(int id) { realmSet$id(id); }

    public void setSrc(String src) {
        realmSet$src(src);
    }

    public void setSensor(String sensor) {
        realmSet$sensor(sensor);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    // Sets the type inside a Realm transaction.
    public void setTypeRealm(final String _type) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realmSet$type(_type);
            }
        });
        realm.close();
    }

    public void setReading(String reading) {
        realmSet$reading(reading);
    }

    public void setBattery(String battery) {
        realmSet$battery(battery);
    }

    /**
     * Returns a drawable only for type TEMPERATURE or HUMIDITY with a battery string exactly "0%",
     * "20%", "40%", "60%", "80%" or "100%"; anything else, such as "50%", an empty battery or type
     * "PRESSURE", gives 0, which is not a valid resource id.
     */
    public int getBatteryIcon() {
        if (realmGet$type() != null) {
            if (realmGet$type().equals("TEMPERATURE")) {
                switch(getBattery()) {
                    case "0%": return R.drawable.ic_battery_temp_0;
                    case "20%": return R.drawable.ic_battery_temp_20;
                    case "40%": return R.drawable.ic_battery_temp_40;
                    case "60%": return R.drawable.ic_battery_temp_60;
                    case "80%": return R.drawable.ic_battery_temp_80;
                    case "100%": return R.drawable.ic_battery_temp_100;
                    default: return 0;
                }
            }
            else if (realmGet$type().equals("HUMIDITY")) {
                switch(getBattery()) {
                    case "0%": return R.drawable.ic_battery_hum_0;
                    case "20%": return R.drawable.ic_battery_hum_20;
                    case "40%": return R.drawable.ic_battery_hum_40;
                    case "60%": return R.drawable.ic_battery_hum_60;
                    case "80%": return R.drawable.ic_battery_hum_80;
                    case "100%": return R.drawable.ic_battery_hum_100;
                    default: return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Parses the raw reading field, not the range that getReading may return. A null or
     * non-numeric value such as "abc" throws inside parseFloat and is swallowed, so 0 comes back
     * and cannot be told apart from a real zero.
     */
    public float getReadingAsFloat() {
        float floatReading = 0;
        try {
            floatReading = Float.parseFloat(realmGet$reading());
        } catch(Exception e) {}

        return floatReading;
    }

    /**
     * Compares through the getters, so a null src, sensor or type counts as equal to an empty
     * string. Reading value, battery, name and flags do not affect equality.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof Reading)) return false;
        if (this.getId() != ((Reading) obj).getId()) return false;
        if (!this.getSrc().equals(((Reading) obj).getSrc())) return false;
        if (!this.getSensor().equals(((Reading) obj).getSensor())) return false;
        if (!this.getType().equals(((Reading) obj).getType())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same four getter values equals compares, so equal readings always get equal
        // hash codes.
        return Objects.hash(getId(), getSrc(), getSensor(), getType());
    }

    @Override
    public String toString() {
        // Reads the raw fields rather than the getters, so unset strings print as "null" here.
        return "Reading{" +
                "id=" + realmGet$id() +
                ", src='" + realmGet$src() + '\'' +
                ", sensor='" + realmGet$sensor() + '\'' +
                ", type='" + realmGet$type() + '\'' +
                ", reading='" + realmGet$reading() + '\'' +
                ", battery='" + realmGet$battery() + '\'' +
                ", err=" + realmGet$err() +

                '}';
    }

    /**
     * The realmGet$ and realmSet$ pairs below read and assign the plain fields, which is what an
     * unmanaged instance uses; the getters and setters above always go through these methods
     * instead of touching the fields.
     */
    @Override
    public String realmGet$battery() {
        return battery;
    }

    @Override
    public double realmGet$calibration() {
        return calibration;
    }

    @Override
    public boolean realmGet$err() {
        return err;
    }

    @Override
    public boolean realmGet$ext_power() {
        return ext_power;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Reading_Notification_Limits realmGet$notification_limits() {
        return notification_limits;
    }

    @Override
    public Reading_Notification_Methods realmGet$notification_methods() {
        return notification_methods;
    }

    @Override
    public String realmGet$reading() {
        return reading;
    }

    @Override
    public String realmGet$reading_range() {
        return reading_range;
    }

    @Override
    public String realmGet$rssi_level() {
        return rssi_level;
    }

    @Override
    public String realmGet$sensor() {
        return sensor;
    }

    @Override
    public String realmGet$src() {
        return src;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$battery(String battery) {
        this.battery = battery;
    }

    @Override
    public void realmSet$calibration(double calibration) {
        this.calibration = calibration;
    }

    @Override
    public void realmSet$err(boolean err) {
        this.err = err;
    }

    @Override
    public void realmSet$ext_power(boolean ext_power) {
        this.ext_power = ext_power;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$notification_limits(Reading_Notification_Limits notification_limits) {
        this.notification_limits = notification_limits;
    }

    @Override
    public void realmSet$notification_methods(Reading_Notification_Methods notification_methods) {
        this.notification_methods = notification_methods;
    }

    @Override
    public void realmSet$reading(String reading) {
        this.reading = reading;
    }

    @Override
    public void realmSet$reading_range(String reading_range) {
        this.reading_range = reading_range;
    }

    @Override
    public void realmSet$rssi_level(String rssi_level) {
        this.rssi_level = rssi_level;
    }

    @Override
    public void realmSet$sensor(String sensor) {
        this.sensor = sensor;
    }

    @Override
    public void realmSet$src(String src) {
        this.src = src;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
