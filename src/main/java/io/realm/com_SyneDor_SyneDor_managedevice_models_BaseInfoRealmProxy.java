/*
 * Stores BaseInfo objects as rows in a Realm database table. Each realmGet$ and realmSet$ override
 * reads or writes one column of the row held in proxyState, using column keys resolved once into
 * BaseInfoColumnInfo. A proxy takes its realm, row, column info, default-value flag and excluded
 * field names from the thread-local BaseRealm.objectContext; newProxyInstance fills that context
 * just before constructing the proxy and clears it afterwards. The static methods move data in and
 * out of the table: JSON objects and streams become managed rows, copy and copyOrUpdate copy
 * unmanaged objects, insert and insertOrUpdate write them straight to the table, and
 * createDetachedCopy turns a managed row back into a plain BaseInfo down to a given depth. The
 * copy, insert and detach paths hand the user and manufacturer links to the User and Manufacturer
 * proxies and pass one cache map along, so an object reached twice is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.SyneDor.SyneDor.managedevice.models.BaseInfo;
import com.SyneDor.SyneDor.managedevice.models.Manufacturer;
import com.SyneDor.SyneDor.managedevice.models.User;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseInfo so a managed object can be used wherever the model type is expected. The
 * getters and setters here read and write the row through proxyState and never touch inherited
 * fields, so two proxies for one row always show the same data.
 */
