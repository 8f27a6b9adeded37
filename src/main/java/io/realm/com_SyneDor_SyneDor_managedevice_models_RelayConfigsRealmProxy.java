/*
 * Maps the RelayConfigs model onto a Realm table with five columns: three integers, one nullable
 * string and one boolean. Managed instances of the proxy class read and write a bound Row instead
 * of Java fields, using column keys resolved once into RelayConfigsColumnInfo. Data enters through
 * JSON (object or stream), through copy/copyOrUpdate (which build a row with OsObjectBuilder and
 * wrap it via newProxyInstance), or through insert/insertOrUpdate (which write straight to the
 * native table and return object keys without creating proxies). createDetachedCopy runs the other
 * way, filling a plain RelayConfigs from a managed one. Construction depends on the thread-local
 * BaseRealm.objectContext: newProxyInstance sets it, the constructor runs, then it is cleared.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of RelayConfigs whose accessors delegate to proxyState's Row, so each read or
 * write goes to the database and is preceded by a validity check on the owning Realm.
 */
public class com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy extends RelayConfigs
    implements RealmObjectProxy, com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface {

    /**
     * Holds the column key of each RelayConfigs property, looked up by every accessor and insert
     * path; the keys belong to one schema, so an instance is only meaningful with tables from that
     * schema.
     */
    static final class RelayConfigsColumnInfo extends ColumnInfo {
        long precisionColKey;
        long garage_iconColKey;
        long garage_sensor_enabledColKey;
        long setpoint_minColKey;
        long setpoint_maxColKey;

        /**
         * super(5) matches the five addColumnDetails calls below; adding a property means raising
         * the count and adding a lookup by its name in the "RelayConfigs" object schema.
         */
        RelayConfigsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RelayConfigs");
            this.precisionColKey = addColumnDetails("precision", "precision", objectSchemaInfo);
            this.garage_iconColKey = addColumnDetails("garage_icon", "garage_icon", objectSchemaInfo);
            this.garage_sensor_enabledColKey = addColumnDetails("garage_sensor_enabled", "garage_sensor_enabled", objectSchemaInfo);
            this.setpoint_minColKey = addColumnDetails("setpoint_min", "setpoint_min", objectSchemaInfo);
            this.setpoint_maxColKey = addColumnDetails("setpoint_max", "setpoint_max", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean): the mutable flag goes to ColumnInfo and copy(src, this) fills in
         * the five keys.
         */
        RelayConfigsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RelayConfigsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RelayConfigsColumnInfo src = (RelayConfigsColumnInfo) rawSrc;
            final RelayConfigsColumnInfo dst = (RelayConfigsColumnInfo) rawDst;
            dst.precisionColKey = src.precisionColKey;
            dst.garage_iconColKey = src.garage_iconColKey;
            dst.garage_sensor_enabledColKey = src.garage_sensor_enabledColKey;
            dst.setpoint_minColKey = src.setpoint_minColKey;
            dst.setpoint_maxColKey = src.setpoint_maxColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy is only usable once injected.
     */
    private RelayConfigsColumnInfo columnInfo;
    private ProxyState<RelayConfigs> proxyState;

    /**
     * proxyState must already be set when this runs; realm$injectObjectContext is the only shown
     * code that sets it, from the context newProxyInstance stores just before construction.
     */
    com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps an already bound proxy from being rebound to whatever row the
        // thread-local context holds at a later call.
        if (this.proxyState != null) {
            return;
        }

        // Pulls the realm, row, column info, default-value flag and excluded fields that
        // newProxyInstance placed in the thread-local context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RelayConfigsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RelayConfigs>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$precision() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.precisionColKey);
    }

    /**
     * During construction, writes go through the Table with the default flag true, or are dropped
     * entirely when acceptDefaultValue is false (as newProxyInstance sets it), so field
     * initializers cannot overwrite stored data.
     */
    public void realmSet$precision(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write rather than a user change.
            row.getTable().setLong(columnInfo.precisionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.precisionColKey, value);
    }

    /**
     * The column is the only nullable one in the schema, so this can return null.
     */
    public String realmGet$garage_icon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.garage_iconColKey);
    }

    public void realmSet$garage_icon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is routed to setNull rather than setString, both during construction and
            // afterwards.
            if (value == null) {
                row.getTable().setNull(columnInfo.garage_iconColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.garage_iconColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.garage_iconColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.garage_iconColKey, value);
        }
    }

    /**
     * Reads the non-nullable boolean column after the usual validity check.
     */
    public boolean realmGet$garage_sensor_enabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.garage_sensor_enabledColKey);
    }

    /**
     * Same construction-time handling as the other setters: skipped when defaults are not
     * accepted, otherwise written as a default.
     */
    public void realmSet$garage_sensor_enabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.garage_sensor_enabledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.garage_sensor_enabledColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$setpoint_min() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.setpoint_minColKey);
    }

    /**
     * Written independently of setpoint_max; this setter compares nothing against it.
     */
    public void realmSet$setpoint_min(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.setpoint_minColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.setpoint_minColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$setpoint_max() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.setpoint_maxColKey);
    }

    /**
     * Follows the same two paths as setpoint_min: a default-value write on the Table during
     * construction, a checked Row write afterwards.
     */
    public void realmSet$setpoint_max(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.setpoint_maxColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.setpoint_maxColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The false, 5, 0 arguments declare a non-embedded class with five persisted and zero
        // computed properties; the last flag on each property is true everywhere except
        // garage_icon, which is why only garage_icon accepts null in the setters and JSON paths.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RelayConfigs", false, 5, 0);
        builder.addPersistedProperty("", "precision", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "garage_icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "garage_sensor_enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "setpoint_min", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "setpoint_max", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves fresh column keys against the given schema via the RelayConfigsColumnInfo
     * constructor.
     */
    public static RelayConfigsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RelayConfigsColumnInfo(schemaInfo);
    }

    /**
     * Must match the "RelayConfigs" name used in the schema builder and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "RelayConfigs";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RelayConfigs";
    }

    /**
     * Always creates a new managed object first and then applies each key present in json; absent
     * keys keep the defaults written at creation. For {"precision":2,"garage_icon":null} precision
     * becomes 2, garage_icon null and the other three stay at their defaults.
     */
    public static RelayConfigs createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument is acceptDefaultValue, so RelayConfigs' field initializers are written
        // into the new row; no fields are excluded.
        RelayConfigs obj = realm.createObjectInternal(RelayConfigs.class, true, excludeFields);
        final com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface) obj;
        if (json.has("precision")) {
            if (json.isNull("precision")) {
                // The object already exists in the Realm when this throws; only the remaining keys
                // are left unset.
                throw new IllegalArgumentException("Trying to set non-nullable field 'precision' to null.");
            } else {
                // JSONObject.getInt coerces numbers and numeric strings, so 3.7 or "3" both end up
                // as 3.
                objProxy.realmSet$precision((int) json.getInt("precision"));
            }
        }
        if (json.has("garage_icon")) {
            if (json.isNull("garage_icon")) {
                objProxy.realmSet$garage_icon(null);
            } else {
                objProxy.realmSet$garage_icon((String) json.getString("garage_icon"));
            }
        }
        if (json.has("garage_sensor_enabled")) {
            if (json.isNull("garage_sensor_enabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'garage_sensor_enabled' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false", in any case.
                objProxy.realmSet$garage_sensor_enabled((boolean) json.getBoolean("garage_sensor_enabled"));
            }
        }
        if (json.has("setpoint_min")) {
            if (json.isNull("setpoint_min")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'setpoint_min' to null.");
            } else {
                objProxy.realmSet$setpoint_min((int) json.getInt("setpoint_min"));
            }
        }
        if (json.has("setpoint_max")) {
            if (json.isNull("setpoint_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'setpoint_max' to null.");
            } else {
                objProxy.realmSet$setpoint_max((int) json.getInt("setpoint_max"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RelayConfigs createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RelayConfigs obj = new RelayConfigs();
        final com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("precision")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after it if a caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'precision' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a value such as 2.5 that
                    // is not an exact int.
                    objProxy.realmSet$precision((int) reader.nextInt());
                }
            } else if (name.equals("garage_icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$garage_icon(null);
                } else {
                    objProxy.realmSet$garage_icon((String) reader.nextString());
                }
            } else if (name.equals("garage_sensor_enabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'garage_sensor_enabled' to null.");
                } else {
                    objProxy.realmSet$garage_sensor_enabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("setpoint_min")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'setpoint_min' to null.");
                } else {
                    objProxy.realmSet$setpoint_min((int) reader.nextInt());
                }
            } else if (name.equals("setpoint_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'setpoint_max' to null.");
                } else {
                    objProxy.realmSet$setpoint_max((int) reader.nextInt());
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction on realm; the returned object is the managed
        // copy, not obj.
        return realm.copyToRealm(obj);
    }

    static com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values so the constructor's field initializers do not write into
        // an existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RelayConfigs.class), false, Collections.<String> emptyList());
        com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy obj = new com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy();
        // Cleared right after construction so a later object built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the same object if it is already a live managed proxy from a Realm at the same path;
     * frozen objects are copied instead. The cache makes a source object seen twice map to the one
     * copy made earlier.
     */
    public static RelayConfigs copyOrUpdate(Realm realm, RelayConfigsColumnInfo columnInfo, RelayConfigs object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    // Checked before the path comparison, so even a same-path object from another
                    // thread is rejected.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RelayConfigs) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all five values from the source, creates the row in one createNewObject call, then
     * wraps it; the cache entry is added after, so repeat calls with the same source return that
     * proxy.
     */
    public static RelayConfigs copy(Realm realm, RelayConfigsColumnInfo columnInfo, RelayConfigs newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RelayConfigs) cachedRealmObject;
        }
        com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface realmObjectSource = (com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface) newObject;

        Table table = realm.getTable(RelayConfigs.class);
        // flags are handed to the builder unchanged and shape how createNewObject writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.precisionColKey, realmObjectSource.realmGet$precision());
        // A null garage_icon is passed to the builder as is, which the nullable column allows.
        builder.addString(columnInfo.garage_iconColKey, realmObjectSource.realmGet$garage_icon());
        builder.addBoolean(columnInfo.garage_sensor_enabledColKey, realmObjectSource.realmGet$garage_sensor_enabled());
        builder.addInteger(columnInfo.setpoint_minColKey, realmObjectSource.realmGet$setpoint_min());
        builder.addInteger(columnInfo.setpoint_maxColKey, realmObjectSource.realmGet$setpoint_max());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, which is what copy and copyOrUpdate check on entry.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes values straight into the native table and returns the new object key without building
     * a proxy. A managed object from a Realm at the same path returns its existing key and creates
     * no row.
     */
    public static long insert(Realm realm, RelayConfigs object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RelayConfigs.class);
        long tableNativePtr = table.getNativePtr();
        RelayConfigsColumnInfo columnInfo = (RelayConfigsColumnInfo) realm.getSchema().getColumnInfo(RelayConfigs.class);
        long objKey = OsObject.createRow(table);
        // Recorded before the field writes so the object key is in the cache as soon as the row
        // exists.
        cache.put(object, objKey);
        com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface) object;
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.precisionColKey, objKey, objProxy.realmGet$precision(), false);
        String realmGet$garage_icon = objProxy.realmGet$garage_icon();
        // A null icon is simply not written, leaving the column as createRow left it.
        if (realmGet$garage_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.garage_iconColKey, objKey, realmGet$garage_icon, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.garage_sensor_enabledColKey, objKey, objProxy.realmGet$garage_sensor_enabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.setpoint_minColKey, objKey, objProxy.realmGet$setpoint_min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.setpoint_maxColKey, objKey, objProxy.realmGet$setpoint_max(), false);
        return objKey;
    }

    /**
     * Resolves the table pointer and column info once for the whole batch. Objects already in
     * cache are skipped, so one appearing twice in the iterator gets a single row; any element
     * that is not a RelayConfigs fails the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RelayConfigs.class);
        long tableNativePtr = table.getNativePtr();
        RelayConfigsColumnInfo columnInfo = (RelayConfigsColumnInfo) realm.getSchema().getColumnInfo(RelayConfigs.class);
        RelayConfigs object = null;
        while (objects.hasNext()) {
            object = (RelayConfigs) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed by this Realm's path is recorded with its
                        // existing key and no new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.precisionColKey, objKey, objProxy.realmGet$precision(), false);
                String realmGet$garage_icon = objProxy.realmGet$garage_icon();
                if (realmGet$garage_icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.garage_iconColKey, objKey, realmGet$garage_icon, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.garage_sensor_enabledColKey, objKey, objProxy.realmGet$garage_sensor_enabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.setpoint_minColKey, objKey, objProxy.realmGet$setpoint_min(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.setpoint_maxColKey, objKey, objProxy.realmGet$setpoint_max(), false);
            }
        }
    }

    /**
     * Like insert, but a null garage_icon is written explicitly with nativeSetNull. With no
     * primary-key column in the schema, every unmanaged object gets a newly created row here.
     */
    public static long insertOrUpdate(Realm realm, RelayConfigs object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RelayConfigs.class);
        long tableNativePtr = table.getNativePtr();
        RelayConfigsColumnInfo columnInfo = (RelayConfigsColumnInfo) realm.getSchema().getColumnInfo(RelayConfigs.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.precisionColKey, objKey, objProxy.realmGet$precision(), false);
        String realmGet$garage_icon = objProxy.realmGet$garage_icon();
        if (realmGet$garage_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.garage_iconColKey, objKey, realmGet$garage_icon, false);
        } else {
            // Clears the column explicitly instead of leaving it at the new row's state.
            Table.nativeSetNull(tableNativePtr, columnInfo.garage_iconColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.garage_sensor_enabledColKey, objKey, objProxy.realmGet$garage_sensor_enabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.setpoint_minColKey, objKey, objProxy.realmGet$setpoint_min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.setpoint_maxColKey, objKey, objProxy.realmGet$setpoint_max(), false);
        return objKey;
    }

    /**
     * Batch form: table and column info resolved once, cached objects skipped, same-Realm managed
     * objects recorded by their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RelayConfigs.class);
        long tableNativePtr = table.getNativePtr();
        RelayConfigsColumnInfo columnInfo = (RelayConfigsColumnInfo) realm.getSchema().getColumnInfo(RelayConfigs.class);
        RelayConfigs object = null;
        while (objects.hasNext()) {
            object = (RelayConfigs) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.precisionColKey, objKey, objProxy.realmGet$precision(), false);
                String realmGet$garage_icon = objProxy.realmGet$garage_icon();
                if (realmGet$garage_icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.garage_iconColKey, objKey, realmGet$garage_icon, false);
                } else {
                    // Null icons are written explicitly, as in the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.garage_iconColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.garage_sensor_enabledColKey, objKey, objProxy.realmGet$garage_sensor_enabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.setpoint_minColKey, objKey, objProxy.realmGet$setpoint_min(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.setpoint_maxColKey, objKey, objProxy.realmGet$setpoint_max(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache stores the shallowest depth each
     * object was reached at: first reached at depth 3, it is filled and cached with minDepth 3;
     * reached again at depth 1 it is refilled and minDepth becomes 1; reached at depth 4 the
     * cached copy is returned unchanged.
     */
    public static RelayConfigs createDetachedCopy(RelayConfigs realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RelayConfigs unmanagedObject;
        if (cachedObject == null) {
            // Reuse cached objects or create new one.
            unmanagedObject = new RelayConfigs();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // check if the cached object needs to be updated
            if (currentDepth >= cachedObject.minDepth){
                //no need to update
                return (RelayConfigs)cachedObject.object;
            }
            //update
            unmanagedObject = (RelayConfigs) cachedObject.object;
            // Lowers the recorded depth so later visits at this depth or deeper reuse the
            // refreshed copy.
            cachedObject.minDepth = currentDepth;
        }
        com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface unmanagedCopy = (com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface) unmanagedObject;
        com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface realmSource = (com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each source getter checks the managed object's Realm, so detaching from a closed Realm
        // throws here; the targets are plain setters on an unmanaged object.
        unmanagedCopy.realmSet$precision(realmSource.realmGet$precision());
        unmanagedCopy.realmSet$garage_icon(realmSource.realmGet$garage_icon());
        unmanagedCopy.realmSet$garage_sensor_enabled(realmSource.realmGet$garage_sensor_enabled());
        unmanagedCopy.realmSet$setpoint_min(realmSource.realmGet$setpoint_min());
        unmanagedCopy.realmSet$setpoint_max(realmSource.realmGet$setpoint_max());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies are the same class and share Realm path, frozen state,
        // Realm version, table name and object key; a null path or table name matches only another
        // null.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy aRelayConfigs = (com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRelayConfigs.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row taken at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRelayConfigs.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the Realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aRelayConfigs.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
