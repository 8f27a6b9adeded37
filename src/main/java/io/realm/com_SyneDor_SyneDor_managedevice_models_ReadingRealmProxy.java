/*
 * Binds the Reading model to a Realm table with 14 columns. Each proxy instance wraps one database
 * row and turns every field read or write into a row access. The static methods copy, insert,
 * import from JSON and detach Reading objects. ReadingColumnInfo maps column names to the column
 * keys that every accessor uses. A proxy takes its realm, row and column info from a thread-local
 * object context, which newProxyInstance fills just before construction and clears right after.
 * The two links, notification_methods and notification_limits, are handled through the proxies of
 * the linked types, and the copy and insert paths share a cache keyed by source object, so an
 * object reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.managedevice.models.Reading_Notification_Limits;
import com.SyneDor.SyneDor.managedevice.models.Reading_Notification_Methods;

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
 * Proxy subclass of Reading. columnInfo and proxyState have no initializers, so values assigned to
 * them while the superclass constructor runs are not reset once it returns.
 */
@SuppressWarnings("all")
public class com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy extends Reading
    implements RealmObjectProxy, com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface {

    /**
     * Holds one column key per persisted field, each looked up by name in the Reading object
     * schema. Every accessor and insert path indexes rows with these keys. A new persisted field
     * therefore needs a key field, a line in the schema constructor and a line in copy.
     */
    static final class ReadingColumnInfo extends ColumnInfo {
        long idColKey;
        long srcColKey;
        long nameColKey;
        long sensorColKey;
        long typeColKey;
        long readingColKey;
        long reading_rangeColKey;
        long batteryColKey;
        long errColKey;
        long ext_powerColKey;
        long calibrationColKey;
        long notification_methodsColKey;
        long notification_limitsColKey;
        long rssi_levelColKey;

        ReadingColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 14 matches the 14 addColumnDetails calls below and the 14 persisted
            // properties declared in createExpectedObjectSchemaInfo.
            super(14);
            // Uses the internal name "Reading", the same name used by the schema builder,
            // getSimpleClassName and ClassNameHelper, so the lookup finds the table those
            // describe.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Reading");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.srcColKey = addColumnDetails("src", "src", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.sensorColKey = addColumnDetails("sensor", "sensor", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.readingColKey = addColumnDetails("reading", "reading", objectSchemaInfo);
            this.reading_rangeColKey = addColumnDetails("reading_range", "reading_range", objectSchemaInfo);
            this.batteryColKey = addColumnDetails("battery", "battery", objectSchemaInfo);
            this.errColKey = addColumnDetails("err", "err", objectSchemaInfo);
            this.ext_powerColKey = addColumnDetails("ext_power", "ext_power", objectSchemaInfo);
            this.calibrationColKey = addColumnDetails("calibration", "calibration", objectSchemaInfo);
            this.notification_methodsColKey = addColumnDetails("notification_methods", "notification_methods", objectSchemaInfo);
            this.notification_limitsColKey = addColumnDetails("notification_limits", "notification_limits", objectSchemaInfo);
            this.rssi_levelColKey = addColumnDetails("rssi_level", "rssi_level", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to duplicate an existing column info with a chosen mutability.
         * copy(src, this) then carries over the per-field keys declared in this subclass.
         */
        ReadingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReadingColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReadingColumnInfo src = (ReadingColumnInfo) rawSrc;
            final ReadingColumnInfo dst = (ReadingColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.srcColKey = src.srcColKey;
            dst.nameColKey = src.nameColKey;
            dst.sensorColKey = src.sensorColKey;
            dst.typeColKey = src.typeColKey;
            dst.readingColKey = src.readingColKey;
            dst.reading_rangeColKey = src.reading_rangeColKey;
            dst.batteryColKey = src.batteryColKey;
            dst.errColKey = src.errColKey;
            dst.ext_powerColKey = src.ext_powerColKey;
            dst.calibrationColKey = src.calibrationColKey;
            dst.notification_methodsColKey = src.notification_methodsColKey;
            dst.notification_limitsColKey = src.notification_limitsColKey;
            dst.rssi_levelColKey = src.rssi_levelColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes. getExpectedObjectSchemaInfo returns this same
     * instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private ReadingColumnInfo columnInfo;
    private ProxyState<Reading> proxyState;

    /**
     * Package-private and called by newProxyInstance. proxyState is dereferenced without a null
     * check, so it must already be set when this body runs. Marking construction finished switches
     * every setter from its construction-time branch to the normal write path.
     */
    com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state is set, so a second call cannot swap the row or realm of a
        // proxy that is already live.
        if (this.proxyState != null) {
            return;
        }

        // Reads what newProxyInstance stored in the thread-local context on this same thread.
        // Constructing the proxy without that setup leaves nothing valid to read here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReadingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Reading>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings decide, for the rest of construction, whether model defaults are
        // written and which link fields those defaults must skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // checkIfValid runs before every read, so a read from a closed realm or from the wrong
        // thread fails instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits. A stored value of
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction, writes are dropped unless the context allowed default values.
        // newProxyInstance sets that flag to false, so a model default can never overwrite an
        // existing row that is being wrapped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The construction-time write goes through the table with the row's object key and a
            // trailing true argument, unlike the direct Row write used after construction.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the realm is validated first. Realm also requires such writes to
        // happen inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long without loss, so any int id reads back unchanged through
        // realmGet$id.
        proxyState.getRow$realm().setLong(columnInfo.idColKey, (long) value);
    }

    @Override
    public String realmGet$src() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column value comes back as null; the schema declares every String column
        // nullable.
        return proxyState.getRow$realm().getString(columnInfo.srcColKey);
    }

    @Override
    public void realmSet$src(String value) {
        // Follows the same construction rule as realmSet$id. An explicit null given during
        // construction is stored as null, not skipped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.srcColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.srcColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column rather than storing an empty string, and realmGet$src then
        // returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.srcColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.srcColKey, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Each nullable String setter makes the same three-way choice: drop the value during
        // construction when defaults are not accepted, write through the table during
        // construction, or write through the row afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    public String realmGet$sensor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sensorColKey);
    }

    @Override
    public void realmSet$sensor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sensorColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sensorColKey, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    @Override
    public String realmGet$reading() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.readingColKey);
    }

    @Override
    public void realmSet$reading(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.readingColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.readingColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.readingColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.readingColKey, value);
        }
    }

    @Override
    public String realmGet$reading_range() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reading_rangeColKey);
    }

    @Override
    public void realmSet$reading_range(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reading_rangeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reading_rangeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reading_rangeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reading_rangeColKey, value);
        }
    }

    @Override
    public String realmGet$battery() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batteryColKey);
    }

    @Override
    public void realmSet$battery(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batteryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.batteryColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batteryColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.batteryColKey, value);
        }
    }

    @Override
    public boolean realmGet$err() {
        proxyState.getRealm$realm().checkIfValid();
        // err is declared required in the schema, so the column always holds a value and has no
        // null branch.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.errColKey);
    }

    @Override
    public void realmSet$err(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A boolean default from the model is stored only when the context accepts default
            // values, as with the other fields.
            row.getTable().setBoolean(columnInfo.errColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns are required, so unlike the String setters there is no null branch here.
        proxyState.getRow$realm().setBoolean(columnInfo.errColKey, value);
    }

    @Override
    public boolean realmGet$ext_power() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ext_powerColKey);
    }

    @Override
    public void realmSet$ext_power(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.ext_powerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.ext_powerColKey, value);
    }

    @Override
    public double realmGet$calibration() {
        proxyState.getRealm$realm().checkIfValid();
        // The double is returned exactly as stored; no rounding or range check happens on read or
        // write.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.calibrationColKey);
    }

    @Override
    public void realmSet$calibration(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.calibrationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // NaN and infinities go to the column as they are, because there is no validation step.
        proxyState.getRow$realm().setDouble(columnInfo.calibrationColKey, value);
    }

    @Override
    public Reading_Notification_Methods realmGet$notification_methods() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without touching the linked table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.notification_methodsColKey)) {
            return null;
        }
        // Resolves the linked row by its object key into a proxy of the linked type. The false and
        // the empty list mean no default values and no excluded fields, which are the same
        // settings newProxyInstance uses.
        return proxyState.getRealm$realm().get(Reading_Notification_Methods.class, proxyState.getRow$realm().getLink(columnInfo.notification_methodsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$notification_methods(Reading_Notification_Methods value) {
        // Cast up front because the construction branch below may call copyToRealm, which is
        // defined on Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded links are left for the caller to set. createOrUpdateUsingJsonObject
            // excludes a link when its JSON carries that key, so the model's default for the link
            // is not stored first and then replaced.
            if (proxyState.getExcludeFields$realm().contains("notification_methods")) {
                return;
            }
            // An unmanaged default object is first copied into the realm, because the link must
            // point at a row of this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.notification_methodsColKey);
            } else {
                // checkValidObject checks the value against this proxy's realm before that value's
                // object key is stored as the link target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.notification_methodsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the link. Unlike the construction branch, no copyToRealm
        // happens here, so the value is expected to be managed already.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.notification_methodsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.notification_methodsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Reading_Notification_Limits realmGet$notification_limits() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.notification_limitsColKey)) {
            return null;
        }
        // Resolved the same way as the methods link, but against the Reading_Notification_Limits
        // type.
        return proxyState.getRealm$realm().get(Reading_Notification_Limits.class, proxyState.getRow$realm().getLink(columnInfo.notification_limitsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$notification_limits(Reading_Notification_Limits value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("notification_limits")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.notification_limitsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.notification_limitsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.notification_limitsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.notification_limitsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$rssi_level() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as text like the other String fields; no numeric parsing happens on read.
        return proxyState.getRow$realm().getString(columnInfo.rssi_levelColKey);
    }

    @Override
    public void realmSet$rssi_level(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rssi_levelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.rssi_levelColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rssi_levelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rssi_levelColKey, value);
        }
    }

    /**
     * Describes the Reading table as this code expects it: 14 persisted properties, no computed
     * ones, no primary key and no index. The last flag of each addPersistedProperty call marks a
     * column required. That holds for id, err, ext_power and calibration, while every String
     * column is nullable. The two link properties point to the Reading_Notification_Methods and
     * Reading_Notification_Limits tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Reading", false, 14, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "src", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sensor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reading", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reading_range", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "battery", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "err", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "ext_power", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "calibration", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("", "notification_methods", RealmFieldType.OBJECT, "Reading_Notification_Methods");
        builder.addPersistedLinkProperty("", "notification_limits", RealmFieldType.OBJECT, "Reading_Notification_Limits");
        builder.addPersistedProperty("", "rssi_level", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialization rather than building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info from the schema of the opened realm, so its keys match that file rather
     * than the expected description.
     */
    public static ReadingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReadingColumnInfo(schemaInfo);
    }

    /**
     * Kept equal to the internal table name used by the schema builder and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "Reading";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Reading";
    }

    @SuppressWarnings("cast")
    public static Reading createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each link present in the JSON is excluded from defaults during creation, so the model's
        // default object for it is not written first and then overwritten. A capacity of 2 covers
        // both links.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("notification_methods")) {
            excludeFields.add("notification_methods");
        }
        if (json.has("notification_limits")) {
            excludeFields.add("notification_limits");
        }
        // true accepts default values during construction, so model defaults are written into the
        // new row before the JSON values below replace them.
        Reading obj = realm.createObjectInternal(Reading.class, true, excludeFields);

        final com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface) obj;
        if (json.has("id")) {
            // A JSON null for a required field throws IllegalArgumentException after the row was
            // already created. Whether that row persists then depends on the caller's write
            // transaction.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt converts a number or numeric string and throws JSONException when it
                // cannot.
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("src")) {
            if (json.isNull("src")) {
                objProxy.realmSet$src(null);
            } else {
                // On Android, getString coerces non-string values, so {"src":12} stores the text
                // "12".
                objProxy.realmSet$src((String) json.getString("src"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("sensor")) {
            if (json.isNull("sensor")) {
                objProxy.realmSet$sensor(null);
            } else {
                objProxy.realmSet$sensor((String) json.getString("sensor"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("reading")) {
            if (json.isNull("reading")) {
                objProxy.realmSet$reading(null);
            } else {
                objProxy.realmSet$reading((String) json.getString("reading"));
            }
        }
        if (json.has("reading_range")) {
            if (json.isNull("reading_range")) {
                objProxy.realmSet$reading_range(null);
            } else {
                objProxy.realmSet$reading_range((String) json.getString("reading_range"));
            }
        }
        if (json.has("battery")) {
            if (json.isNull("battery")) {
                objProxy.realmSet$battery(null);
            } else {
                objProxy.realmSet$battery((String) json.getString("battery"));
            }
        }
        if (json.has("err")) {
            if (json.isNull("err")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'err' to null.");
            } else {
                objProxy.realmSet$err((boolean) json.getBoolean("err"));
            }
        }
        if (json.has("ext_power")) {
            if (json.isNull("ext_power")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ext_power' to null.");
            } else {
                objProxy.realmSet$ext_power((boolean) json.getBoolean("ext_power"));
            }
        }
        if (json.has("calibration")) {
            if (json.isNull("calibration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calibration' to null.");
            } else {
                // getDouble accepts numbers and numeric strings and throws JSONException for
                // anything else, leaving the fields set above already written.
                objProxy.realmSet$calibration((double) json.getDouble("calibration"));
            }
        }
        if (json.has("notification_methods")) {
            if (json.isNull("notification_methods")) {
                objProxy.realmSet$notification_methods(null);
            } else {
                // A non-null nested object is imported through the linked type's proxy, and the
                // managed result it returns is linked, so the setter has nothing to copy.
                Reading_Notification_Methods notification_methodsObj = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("notification_methods"), update);
                objProxy.realmSet$notification_methods(notification_methodsObj);
            }
        }
        if (json.has("notification_limits")) {
            if (json.isNull("notification_limits")) {
                objProxy.realmSet$notification_limits(null);
            } else {
                // Handled like the methods link, including passing the update flag on to the
                // nested import.
                Reading_Notification_Limits notification_limitsObj = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("notification_limits"), update);
                objProxy.realmSet$notification_limits(notification_limitsObj);
            }
        }
        if (json.has("rssi_level")) {
            if (json.isNull("rssi_level")) {
                objProxy.realmSet$rssi_level(null);
            } else {
                objProxy.realmSet$rssi_level((String) json.getString("rssi_level"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Reading createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Reading obj = new Reading();
        final com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader stands after this
                    // value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt fails for a token it cannot read as an int, for example a fractional
                    // number or a string holding text.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("src")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$src(null);
                } else {
                    objProxy.realmSet$src((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("sensor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sensor(null);
                } else {
                    objProxy.realmSet$sensor((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("reading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reading(null);
                } else {
                    objProxy.realmSet$reading((String) reader.nextString());
                }
            } else if (name.equals("reading_range")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reading_range(null);
                } else {
                    objProxy.realmSet$reading_range((String) reader.nextString());
                }
            } else if (name.equals("battery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$battery(null);
                } else {
                    objProxy.realmSet$battery((String) reader.nextString());
                }
            } else if (name.equals("err")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'err' to null.");
                } else {
                    objProxy.realmSet$err((boolean) reader.nextBoolean());
                }
            } else if (name.equals("ext_power")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ext_power' to null.");
                } else {
                    objProxy.realmSet$ext_power((boolean) reader.nextBoolean());
                }
            } else if (name.equals("calibration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calibration' to null.");
                } else {
                    objProxy.realmSet$calibration((double) reader.nextDouble());
                }
            } else if (name.equals("notification_methods")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$notification_methods(null);
                } else {
                    // The nested object is read from the same reader, which ends up positioned
                    // after that object. The returned value is then linked on the unmanaged
                    // Reading.
                    Reading_Notification_Methods notification_methodsObj = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$notification_methods(notification_methodsObj);
                }
            } else if (name.equals("notification_limits")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$notification_limits(null);
                } else {
                    Reading_Notification_Limits notification_limitsObj = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$notification_limits(notification_limitsObj);
                }
            } else if (name.equals("rssi_level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rssi_level(null);
                } else {
                    objProxy.realmSet$rssi_level((String) reader.nextString());
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects and
                // arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Fails if the object is not closed at this point, for example when the input is
        // truncated.
        reader.endObject();
        // copyToRealm turns the unmanaged object, with the links set above, into a managed row and
        // returns the managed copy.
        return realm.copyToRealm(obj);
    }

    static com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With acceptDefaultValue false, defaults run during construction do not write to the
        // existing row. realm$injectObjectContext reads this context while the object is built, so
        // it has to be set before new.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Reading.class), false, Collections.<String>emptyList());
        com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy obj = new com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy();
        // Clearing stops this row from leaking into the next proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Reading for object. An object already managed by a realm at the same path
     * comes back unchanged, and one already copied in this operation comes from cache; anything
     * else goes to copy. Frozen objects skip the first check, so they are copied or taken from
     * cache.
     */
    public static Reading copyOrUpdate(Realm realm, ReadingColumnInfo columnInfo, Reading object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so an object from another
                // thread is rejected even when both realms use the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Reading) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar field into a new row through OsObjectBuilder, then sets the two links.
     * update and flags are only passed on to nested copies.
     */
    public static Reading copy(Realm realm, ReadingColumnInfo columnInfo, Reading newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second visit to the same source returns the copy made on the first visit.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reading) cachedRealmObject;
        }

        com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface realmObjectSource = (com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface) newObject;

        Table table = realm.getTable(Reading.class);
        // The builder collects values by column key and creates the row in one step at
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.srcColKey, realmObjectSource.realmGet$src());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.sensorColKey, realmObjectSource.realmGet$sensor());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.readingColKey, realmObjectSource.realmGet$reading());
        builder.addString(columnInfo.reading_rangeColKey, realmObjectSource.realmGet$reading_range());
        builder.addString(columnInfo.batteryColKey, realmObjectSource.realmGet$battery());
        builder.addBoolean(columnInfo.errColKey, realmObjectSource.realmGet$err());
        builder.addBoolean(columnInfo.ext_powerColKey, realmObjectSource.realmGet$ext_power());
        builder.addDouble(columnInfo.calibrationColKey, realmObjectSource.realmGet$calibration());
        builder.addString(columnInfo.rssi_levelColKey, realmObjectSource.realmGet$rssi_level());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so any later reference to that source in this call reuses
        // realmObject.
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        {
            Reading_Notification_Methods notification_methodsObj = realmObjectSource.realmGet$notification_methods();
            // A null source link clears the link on the new row.
            if (notification_methodsObj == null) {
                realmObject.realmSet$notification_methods(null);
            } else {
                // A linked object already copied in this call, such as one shared by two readings,
                // is linked rather than copied again.
                Reading_Notification_Methods cachenotification_methods = (Reading_Notification_Methods) cache.get(notification_methodsObj);
                if (cachenotification_methods != null) {
                    realmObject.realmSet$notification_methods(cachenotification_methods);
                } else {
                    // The linked type's column info comes from the realm's schema, because that
                    // type's copyOrUpdate needs its own column keys.
                    com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.Reading_Notification_MethodsColumnInfo notification_methodsColumnInfo = (com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.Reading_Notification_MethodsColumnInfo) realm.getSchema().getColumnInfo(Reading_Notification_Methods.class);
                    realmObject.realmSet$notification_methods(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.copyOrUpdate(realm, notification_methodsColumnInfo, notification_methodsObj, update, cache, flags));
                }
            }
        }
        {
            Reading_Notification_Limits notification_limitsObj = realmObjectSource.realmGet$notification_limits();
            if (notification_limitsObj == null) {
                realmObject.realmSet$notification_limits(null);
            } else {
                Reading_Notification_Limits cachenotification_limits = (Reading_Notification_Limits) cache.get(notification_limitsObj);
                if (cachenotification_limits != null) {
                    realmObject.realmSet$notification_limits(cachenotification_limits);
                } else {
                    com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.Reading_Notification_LimitsColumnInfo notification_limitsColumnInfo = (com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.Reading_Notification_LimitsColumnInfo) realm.getSchema().getColumnInfo(Reading_Notification_Limits.class);
                    realmObject.realmSet$notification_limits(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.copyOrUpdate(realm, notification_limitsColumnInfo, notification_limitsObj, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes the object's fields straight into a new row with native setters, without creating a
     * proxy, and returns the row's object key. An object already managed by a realm at the same
     * path is not inserted again; its existing key is returned instead. Null String fields are
     * skipped, so those columns keep the value a new row starts with.
     */
    public static long insert(Realm realm, Reading object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Reading.class);
        long tableNativePtr = table.getNativePtr();
        ReadingColumnInfo columnInfo = (ReadingColumnInfo) realm.getSchema().getColumnInfo(Reading.class);
        // The row is created and cached before any link is followed, so a link cycle that leads
        // back to this object finds its key instead of inserting it again.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        long idColKey = columnInfo.idColKey;
        com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface objProxy = ((com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface) object);
        // Reading has no primary key, so two objects with equal ids produce two separate rows.
        Table.nativeSetLong(tableNativePtr, idColKey, objectKey, objProxy.realmGet$id(), false);
        String realmGet$src = objProxy.realmGet$src();
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, objectKey, realmGet$src, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
        }
        String realmGet$sensor = objProxy.realmGet$sensor();
        if (realmGet$sensor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorColKey, objectKey, realmGet$sensor, false);
        }
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objectKey, realmGet$type, false);
        }
        String realmGet$reading = objProxy.realmGet$reading();
        if (realmGet$reading != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readingColKey, objectKey, realmGet$reading, false);
        }
        String realmGet$reading_range = objProxy.realmGet$reading_range();
        if (realmGet$reading_range != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reading_rangeColKey, objectKey, realmGet$reading_range, false);
        }
        String realmGet$battery = objProxy.realmGet$battery();
        if (realmGet$battery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batteryColKey, objectKey, realmGet$battery, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.errColKey, objectKey, objProxy.realmGet$err(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ext_powerColKey, objectKey, objProxy.realmGet$ext_power(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.calibrationColKey, objectKey, objProxy.realmGet$calibration(), false);

        // A link uses the cached key of its target. When that key is missing, the target is first
        // inserted through its own proxy. A null link is left unset.
        Reading_Notification_Methods notification_methodsObj = objProxy.realmGet$notification_methods();
        if (notification_methodsObj != null) {
            Long cachenotification_methods = cache.get(notification_methodsObj);
            if (cachenotification_methods == null) {
                cachenotification_methods = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.insert(realm, notification_methodsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notification_methodsColKey, objectKey, cachenotification_methods, false);
        }

        Reading_Notification_Limits notification_limitsObj = objProxy.realmGet$notification_limits();
        if (notification_limitsObj != null) {
            Long cachenotification_limits = cache.get(notification_limitsObj);
            if (cachenotification_limits == null) {
                cachenotification_limits = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.insert(realm, notification_limitsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notification_limitsColKey, objectKey, cachenotification_limits, false);
        }
        String realmGet$rssi_level = objProxy.realmGet$rssi_level();
        if (realmGet$rssi_level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rssi_levelColKey, objectKey, realmGet$rssi_level, false);
        }
        return objectKey;
    }

    /**
     * Inserts each Reading from the iterator the same way as the single insert, using one table
     * pointer and one column info for the whole loop. Every element is cast to Reading, so any
     * other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Reading.class);
        long tableNativePtr = table.getNativePtr();
        ReadingColumnInfo columnInfo = (ReadingColumnInfo) realm.getSchema().getColumnInfo(Reading.class);
        Reading object = null;
        while (objects.hasNext()) {
            object = (Reading) objects.next();
            // Objects already handled, either as a duplicate in the iterator or as a link target
            // of an earlier element, are skipped, so each one yields at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm path is recorded under its existing key, so
                    // later links to it reuse that key without inserting anything.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            long idColKey = columnInfo.idColKey;
            com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface objProxy = ((com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface) object);
            Table.nativeSetLong(tableNativePtr, idColKey, objectKey, objProxy.realmGet$id(), false);
            String realmGet$src = objProxy.realmGet$src();
            if (realmGet$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, objectKey, realmGet$src, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
            }
            String realmGet$sensor = objProxy.realmGet$sensor();
            if (realmGet$sensor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sensorColKey, objectKey, realmGet$sensor, false);
            }
            String realmGet$type = objProxy.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objectKey, realmGet$type, false);
            }
            String realmGet$reading = objProxy.realmGet$reading();
            if (realmGet$reading != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.readingColKey, objectKey, realmGet$reading, false);
            }
            String realmGet$reading_range = objProxy.realmGet$reading_range();
            if (realmGet$reading_range != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reading_rangeColKey, objectKey, realmGet$reading_range, false);
            }
            String realmGet$battery = objProxy.realmGet$battery();
            if (realmGet$battery != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batteryColKey, objectKey, realmGet$battery, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.errColKey, objectKey, objProxy.realmGet$err(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ext_powerColKey, objectKey, objProxy.realmGet$ext_power(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.calibrationColKey, objectKey, objProxy.realmGet$calibration(), false);

            Reading_Notification_Methods notification_methodsObj = objProxy.realmGet$notification_methods();
            if (notification_methodsObj != null) {
                Long cachenotification_methods = cache.get(notification_methodsObj);
                if (cachenotification_methods == null) {
                    cachenotification_methods = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.insert(realm, notification_methodsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.notification_methodsColKey, objectKey, cachenotification_methods, false);
            }

            Reading_Notification_Limits notification_limitsObj = objProxy.realmGet$notification_limits();
            if (notification_limitsObj != null) {
                Long cachenotification_limits = cache.get(notification_limitsObj);
                if (cachenotification_limits == null) {
                    cachenotification_limits = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.insert(realm, notification_limitsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.notification_limitsColKey, objectKey, cachenotification_limits, false);
            }
            String realmGet$rssi_level = objProxy.realmGet$rssi_level();
            if (realmGet$rssi_level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rssi_levelColKey, objectKey, realmGet$rssi_level, false);
            }
        }
    }

    /**
     * Works like insert, but null Strings and null links are written as explicit nulls instead of
     * being skipped. Reading has no primary key, so no existing row is looked up, and each
     * unmanaged object still gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, Reading object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Reading.class);
        long tableNativePtr = table.getNativePtr();
        ReadingColumnInfo columnInfo = (ReadingColumnInfo) realm.getSchema().getColumnInfo(Reading.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        long idColKey = columnInfo.idColKey;
        com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface objProxy = ((com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface) object);
        Table.nativeSetLong(tableNativePtr, idColKey, objectKey, objProxy.realmGet$id(), false);
        String realmGet$src = objProxy.realmGet$src();
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, objectKey, realmGet$src, false);
        } else {
            // Explicit null, whereas insert leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.srcColKey, objectKey, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objectKey, false);
        }
        String realmGet$sensor = objProxy.realmGet$sensor();
        if (realmGet$sensor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorColKey, objectKey, realmGet$sensor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorColKey, objectKey, false);
        }
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objectKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objectKey, false);
        }
        String realmGet$reading = objProxy.realmGet$reading();
        if (realmGet$reading != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readingColKey, objectKey, realmGet$reading, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readingColKey, objectKey, false);
        }
        String realmGet$reading_range = objProxy.realmGet$reading_range();
        if (realmGet$reading_range != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reading_rangeColKey, objectKey, realmGet$reading_range, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reading_rangeColKey, objectKey, false);
        }
        String realmGet$battery = objProxy.realmGet$battery();
        if (realmGet$battery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batteryColKey, objectKey, realmGet$battery, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batteryColKey, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.errColKey, objectKey, objProxy.realmGet$err(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ext_powerColKey, objectKey, objProxy.realmGet$ext_power(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.calibrationColKey, objectKey, objProxy.realmGet$calibration(), false);

        Reading_Notification_Methods notification_methodsObj = objProxy.realmGet$notification_methods();
        if (notification_methodsObj != null) {
            Long cachenotification_methods = cache.get(notification_methodsObj);
            if (cachenotification_methods == null) {
                // Nested links also go through insertOrUpdate, so the linked type gets the same
                // null-writing behavior.
                cachenotification_methods = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.insertOrUpdate(realm, notification_methodsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notification_methodsColKey, objectKey, cachenotification_methods, false);
        } else {
            // A null link is cleared with nativeNullifyLink instead of being left unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.notification_methodsColKey, objectKey);
        }

        Reading_Notification_Limits notification_limitsObj = objProxy.realmGet$notification_limits();
        if (notification_limitsObj != null) {
            Long cachenotification_limits = cache.get(notification_limitsObj);
            if (cachenotification_limits == null) {
                cachenotification_limits = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.insertOrUpdate(realm, notification_limitsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notification_limitsColKey, objectKey, cachenotification_limits, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.notification_limitsColKey, objectKey);
        }
        String realmGet$rssi_level = objProxy.realmGet$rssi_level();
        if (realmGet$rssi_level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rssi_levelColKey, objectKey, realmGet$rssi_level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rssi_levelColKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Applies the single insertOrUpdate logic to each object in the iterator. Duplicates and
     * objects already managed by this realm path are skipped through cache, as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Reading.class);
        long tableNativePtr = table.getNativePtr();
        ReadingColumnInfo columnInfo = (ReadingColumnInfo) realm.getSchema().getColumnInfo(Reading.class);
        Reading object = null;
        while (objects.hasNext()) {
            object = (Reading) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            long idColKey = columnInfo.idColKey;
            com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface objProxy = ((com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface) object);
            Table.nativeSetLong(tableNativePtr, idColKey, objectKey, objProxy.realmGet$id(), false);
            String realmGet$src = objProxy.realmGet$src();
            if (realmGet$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, objectKey, realmGet$src, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.srcColKey, objectKey, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objectKey, false);
            }
            String realmGet$sensor = objProxy.realmGet$sensor();
            if (realmGet$sensor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sensorColKey, objectKey, realmGet$sensor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sensorColKey, objectKey, false);
            }
            String realmGet$type = objProxy.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objectKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objectKey, false);
            }
            String realmGet$reading = objProxy.realmGet$reading();
            if (realmGet$reading != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.readingColKey, objectKey, realmGet$reading, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.readingColKey, objectKey, false);
            }
            String realmGet$reading_range = objProxy.realmGet$reading_range();
            if (realmGet$reading_range != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reading_rangeColKey, objectKey, realmGet$reading_range, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reading_rangeColKey, objectKey, false);
            }
            String realmGet$battery = objProxy.realmGet$battery();
            if (realmGet$battery != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batteryColKey, objectKey, realmGet$battery, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batteryColKey, objectKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.errColKey, objectKey, objProxy.realmGet$err(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ext_powerColKey, objectKey, objProxy.realmGet$ext_power(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.calibrationColKey, objectKey, objProxy.realmGet$calibration(), false);

            Reading_Notification_Methods notification_methodsObj = objProxy.realmGet$notification_methods();
            if (notification_methodsObj != null) {
                Long cachenotification_methods = cache.get(notification_methodsObj);
                if (cachenotification_methods == null) {
                    cachenotification_methods = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.insertOrUpdate(realm, notification_methodsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.notification_methodsColKey, objectKey, cachenotification_methods, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.notification_methodsColKey, objectKey);
            }

            Reading_Notification_Limits notification_limitsObj = objProxy.realmGet$notification_limits();
            if (notification_limitsObj != null) {
                Long cachenotification_limits = cache.get(notification_limitsObj);
                if (cachenotification_limits == null) {
                    cachenotification_limits = com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.insertOrUpdate(realm, notification_limitsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.notification_limitsColKey, objectKey, cachenotification_limits, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.notification_limitsColKey, objectKey);
            }
            String realmGet$rssi_level = objProxy.realmGet$rssi_level();
            if (realmGet$rssi_level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rssi_levelColKey, objectKey, realmGet$rssi_level, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rssi_levelColKey, objectKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged Reading from a managed one, following links down to maxDepth. cache maps
     * each source to its copy and to the shallowest depth at which that copy was filled. With
     * maxDepth 0, a Reading is copied with both links null, because the nested calls run at depth
     * 1 and return null.
     */
    public static Reading createDetachedCopy(Reading realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, this returns null, which becomes a null link in
        // the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Reading unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Reading();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or a shallower one already reaches at least as
            // deep, so it is reused unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Reading) cachedObject.object;
            }
            // Seen before only at a deeper level, so the same copy is refilled from this shallower
            // depth and its links extend further. Example: filled at depth 2 with maxDepth 2, its
            // links were null; refilled at depth 1, the nested calls run at depth 2 and copy them.
            unmanagedObject = (Reading) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface unmanagedCopy = (com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface) unmanagedObject;
        com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface realmSource = (com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$src(realmSource.realmGet$src());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$sensor(realmSource.realmGet$sensor());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$reading(realmSource.realmGet$reading());
        unmanagedCopy.realmSet$reading_range(realmSource.realmGet$reading_range());
        unmanagedCopy.realmSet$battery(realmSource.realmGet$battery());
        unmanagedCopy.realmSet$err(realmSource.realmGet$err());
        unmanagedCopy.realmSet$ext_power(realmSource.realmGet$ext_power());
        unmanagedCopy.realmSet$calibration(realmSource.realmGet$calibration());

        // Deep copy of notification_methods
        unmanagedCopy.realmSet$notification_methods(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.createDetachedCopy(realmSource.realmGet$notification_methods(), currentDepth + 1, maxDepth, cache));

        // Deep copy of notification_limits
        unmanagedCopy.realmSet$notification_limits(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.createDetachedCopy(realmSource.realmGet$notification_limits(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$rssi_level(realmSource.realmGet$rssi_level());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state set by realm$injectObjectContext; the copy and insert paths read a
        // proxy's realm and row through it.
        return proxyState;
    }

}