public class com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy extends BaseInfo
        implements RealmObjectProxy, com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface {

    /**
     * Holds the native key of each BaseInfo column, looked up by name once against the live
     * schema. The accessors then index the row with these longs instead of looking up a column
     * name on every call.
     */
    static final class BaseInfoColumnInfo extends ColumnInfo {
        /**
         * Each key is only meaningful for the table it was read from. That is why copy, insert and
         * insertOrUpdate fetch BaseInfoColumnInfo from the target Realm's schema instead of
         * reusing one from another Realm.
         */
        long idColKey;
        long serial_numberColKey;
        long typeColKey;
        long group_colorColKey;
        long user_idColKey;
        long fw_verColKey;
        long device_ipColKey;
        long device_typeColKey;
        long nameColKey;
        long location_idColKey;
        long brand_idColKey;
        long timezoneColKey;
        long created_atColKey;
        long updated_atColKey;
        long powered_onColKey;
        long manufacturer_idColKey;
        /**
         * userColKey and manufacturerColKey name link columns. They are read with isNullLink and
         * getLink and written with setLink or nullifyLink, never with the scalar calls used for
         * the other sixteen columns.
         */
        long userColKey;
        long manufacturerColKey;

        /**
         * super(18) sizes the base map for the eighteen columns registered below, so that number
         * has to change together with the addColumnDetails calls when a field is added. Each call
         * maps the Java field name to the column name in the schema, which are identical here, and
         * returns the key kept in the matching field.
         */
        BaseInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // The class is looked up by its internal name, which has to match INTERNAL_CLASS_NAME,
            // getSimpleClassName and the name given to the builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BaseInfo");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.serial_numberColKey = addColumnDetails("serial_number", "serial_number", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.group_colorColKey = addColumnDetails("group_color", "group_color", objectSchemaInfo);
            this.user_idColKey = addColumnDetails("user_id", "user_id", objectSchemaInfo);
            this.fw_verColKey = addColumnDetails("fw_ver", "fw_ver", objectSchemaInfo);
            this.device_ipColKey = addColumnDetails("device_ip", "device_ip", objectSchemaInfo);
            this.device_typeColKey = addColumnDetails("device_type", "device_type", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.location_idColKey = addColumnDetails("location_id", "location_id", objectSchemaInfo);
            this.brand_idColKey = addColumnDetails("brand_id", "brand_id", objectSchemaInfo);
            this.timezoneColKey = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.created_atColKey = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.updated_atColKey = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.powered_onColKey = addColumnDetails("powered_on", "powered_on", objectSchemaInfo);
            this.manufacturer_idColKey = addColumnDetails("manufacturer_id", "manufacturer_id", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
            this.manufacturerColKey = addColumnDetails("manufacturer", "manufacturer", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). super copies the base-class state and the mutable
         * flag, and copy(src, this) then carries over the eighteen key fields, which the base
         * class does not know about.
         */
        BaseInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance, so later key changes on one do not show up in the other.
         * The mutable flag is passed through to the base class unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BaseInfoColumnInfo(this, mutable);
        }

        /**
         * Both casts require the arguments to be BaseInfoColumnInfo, so column info of another
         * model class throws ClassCastException. Every key field must be listed here. A field left
         * out would keep its Java default in the copy instead of the real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BaseInfoColumnInfo src = (BaseInfoColumnInfo) rawSrc;
            final BaseInfoColumnInfo dst = (BaseInfoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.serial_numberColKey = src.serial_numberColKey;
            dst.typeColKey = src.typeColKey;
            dst.group_colorColKey = src.group_colorColKey;
            dst.user_idColKey = src.user_idColKey;
            dst.fw_verColKey = src.fw_verColKey;
            dst.device_ipColKey = src.device_ipColKey;
            dst.device_typeColKey = src.device_typeColKey;
            dst.nameColKey = src.nameColKey;
            dst.location_idColKey = src.location_idColKey;
            dst.brand_idColKey = src.brand_idColKey;
            dst.timezoneColKey = src.timezoneColKey;
            dst.created_atColKey = src.created_atColKey;
            dst.updated_atColKey = src.updated_atColKey;
            dst.powered_onColKey = src.powered_onColKey;
            dst.manufacturer_idColKey = src.manufacturer_idColKey;
            dst.userColKey = src.userColKey;
            dst.manufacturerColKey = src.manufacturerColKey;
        }
    }

    /**
     * Built once when the class loads, then handed out by getExpectedObjectSchemaInfo. Every
     * caller therefore gets the same instance, and the builder runs only once.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext assigns them. Every
     * accessor dereferences both, so a proxy can only be used after that method has run.
     */
    private BaseInfoColumnInfo columnInfo;
    private ProxyState<BaseInfo> proxyState;

    /**
     * Package-private and without arguments. proxyState is assigned only in
     * realm$injectObjectContext, so that method must already have run when this line executes.
     * Until setConstructionFinished is called, every setter takes its under-construction branch
     * and writes only when default values are accepted.
     */
    com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the excluded field names from
     * the thread-local context. The null check makes any later call a no-op, so the state from the
     * first injection is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it has to be filled on this thread just before the object
        // is built. newProxyInstance does this and clears it right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BaseInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BaseInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so using a closed Realm or reading from another thread
     * fails before the row is touched. The column is a 64-bit INTEGER and the cast keeps only the
     * low 32 bits. A stored 4294967297 (2^32 + 1) would come back as 1.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Has two paths. During construction the write goes straight to the table by object key, and
     * it is dropped entirely when the context refuses default values (newProxyInstance passes
     * false). Once construction is finished, it becomes a checked row write. The int widens to
     * long without loss, so every id written here reads back unchanged.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the Realm is not re-validated. The value goes through the row's
            // table with the row's own object key.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * String columns are declared nullable in createExpectedObjectSchemaInfo, so null is a normal
     * result from this getter and from every other String getter here.
     */
    @Override
    public String realmGet$serial_number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serial_numberColKey);
    }

    /**
     * Null is sent to setNull rather than setString in both branches, and the early return after
     * it keeps null away from the setString call.
     */
    @Override
    public void realmSet$serial_number(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // This null check comes after the accept-default check. With defaults refused, even a
            // null is dropped, and the column keeps what the row already stores.
            if (value == null) {
                row.getTable().setNull(columnInfo.serial_numberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serial_numberColKey, row.getObjectKey(), value, true);
        } else {
            // Outside construction the Realm is validated before the null check, so writing null
            // on a closed Realm still throws instead of silently clearing nothing.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serial_numberColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.serial_numberColKey, value);
        }
    }

    /**
     * Reads the type column as text. No value set is enforced by the proxy, so callers get
     * whatever string or null was written.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same two-branch scheme as realmSet$serial_number, writing to typeColKey. Null clears the
     * column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * Returns the stored text unchanged. The proxy does no parsing or validation of the colour
     * value.
     */
    @Override
    public String realmGet$group_color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.group_colorColKey);
    }

    /**
     * Writes group_color. Null clears the column through setNull in either branch.
     */
    @Override
    public void realmSet$group_color(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.group_colorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.group_colorColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.group_colorColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.group_colorColKey, value);
        }
    }

    /**
     * Returns the full 64-bit value, unlike realmGet$id, which narrows its column to int.
     */
    @Override
    public long realmGet$user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.user_idColKey);
    }

    /**
     * There is no null branch here: the column is required in the schema and the parameter is a
     * primitive long. Under construction with defaults accepted, the value goes to the table
     * directly. Otherwise the Realm is checked first.
     */
    @Override
    public void realmSet$user_id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.user_idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.user_idColKey, value);
        }
    }

    /**
     * Reads the fw_ver column as nullable text.
     */
    @Override
    public String realmGet$fw_ver() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fw_verColKey);
    }

    /**
     * Writes fw_ver, or clears it on null. It follows the same order of checks as the other String
     * setters: construction state, then accept-default flag, then null.
     */
    @Override
    public void realmSet$fw_ver(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fw_verColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fw_verColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fw_verColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.fw_verColKey, value);
        }
    }

    /**
     * Returns the address text as stored. The proxy does not parse or check its format.
     */
    @Override
    public String realmGet$device_ip() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.device_ipColKey);
    }

    /**
     * Writes device_ip. Null goes through setNull, and any other string is stored as given.
     */
    @Override
    public void realmSet$device_ip(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.device_ipColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.device_ipColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.device_ipColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.device_ipColKey, value);
        }
    }

    /**
     * Reads device_type as nullable text, independent of the type column above.
     */
    @Override
    public String realmGet$device_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.device_typeColKey);
    }

    /**
     * Writes device_type with the usual under-construction and managed branches.
     */
    @Override
    public void realmSet$device_type(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.device_typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.device_typeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.device_typeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.device_typeColKey, value);
        }
    }

    /**
     * Reads the name column. Null is possible because the column is nullable.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name. Under construction with defaults refused, the call returns without writing, so
     * a field initializer in the model cannot overwrite a stored name.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Returns the full 64-bit location_id. A row whose value was never written returns whatever
     * the new row started with.
     */
    @Override
    public long realmGet$location_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.location_idColKey);
    }

    /**
     * location_id is required, so there is no null case. The value is stored as given.
     */
    @Override
    public void realmSet$location_id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.location_idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.location_idColKey, value);
        }
    }

    /**
     * Reads brand_id as a 64-bit integer from a required column.
     */
    @Override
    public long realmGet$brand_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.brand_idColKey);
    }

    /**
     * Writes brand_id. It uses the same construction-time gating as the other integer setters.
     */
    @Override
    public void realmSet$brand_id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.brand_idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.brand_idColKey, value);
        }
    }

    /**
     * Reads timezone as plain text. No zone parsing happens here.
     */
    @Override
    public String realmGet$timezone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timezoneColKey);
    }

    /**
     * Writes timezone, with null mapped to setNull.
     */
    @Override
    public void realmSet$timezone(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timezoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timezoneColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timezoneColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.timezoneColKey, value);
        }
    }

    /**
     * Held as a plain string. The proxy does no date parsing or format check, so any text written
     * earlier is returned as is.
     */
    @Override
    public String realmGet$created_at() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.created_atColKey);
    }

    /**
     * Writes created_at as text. Null clears the column.
     */
    @Override
    public void realmSet$created_at(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.created_atColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.created_atColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.created_atColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.created_atColKey, value);
        }
    }

    /**
     * Reads updated_at as text, with the same lack of format checks as created_at.
     */
    @Override
    public String realmGet$updated_at() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updated_atColKey);
    }

    /**
     * Writes updated_at, with null sent to setNull in both branches.
     */
    @Override
    public void realmSet$updated_at(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updated_atColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updated_atColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updated_atColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.updated_atColKey, value);
        }
    }

    /**
     * Stored as text, not as a boolean: the column is a nullable STRING, so callers get whatever
     * string was written, or null.
     */
    @Override
    public String realmGet$powered_on() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.powered_onColKey);
    }

    /**
     * Writes powered_on as a string. Null clears the column.
     */
    @Override
    public void realmSet$powered_on(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.powered_onColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.powered_onColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.powered_onColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.powered_onColKey, value);
        }
    }

    /**
     * Reads manufacturer_id as a 64-bit integer. This scalar column is separate from the
     * manufacturer link column, and nothing here keeps the two in step.
     */
    @Override
    public long realmGet$manufacturer_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.manufacturer_idColKey);
    }

    /**
     * Writes manufacturer_id. Setting it does not change the manufacturer link.
     */
    @Override
    public void realmSet$manufacturer_id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.manufacturer_idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.manufacturer_idColKey, value);
        }
    }

    /**
     * An empty link returns null without asking the Realm for a User. Otherwise the Realm is asked
     * for a User object on the linked row, with default values refused and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public User realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return (User) proxyState.getRealm$realm().get(User.class,
                proxyState.getRow$realm().getLink(columnInfo.userColKey), false,
                Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged User is first copied into the Realm with copyToRealm and
     * the link then points at that copy. A managed User is linked as it is. The write is skipped
     * when 'user' is among the excluded fields, which createOrUpdateUsingJsonObject sets up when
     * the JSON has its own user value. After construction nothing is copied: the value must
     * already be a valid object of this Realm.
     */
    @Override
    public void realmSet$user(User value) {
        // The cast to Realm is unconditional, so this setter assumes the proxy belongs to a Realm
        // rather than another BaseRealm subclass.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // write the new value only if it is managed or can be managed
            if (!proxyState.getExcludeFields$realm().contains("user")) {
                // copyToRealm runs only for a non-null value that is not managed. A null value
                // leaves model null and clears the link below.
                boolean isManaged = RealmObject.isManaged(value);
                RealmModel model = value;
                if (value != null && !isManaged) {
                    model = realm.copyToRealm(value);
                }

                Row row = proxyState.getRow$realm();
                if (model == null) {
                    row.nullifyLink(columnInfo.userColKey);
                } else {
                    // The target is checked first, and only then is its row's object key read and
                    // written into this row's link column.
                    proxyState.checkValidObject(model);
                    row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(),
                            ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            // The managed branch validates the Realm first. Null then clears the link, and any
            // other value must pass checkValidObject, because this branch never copies an
            // unmanaged User.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.userColKey,
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same shape as realmGet$user: an empty link gives null, otherwise the Realm is asked for the
     * Manufacturer on the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public Manufacturer realmGet$manufacturer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.manufacturerColKey)) {
            return null;
        }
        return (Manufacturer) proxyState.getRealm$realm().get(Manufacturer.class,
                proxyState.getRow$realm().getLink(columnInfo.manufacturerColKey), false,
                Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$user for the manufacturer link. The construction-time write is gated by the
     * 'manufacturer' entry in the excluded fields, and an unmanaged value is copied into the Realm
     * before it is linked.
     */
    @Override
    public void realmSet$manufacturer(Manufacturer value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // write the new value only if it is managed or can be managed
            if (!proxyState.getExcludeFields$realm().contains("manufacturer")) {
                boolean isManaged = RealmObject.isManaged(value);
                RealmModel model = value;
                if (value != null && !isManaged) {
                    model = realm.copyToRealm(value);
                }

                Row row = proxyState.getRow$realm();
                if (model == null) {
                    row.nullifyLink(columnInfo.manufacturerColKey);
                } else {
                    proxyState.checkValidObject(model);
                    row.getTable().setLink(columnInfo.manufacturerColKey, row.getObjectKey(),
                            ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.manufacturerColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.manufacturerColKey,
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the schema this class expects: eighteen persisted properties and no computed ones.
     * In each addPersistedProperty call the three flags are primary key, indexed and required.
     * Only the five INTEGER columns are required, which matches the primitive getters and the JSON
     * readers that reject null for them. No column is a primary key, so nothing in this schema
     * lets a row be found again by id.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BaseInfo", false, 18, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serial_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "group_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "user_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fw_ver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "device_ip", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "device_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "location_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "brand_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "timezone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created_at", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updated_at", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "powered_on", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "manufacturer_id", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class by its internal name. 'User' and 'Manufacturer'
        // have to match the schema names of those classes for the link columns to resolve.
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "User");
        builder.addPersistedLinkProperty("", "manufacturer", RealmFieldType.OBJECT, "Manufacturer");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load. The result is the same object on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from the given schema. Callers should pass the schema of the Realm
     * the keys will be used with, since keys differ between files.
     */
    public static BaseInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BaseInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema lookup in BaseInfoColumnInfo and for
     * ClassNameHelper. These three strings must stay identical.
     */
    public static String getSimpleClassName() {
        return "BaseInfo";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BaseInfo";
    }

    /**
     * Creates a managed BaseInfo first, then applies each JSON key that is present. A missing key
     * leaves its column untouched, an explicit null clears a string or link, and an explicit null
     * for any of the five integer fields throws IllegalArgumentException. The update flag is only
     * passed on to nested User and Manufacturer parsing.
     */
    @SuppressWarnings("cast")
    public static BaseInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Link keys present in the JSON go into the excluded list. The object's construction-time
        // defaults for those links are then not written, since the JSON value replaces them a few
        // lines later. Capacity 2 covers the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("user")) {
            excludeFields.add("user");
        }
        if (json.has("manufacturer")) {
            excludeFields.add("manufacturer");
        }
        // After this call the proxy has finished construction, so each realmSet$ below takes the
        // checked managed branch rather than the default-value branch.
        BaseInfo obj = realm.createObjectInternal(BaseInfo.class, true, excludeFields);

        final com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) obj;
        // json.has is true for a key holding JSON null, so isNull has to be tested separately to
        // tell clearing a value from setting it.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("serial_number")) {
            if (json.isNull("serial_number")) {
                objProxy.realmSet$serial_number(null);
            } else {
                objProxy.realmSet$serial_number((String) json.getString("serial_number"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("group_color")) {
            if (json.isNull("group_color")) {
                objProxy.realmSet$group_color(null);
            } else {
                objProxy.realmSet$group_color((String) json.getString("group_color"));
            }
        }
        // user_id, location_id, brand_id and manufacturer_id follow the same rule as id: present
        // and null throws, present and numeric is stored, absent is left alone.
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
            } else {
                objProxy.realmSet$user_id((long) json.getLong("user_id"));
            }
        }
        if (json.has("fw_ver")) {
            if (json.isNull("fw_ver")) {
                objProxy.realmSet$fw_ver(null);
            } else {
                objProxy.realmSet$fw_ver((String) json.getString("fw_ver"));
            }
        }
        if (json.has("device_ip")) {
            if (json.isNull("device_ip")) {
                objProxy.realmSet$device_ip(null);
            } else {
                objProxy.realmSet$device_ip((String) json.getString("device_ip"));
            }
        }
        if (json.has("device_type")) {
            if (json.isNull("device_type")) {
                objProxy.realmSet$device_type(null);
            } else {
                objProxy.realmSet$device_type((String) json.getString("device_type"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("location_id")) {
            if (json.isNull("location_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'location_id' to null.");
            } else {
                objProxy.realmSet$location_id((long) json.getLong("location_id"));
            }
        }
        if (json.has("brand_id")) {
            if (json.isNull("brand_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'brand_id' to null.");
            } else {
                objProxy.realmSet$brand_id((long) json.getLong("brand_id"));
            }
        }
        if (json.has("timezone")) {
            if (json.isNull("timezone")) {
                objProxy.realmSet$timezone(null);
            } else {
                objProxy.realmSet$timezone((String) json.getString("timezone"));
            }
        }
        if (json.has("created_at")) {
            if (json.isNull("created_at")) {
                objProxy.realmSet$created_at(null);
            } else {
                objProxy.realmSet$created_at((String) json.getString("created_at"));
            }
        }
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                objProxy.realmSet$updated_at(null);
            } else {
                objProxy.realmSet$updated_at((String) json.getString("updated_at"));
            }
        }
        if (json.has("powered_on")) {
            if (json.isNull("powered_on")) {
                objProxy.realmSet$powered_on(null);
            } else {
                objProxy.realmSet$powered_on((String) json.getString("powered_on"));
            }
        }
        if (json.has("manufacturer_id")) {
            if (json.isNull("manufacturer_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'manufacturer_id' to null.");
            } else {
                objProxy.realmSet$manufacturer_id((long) json.getLong("manufacturer_id"));
            }
        }
        // A user key holding null clears the link. A nested object is turned into a managed User
        // first, and the link is then set to that managed object, as the managed-branch setter
        // requires.
        if (json.has("user")) {
            if (json.isNull("user")) {
                objProxy.realmSet$user(null);
            } else {
                User userObj = com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                objProxy.realmSet$user(userObj);
            }
        }
        // Handled like user. The nested manufacturer object is created or updated through the
        // Manufacturer proxy, with the same update flag.
        if (json.has("manufacturer")) {
            if (json.isNull("manufacturer")) {
                objProxy.realmSet$manufacturer(null);
            } else {
                Manufacturer manufacturerObj = com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("manufacturer"), update);
                objProxy.realmSet$manufacturer(manufacturerObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged BaseInfo and copies it into the
     * Realm only after endObject. A parse error, or a null for a required field, therefore stops
     * before copyToRealm writes this BaseInfo. Unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static BaseInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The setters called through objProxy belong to this plain model object, not to the proxy,
        // so no Realm checks run while the fields are filled.
        BaseInfo obj = new BaseInfo();
        final com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null before the throw, so the reader has moved past the
                // value when the exception leaves the method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("serial_number")) {
                // peek decides between nextString and skipValue, because nextString does not
                // accept a JSON null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serial_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serial_number(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("group_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$group_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$group_color(null);
                }
            } else if (name.equals("user_id")) {
                // Required integer fields throw on null exactly like id does. A non-null value is
                // read with nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
                } else {
                    objProxy.realmSet$user_id((long) reader.nextLong());
                }
            } else if (name.equals("fw_ver")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fw_ver((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fw_ver(null);
                }
            } else if (name.equals("device_ip")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$device_ip((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$device_ip(null);
                }
            } else if (name.equals("device_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$device_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$device_type(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("location_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'location_id' to null.");
                } else {
                    objProxy.realmSet$location_id((long) reader.nextLong());
                }
            } else if (name.equals("brand_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'brand_id' to null.");
                } else {
                    objProxy.realmSet$brand_id((long) reader.nextLong());
                }
            } else if (name.equals("timezone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timezone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timezone(null);
                }
            } else if (name.equals("created_at")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$created_at((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$created_at(null);
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updated_at((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updated_at(null);
                }
            } else if (name.equals("powered_on")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$powered_on((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$powered_on(null);
                }
            } else if (name.equals("manufacturer_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'manufacturer_id' to null.");
                } else {
                    objProxy.realmSet$manufacturer_id((long) reader.nextLong());
                }
            } else if (name.equals("user")) {
                // A null user is consumed and the link is cleared on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user(null);
                } else {
                    // The nested parser is given the same reader and has to consume exactly the
                    // user object, so this loop resumes at the next key.
                    User userObj = com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else if (name.equals("manufacturer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$manufacturer(null);
                } else {
                    // Parses the nested manufacturer object from the shared reader in the same
                    // way.
                    Manufacturer manufacturerObj = com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$manufacturer(manufacturerObj);
                }
            } else {
                // An unknown name is skipped as a whole value, including a nested object or array,
                // so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj. Callers must use the returned object, because obj
        // itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread-local context, constructs the proxy,
     * whose state comes from that context, and then clears the context so later constructions on
     * this thread do not pick up this row.
     */
    static com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An acceptDefaultValue of false makes every setter called during construction return
        // early, so field initializers in the model cannot overwrite the stored row. The empty
        // list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BaseInfo.class), false, Collections.<String>emptyList());
        com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy obj = new com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is already a live managed object of a Realm at the same
     * path, and throws when it belongs to a Realm on another thread. Frozen objects skip that
     * shortcut and are copied like unmanaged ones. Otherwise a copy already made during this
     * operation is taken from the cache, and only after that is copy called. copy makes a new row
     * rather than updating an existing one, since this schema has no primary key.
     */
    public static BaseInfo copyOrUpdate(Realm realm, BaseInfoColumnInfo columnInfo,
            BaseInfo object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from the same file
                // but another thread is rejected instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // Matching is by file path, not by instance. Two Realm instances on one thread at
                // the same path count as the same Realm here.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this exact source object was already copied in the current operation, so its
        // copy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BaseInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the sixteen scalar columns through an OsObjectBuilder and creates the row in one
     * step. It then wraps the row in a proxy and records it in the cache before any link is
     * touched, and only after that resolves user and manufacturer. A null link is set to null
     * explicitly. A link target already in the cache is reused, and any other target is copied
     * with its own class's copyOrUpdate, sharing the same cache, update flag and flags.
     */
    public static BaseInfo copy(Realm realm, BaseInfoColumnInfo columnInfo,
            BaseInfo newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BaseInfo) cachedRealmObject;
        }

        final com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface unmanagedSource = (com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) newObject;

        // The table and column info come from the target Realm, so the keys match that file even
        // when the source came from elsewhere.
        Table table = realm.getTable(BaseInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.serial_numberColKey, unmanagedSource.realmGet$serial_number());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.group_colorColKey, unmanagedSource.realmGet$group_color());
        builder.addInteger(columnInfo.user_idColKey, unmanagedSource.realmGet$user_id());
        builder.addString(columnInfo.fw_verColKey, unmanagedSource.realmGet$fw_ver());
        builder.addString(columnInfo.device_ipColKey, unmanagedSource.realmGet$device_ip());
        builder.addString(columnInfo.device_typeColKey, unmanagedSource.realmGet$device_type());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo.location_idColKey, unmanagedSource.realmGet$location_id());
        builder.addInteger(columnInfo.brand_idColKey, unmanagedSource.realmGet$brand_id());
        builder.addString(columnInfo.timezoneColKey, unmanagedSource.realmGet$timezone());
        builder.addString(columnInfo.created_atColKey, unmanagedSource.realmGet$created_at());
        builder.addString(columnInfo.updated_atColKey, unmanagedSource.realmGet$updated_at());
        builder.addString(columnInfo.powered_onColKey, unmanagedSource.realmGet$powered_on());
        builder.addInteger(columnInfo.manufacturer_idColKey, unmanagedSource.realmGet$manufacturer_id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy comes from newProxyInstance, so it has already finished construction and the
        // link setters below take the managed branch. That is why each target is made managed
        // through the cache or copyOrUpdate before being set.
        com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        User userObj = unmanagedSource.realmGet$user();
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            // The cache maps source objects to their copies. A User shared by two BaseInfo objects
            // in one call tree is therefore copied once, and both links point at the same row.
            User cachedbuserPojoList = (User) cache.get(userObj);
            if (cachedbuserPojoList != null) {
                realmObjectCopy.realmSet$user(cachedbuserPojoList);
            } else {
                realmObjectCopy.realmSet$user(com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, update, cache, flags));
            }
        }

        Manufacturer manufacturerObj = unmanagedSource.realmGet$manufacturer();
        if (manufacturerObj == null) {
            realmObjectCopy.realmSet$manufacturer(null);
        } else {
            // The cache lookup is by source object, so a Manufacturer already copied elsewhere in
            // this operation is linked to its existing copy.
            Manufacturer cachedmanufacturerPojoList = (Manufacturer) cache.get(manufacturerObj);
            if (cachedmanufacturerPojoList != null) {
                realmObjectCopy.realmSet$manufacturer(cachedmanufacturerPojoList);
            } else {
                realmObjectCopy.realmSet$manufacturer(com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.ManufacturerColumnInfo) realm.getSchema().getColumnInfo(Manufacturer.class), manufacturerObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table without building proxies, and returns the new
     * row's object key. A live managed object of a Realm at the same path is not written again;
     * its existing key is returned. Null strings are skipped rather than written, so those columns
     * keep whatever the new row started with, and null links are likewise left unset.
     */
    public static long insert(Realm realm, BaseInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // Unlike copyOrUpdate, there is no thread check here. Only a matching path decides
            // whether the existing key is reused.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BaseInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseInfoColumnInfo columnInfo = (BaseInfoColumnInfo) realm.getSchema().getColumnInfo(BaseInfo.class);
        // The row is created empty and filled column by column. The key is put into the cache
        // before the links are followed, so if this object is met again while they are inserted,
        // it resolves to this row instead of being inserted twice.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Integer columns are written unconditionally, since their getters return primitives and
        // the columns are required.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$serial_number = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$serial_number();
        if (realmGet$serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_numberColKey, objKey, realmGet$serial_number, false);
        }
        String realmGet$type = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$group_color = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$group_color();
        if (realmGet$group_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.group_colorColKey, objKey, realmGet$group_color, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.user_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$user_id(), false);
        String realmGet$fw_ver = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$fw_ver();
        if (realmGet$fw_ver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fw_verColKey, objKey, realmGet$fw_ver, false);
        }
        String realmGet$device_ip = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$device_ip();
        if (realmGet$device_ip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.device_ipColKey, objKey, realmGet$device_ip, false);
        }
        String realmGet$device_type = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$device_type();
        if (realmGet$device_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.device_typeColKey, objKey, realmGet$device_type, false);
        }
        String realmGet$name = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.location_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$location_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.brand_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$brand_id(), false);
        String realmGet$timezone = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, objKey, realmGet$timezone, false);
        }
        String realmGet$created_at = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_atColKey, objKey, realmGet$created_at, false);
        }
        String realmGet$updated_at = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updated_atColKey, objKey, realmGet$updated_at, false);
        }
        String realmGet$powered_on = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$powered_on();
        if (realmGet$powered_on != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.powered_onColKey, objKey, realmGet$powered_on, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.manufacturer_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$manufacturer_id(), false);

        User userObj = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            // A cache hit reuses a key inserted earlier in this operation. A miss inserts the User
            // now and uses the key it returns.
            Long cacheItemIndexuser = cache.get(userObj);
            if (cacheItemIndexuser == null) {
                cacheItemIndexuser = com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheItemIndexuser, false);
        }

        Manufacturer manufacturerObj = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$manufacturer();
        if (manufacturerObj != null) {
            // Same lookup as for user. The Manufacturer proxy's insert adds its own key to the
            // shared cache.
            Long cacheItemIndexmanufacturer = cache.get(manufacturerObj);
            if (cacheItemIndexmanufacturer == null) {
                cacheItemIndexmanufacturer = com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.insert(realm, manufacturerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.manufacturerColKey, objKey, cacheItemIndexmanufacturer, false);
        }
        return objKey;
    }

    /**
     * Bulk form: the table, native pointer and column info are fetched once for the whole
     * iterator. Objects already in the cache, including repeats later in the same iterator, are
     * skipped, and a live managed object of a same-path Realm is only recorded under its existing
     * key. It returns nothing, so callers read the new keys from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BaseInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseInfoColumnInfo columnInfo = (BaseInfoColumnInfo) realm.getSchema().getColumnInfo(BaseInfo.class);
        BaseInfo object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class.
            object = (BaseInfo) objects.next();
            // The cache check comes first, so the second occurrence of an object in one batch
            // writes nothing.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy  && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object that gets this far gets a new row, filled the same way as in the
            // single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$serial_number = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$serial_number();
            if (realmGet$serial_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serial_numberColKey, objKey, realmGet$serial_number, false);
            }
            String realmGet$type = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$group_color = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$group_color();
            if (realmGet$group_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.group_colorColKey, objKey, realmGet$group_color, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.user_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$user_id(), false);
            String realmGet$fw_ver = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$fw_ver();
            if (realmGet$fw_ver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fw_verColKey, objKey, realmGet$fw_ver, false);
            }
            String realmGet$device_ip = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$device_ip();
            if (realmGet$device_ip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.device_ipColKey, objKey, realmGet$device_ip, false);
            }
            String realmGet$device_type = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$device_type();
            if (realmGet$device_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.device_typeColKey, objKey, realmGet$device_type, false);
            }
            String realmGet$name = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.location_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$location_id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.brand_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$brand_id(), false);
            String realmGet$timezone = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$timezone();
            if (realmGet$timezone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, objKey, realmGet$timezone, false);
            }
            String realmGet$created_at = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.created_atColKey, objKey, realmGet$created_at, false);
            }
            String realmGet$updated_at = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$updated_at();
            if (realmGet$updated_at != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updated_atColKey, objKey, realmGet$updated_at, false);
            }
            String realmGet$powered_on = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$powered_on();
            if (realmGet$powered_on != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.powered_onColKey, objKey, realmGet$powered_on, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.manufacturer_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$manufacturer_id(), false);

            // Link targets are inserted through the User proxy when not yet cached. Their keys are
            // then written into this row's link column.
            User userObj = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheItemIndexuser = cache.get(userObj);
                if (cacheItemIndexuser == null) {
                    cacheItemIndexuser = com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheItemIndexuser, false);
            }

            Manufacturer manufacturerObj = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$manufacturer();
            if (manufacturerObj != null) {
                Long cacheItemIndexmanufacturer = cache.get(manufacturerObj);
                if (cacheItemIndexmanufacturer == null) {
                    cacheItemIndexmanufacturer = com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.insert(realm, manufacturerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.manufacturerColKey, objKey, cacheItemIndexmanufacturer, false);
            }
        }
    }

    /**
     * Same flow as insert, but null strings are written as explicit nulls, null links are
     * explicitly cleared, and linked objects go through the insertOrUpdate methods of User and
     * Manufacturer. With no primary key in this schema, a new row is created for every object that
     * is not already a live managed one at the same path.
     */
    public static long insertOrUpdate(Realm realm, BaseInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BaseInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseInfoColumnInfo columnInfo = (BaseInfoColumnInfo) realm.getSchema().getColumnInfo(BaseInfo.class);
        // The row is created unconditionally, since the schema has no key to look up an existing
        // row by. The cache entry is added at once so links back to this object reuse it.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$serial_number = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$serial_number();
        if (realmGet$serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_numberColKey, objKey, realmGet$serial_number, false);
        } else {
            // An explicit null here, where insert skips the write. The result is the same for a
            // fresh row, but every column gets a value written.
            Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberColKey, objKey, false);
        }
        String realmGet$type = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$group_color = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$group_color();
        if (realmGet$group_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.group_colorColKey, objKey, realmGet$group_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.group_colorColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.user_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$user_id(), false);
        String realmGet$fw_ver = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$fw_ver();
        if (realmGet$fw_ver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fw_verColKey, objKey, realmGet$fw_ver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fw_verColKey, objKey, false);
        }
        String realmGet$device_ip = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$device_ip();
        if (realmGet$device_ip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.device_ipColKey, objKey, realmGet$device_ip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.device_ipColKey, objKey, false);
        }
        String realmGet$device_type = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$device_type();
        if (realmGet$device_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.device_typeColKey, objKey, realmGet$device_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.device_typeColKey, objKey, false);
        }
        String realmGet$name = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.location_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$location_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.brand_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$brand_id(), false);
        String realmGet$timezone = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, objKey, realmGet$timezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneColKey, objKey, false);
        }
        String realmGet$created_at = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_atColKey, objKey, realmGet$created_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_atColKey, objKey, false);
        }
        String realmGet$updated_at = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updated_atColKey, objKey, realmGet$updated_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updated_atColKey, objKey, false);
        }
        String realmGet$powered_on = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$powered_on();
        if (realmGet$powered_on != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.powered_onColKey, objKey, realmGet$powered_on, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.powered_onColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.manufacturer_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$manufacturer_id(), false);

        // Cached keys are reused, and uncached targets go through the User proxy's insertOrUpdate
        // with the same cache.
        User userObj = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheItemIndexuser = cache.get(userObj);
            if (cacheItemIndexuser == null) {
                cacheItemIndexuser = com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheItemIndexuser, false);
        } else {
            // Clears the link when the Java field is null, so an unset user always maps to an
            // empty link column.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, objKey);
        }

        Manufacturer manufacturerObj = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$manufacturer();
        if (manufacturerObj != null) {
            Long cacheItemIndexmanufacturer = cache.get(manufacturerObj);
            if (cacheItemIndexmanufacturer == null) {
                cacheItemIndexmanufacturer = com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.insertOrUpdate(realm, manufacturerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.manufacturerColKey, objKey, cacheItemIndexmanufacturer, false);
        } else {
            // Clears the manufacturer link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.manufacturerColKey, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert. Objects already in
     * the cache are skipped, and same-path managed objects are recorded under their existing key.
     * Every other object gets a new row with explicit nulls and cleared links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BaseInfo.class);
        long tableNativePtr = table.getNativePtr();
        BaseInfoColumnInfo columnInfo = (BaseInfoColumnInfo) realm.getSchema().getColumnInfo(BaseInfo.class);
        BaseInfo object = null;
        while (objects.hasNext()) {
            object = (BaseInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Only live objects can take this shortcut. A frozen object, even from a same-path
            // Realm, is written as a new row.
            if (object instanceof RealmObjectProxy  && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object left after the two skips becomes a fresh row. Its key goes into the
            // cache at once, for links that point back at it.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$serial_number = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$serial_number();
            if (realmGet$serial_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serial_numberColKey, objKey, realmGet$serial_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberColKey, objKey, false);
            }
            String realmGet$type = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$group_color = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$group_color();
            if (realmGet$group_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.group_colorColKey, objKey, realmGet$group_color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.group_colorColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.user_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$user_id(), false);
            String realmGet$fw_ver = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$fw_ver();
            if (realmGet$fw_ver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fw_verColKey, objKey, realmGet$fw_ver, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fw_verColKey, objKey, false);
            }
            String realmGet$device_ip = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$device_ip();
            if (realmGet$device_ip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.device_ipColKey, objKey, realmGet$device_ip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.device_ipColKey, objKey, false);
            }
            String realmGet$device_type = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$device_type();
            if (realmGet$device_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.device_typeColKey, objKey, realmGet$device_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.device_typeColKey, objKey, false);
            }
            String realmGet$name = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.location_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$location_id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.brand_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$brand_id(), false);
            String realmGet$timezone = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$timezone();
            if (realmGet$timezone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, objKey, realmGet$timezone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timezoneColKey, objKey, false);
            }
            String realmGet$created_at = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.created_atColKey, objKey, realmGet$created_at, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.created_atColKey, objKey, false);
            }
            String realmGet$updated_at = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$updated_at();
            if (realmGet$updated_at != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updated_atColKey, objKey, realmGet$updated_at, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updated_atColKey, objKey, false);
            }
            String realmGet$powered_on = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$powered_on();
            if (realmGet$powered_on != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.powered_onColKey, objKey, realmGet$powered_on, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.powered_onColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.manufacturer_idColKey, objKey, ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$manufacturer_id(), false);

            // A link target is taken from the cache when possible and otherwise inserted or
            // updated through the User proxy. A null link is cleared.
            User userObj = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheItemIndexuser = cache.get(userObj);
                if (cacheItemIndexuser == null) {
                    cacheItemIndexuser = com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheItemIndexuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, objKey);
            }

            Manufacturer manufacturerObj = ((com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) object).realmGet$manufacturer();
            if (manufacturerObj != null) {
                Long cacheItemIndexmanufacturer = cache.get(manufacturerObj);
                if (cacheItemIndexmanufacturer == null) {
                    cacheItemIndexmanufacturer = com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.insertOrUpdate(realm, manufacturerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.manufacturerColKey, objKey, cacheItemIndexmanufacturer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.manufacturerColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged BaseInfo from a managed one. It returns null for a null source, or once
     * currentDepth exceeds maxDepth. For example, a call with currentDepth 2 and maxDepth 1
     * returns null. The links are requested from the User and Manufacturer proxies at currentDepth
     * + 1 with the same maxDepth and cache.
     */
    public static BaseInfo createDetachedCopy(BaseInfo realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and the smallest depth at which it was
        // reached. A later visit at the same or a deeper level returns the existing copy. A visit
        // at a shallower level, say depth 1 after depth 3, refills the same copy with minDepth set
        // to 1, so its links can be followed further before maxDepth cuts them off.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BaseInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BaseInfo();
            // The copy is cached before its fields are filled, so a link cycle that leads back
            // here at a deeper depth returns this same instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BaseInfo) cachedObject.object;
            }
            unmanagedObject = (BaseInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy is written through its own setters and the source is read through the proxy
        // getters. Each scalar value below is read straight from the row.
        com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface unmanagedCopy = (com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) unmanagedObject;
        com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface realmSource = (com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of serial_number
        unmanagedCopy.realmSet$serial_number(realmSource.realmGet$serial_number());

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of group_color
        unmanagedCopy.realmSet$group_color(realmSource.realmGet$group_color());

        // Deep copy of user_id
        unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());

        // Deep copy of fw_ver
        unmanagedCopy.realmSet$fw_ver(realmSource.realmGet$fw_ver());

        // Deep copy of device_ip
        unmanagedCopy.realmSet$device_ip(realmSource.realmGet$device_ip());

        // Deep copy of device_type
        unmanagedCopy.realmSet$device_type(realmSource.realmGet$device_type());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of location_id
        unmanagedCopy.realmSet$location_id(realmSource.realmGet$location_id());

        // Deep copy of brand_id
        unmanagedCopy.realmSet$brand_id(realmSource.realmGet$brand_id());

        // Deep copy of timezone
        unmanagedCopy.realmSet$timezone(realmSource.realmGet$timezone());

        // Deep copy of created_at
        unmanagedCopy.realmSet$created_at(realmSource.realmGet$created_at());

        // Deep copy of updated_at
        unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());

        // Deep copy of powered_on
        unmanagedCopy.realmSet$powered_on(realmSource.realmGet$powered_on());

        // Deep copy of manufacturer_id
        unmanagedCopy.realmSet$manufacturer_id(realmSource.realmGet$manufacturer_id());

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of manufacturer
        unmanagedCopy.realmSet$manufacturer(com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.createDetachedCopy(realmSource.realmGet$manufacturer(), currentDepth + 1, maxDepth, cache));

        // Returns the same instance on the refill path too, so any earlier reference to this copy
        // sees the updated fields.
        return unmanagedObject;
    }

    /**
     * Exposes this proxy's Realm, row and flags. The static copy and insert methods read other
     * objects' row keys through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key in the usual 17/31 scheme. The
     * key's high and low 32 bits are XORed before the cast: key 4294967297 (2^32 + 1) folds to 1 ^
     * 1 = 0. Field values are not hashed, so the hash stays the same when columns change.
     * Everything hashed is also compared by equals, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        // Reading the path and row here does not call checkIfValid, so hashing does not fail on a
        // closed Realm the way the getters do.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in Realms at
     * the same path with the same frozen state and the same version. A frozen proxy and a live
     * proxy of one row are therefore unequal. The getClass comparison means an unmanaged BaseInfo
     * never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy aBaseInfo = (com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBaseInfo.proxyState.getRealm$realm();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on one side only matches a null path on the other. Otherwise the strings
        // must be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different snapshots are unequal even when they point at
        // the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBaseInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify rows only within one table, which is why the table names are
        // compared first.
        return proxyState.getRow$realm().getObjectKey() == aBaseInfo.proxyState.getRow$realm().getObjectKey();
    }
}
