/*
 * Backs a Systemm model object with one row of the "Systemm" table in a Realm, so every getter and
 * setter reads or writes a column of that row rather than a Java field. Column keys are resolved
 * once per schema into SystemmColumnInfo and shared by every accessor. A proxy receives its Realm,
 * row and flags only through realm$injectObjectContext, which reads the thread-local
 * BaseRealm.objectContext; newProxyInstance sets that context, constructs the proxy, then clears
 * it, in that order. Static helpers bring data in from JSON objects, JSON streams, unmanaged
 * objects (copy/copyOrUpdate) and bulk inserts, and out again as detached copies. The one link
 * column, uptime, is always handed to the matching helper of the Uptime proxy, with a shared
 * identity cache so a nested object reached twice is processed once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.SyneDor.SyneDor.managedevice.models.Systemm;
import com.SyneDor.SyneDor.managedevice.models.Uptime;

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
 * Both instance fields stay null until realm$injectObjectContext runs, so any accessor called on a
 * proxy that was never given a context fails with a NullPointerException before touching a row.
 */
public class com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy extends Systemm implements RealmObjectProxy, com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface {

    /**
     * Holds the native column key of each of the ten persisted columns, looked up by name in the
     * schema of the open Realm, so accessors never depend on column positions.
     */
    static final class SystemmColumnInfo extends ColumnInfo {
        long fw_verColKey;
        long fw_timeColKey;
        long uptimeColKey;
        long ssidColKey;
        long bssidColKey;
        long rssi_levelColKey;
        long ip4ColKey;
        long dhcp_hostnameColKey;
        long tft_verColKey;
        long isTftVer1ColKey;

        SystemmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 must match the number of addColumnDetails calls below and the property count
            // passed to the builder in createExpectedObjectSchemaInfo; adding a column means
            // changing all three.
            super(10);
            // The lookup name must be the same table name used by createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or the schema entry would not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Systemm");
            // Each call is given the Java field name and the stored column name; here the two are
            // identical for every column, and the returned key is kept in the matching field.
            this.fw_verColKey = addColumnDetails("fw_ver", "fw_ver", objectSchemaInfo);
            this.fw_timeColKey = addColumnDetails("fw_time", "fw_time", objectSchemaInfo);
            this.uptimeColKey = addColumnDetails("uptime", "uptime", objectSchemaInfo);
            this.ssidColKey = addColumnDetails("ssid", "ssid", objectSchemaInfo);
            this.bssidColKey = addColumnDetails("bssid", "bssid", objectSchemaInfo);
            this.rssi_levelColKey = addColumnDetails("rssi_level", "rssi_level", objectSchemaInfo);
            this.ip4ColKey = addColumnDetails("ip4", "ip4", objectSchemaInfo);
            this.dhcp_hostnameColKey = addColumnDetails("dhcp_hostname", "dhcp_hostname", objectSchemaInfo);
            this.tft_verColKey = addColumnDetails("tft_ver", "tft_ver", objectSchemaInfo);
            this.isTftVer1ColKey = addColumnDetails("isTftVer1", "isTftVer1", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone an existing info object; the field-by-field copy(src,
         * this) fills in the keys that the superclass constructor does not know about.
         */
        SystemmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SystemmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to SystemmColumnInfo, so passing another ColumnInfo subclass
         * throws ClassCastException; a key field left out of this list would silently stay 0 in
         * every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SystemmColumnInfo src = (SystemmColumnInfo) rawSrc;
            final SystemmColumnInfo dst = (SystemmColumnInfo) rawDst;
            dst.fw_verColKey = src.fw_verColKey;
            dst.fw_timeColKey = src.fw_timeColKey;
            dst.uptimeColKey = src.uptimeColKey;
            dst.ssidColKey = src.ssidColKey;
            dst.bssidColKey = src.bssidColKey;
            dst.rssi_levelColKey = src.rssi_levelColKey;
            dst.ip4ColKey = src.ip4ColKey;
            dst.dhcp_hostnameColKey = src.dhcp_hostnameColKey;
            dst.tft_verColKey = src.tft_verColKey;
            dst.isTftVer1ColKey = src.isTftVer1ColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then returned by getExpectedObjectSchemaInfo to
     * every caller, so the description cannot differ between calls.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread's object context; it must be the
     * info object for the Systemm table of the same Realm as the row.
     */
    private SystemmColumnInfo columnInfo;
    /**
     * Tracks the owning Realm, the bound row, the construction phase and the default-value and
     * exclude-field flags that the setters consult.
     */
    private ProxyState<Systemm> proxyState;

    com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy() {
        // proxyState must already be non-null here; because the field has no initializer, a value
        // set while the superclass constructor ran is not reset. After this call the setters stop
        // using their construction-time branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once, so a second call cannot rebind an existing proxy to
        // whatever row the thread context currently holds.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is the only channel for the Realm, row and column info;
        // newProxyInstance fills it just before constructing and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SystemmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Systemm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction are written to the row
        // or dropped; newProxyInstance always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list is consulted only by realmSet$uptime; it names columns that the creator
        // will fill itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$fw_ver() {
        // Every getter first checks that the owning Realm is still usable, so reading a proxy
        // whose Realm was closed fails here instead of inside native code.
        proxyState.getRealm$realm().checkIfValid();
        // fw_ver is an integer column declared with the last builder flag true, and both JSON
        // parsers refuse null for it, so this read has no null case.
        return proxyState.getRow$realm().getLong(columnInfo.fw_verColKey);
    }

    @Override
    public void realmSet$fw_ver(long value) {
        // Setters run in two modes: while the proxy is still under construction, writes go
        // straight to the Table with the trailing true argument flagging them as default values;
        // afterwards they go through the bound Row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, as for proxies built by newProxyInstance,
                // initial assignments made during construction are dropped so they cannot
                // overwrite values already stored in the row.
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            // The write uses the Table and the row's object key rather than the Row accessor
            // because the proxy has not finished construction.
            row$realm.getTable().setLong(columnInfo.fw_verColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Outside construction the validity check runs before the write, just as in the getters.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fw_verColKey, value);
    }

    @Override
    public String realmGet$fw_time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fw_timeColKey);
    }

    @Override
    public void realmSet$fw_time(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            // fw_time is a nullable string column, so null is stored as an explicit null rather
            // than being rejected; the same split appears in each string setter below.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.fw_timeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.fw_timeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // After construction a null value is written with setNull on the row; any non-null string,
        // including an empty one, goes through setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fw_timeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fw_timeColKey, value);
    }

    @Override
    public Uptime realmGet$uptime() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link comes back as null rather than as an Uptime object that would point at
        // nothing.
        if (proxyState.getRow$realm().isNullLink(columnInfo.uptimeColKey)) {
            return null;
        }
        // Resolves the linked object key into an Uptime object of the same Realm, with no excluded
        // fields.
        return proxyState.getRealm$realm().get(Uptime.class, proxyState.getRow$realm().getLink(columnInfo.uptimeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$uptime(Uptime value) {
        // The cast runs in both modes, so this setter only works when the owning Realm is a Realm
        // instance; it is needed for copyToRealm in the construction branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "uptime" on the exclude list whenever the JSON
            // carries that key, so the link is written once from the JSON instead of first from a
            // default.
            if (proxyState.getExcludeFields$realm().contains("uptime")) {
                return;
            }
            // A link can only point at a row, so an unmanaged Uptime is first copied into this
            // Realm and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                // not a managed object, need to copy it before adding it.
                value = realm.copyToRealm(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link so that the column holds no target.
                row$realm.nullifyLink(columnInfo.uptimeColKey);
                return;
            }
            // The value is checked before its row key is read and stored as the link target.
            proxyState.checkValidObject(value);
            row$realm.getTable().setLink(columnInfo.uptimeColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction there is no copyToRealm step; the value is cast to RealmObjectProxy
        // below, so it must already be a managed object or the call fails.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.uptimeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores only the target's object key, so later changes to that Uptime row are
        // seen through this link.
        proxyState.getRow$realm().setLink(columnInfo.uptimeColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$ssid() {
        proxyState.getRealm$realm().checkIfValid();
        // ssid and the following string columns use the same read pattern as fw_time; null is
        // returned when the column holds null.
        return proxyState.getRow$realm().getString(columnInfo.ssidColKey);
    }

    @Override
    public void realmSet$ssid(String value) {
        // Same two-mode write as realmSet$fw_time; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ssidColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ssidColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ssidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ssidColKey, value);
    }

    @Override
    public String realmGet$bssid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bssidColKey);
    }

    @Override
    public void realmSet$bssid(String value) {
        // Same two-mode write as realmSet$fw_time, applied to the bssid column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.bssidColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.bssidColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bssidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bssidColKey, value);
    }

    @Override
    public String realmGet$rssi_level() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rssi_levelColKey);
    }

    @Override
    public void realmSet$rssi_level(String value) {
        // Same two-mode write as realmSet$fw_time, applied to the rssi_level column, which is
        // stored as a string.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.rssi_levelColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.rssi_levelColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rssi_levelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rssi_levelColKey, value);
    }

    @Override
    public String realmGet$ip4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ip4ColKey);
    }

    @Override
    public void realmSet$ip4(String value) {
        // Same two-mode write as realmSet$fw_time, applied to the ip4 column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ip4ColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ip4ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ip4ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ip4ColKey, value);
    }

    @Override
    public String realmGet$dhcp_hostname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dhcp_hostnameColKey);
    }

    @Override
    public void realmSet$dhcp_hostname(String value) {
        // Same two-mode write as realmSet$fw_time, applied to the dhcp_hostname column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dhcp_hostnameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.dhcp_hostnameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dhcp_hostnameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dhcp_hostnameColKey, value);
    }

    @Override
    public String realmGet$tft_ver() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tft_verColKey);
    }

    @Override
    public void realmSet$tft_ver(String value) {
        // Same two-mode write as realmSet$fw_time, applied to the tft_ver column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.tft_verColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.tft_verColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tft_verColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tft_verColKey, value);
    }

    @Override
    public boolean realmGet$isTftVer1() {
        proxyState.getRealm$realm().checkIfValid();
        // isTftVer1 is a boolean column declared with the last builder flag true, so a boolean
        // primitive is always returned.
        return proxyState.getRow$realm().getBoolean(columnInfo.isTftVer1ColKey);
    }

    @Override
    public void realmSet$isTftVer1(boolean value) {
        // Like realmSet$fw_ver, there is no null branch because the Java type is a primitive.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isTftVer1ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTftVer1ColKey, value);
    }

    /**
     * Describes the table this proxy expects, in the same column order as SystemmColumnInfo; the
     * 10 passed to the builder matches the ten add calls that follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Systemm", false, 10, 0);
        // The last flag is true only for fw_ver and isTftVer1, the two primitive-typed columns
        // whose JSON and stream parsers reject null.
        builder.addPersistedProperty(NO_ALIAS, "fw_ver", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "fw_time", RealmFieldType.STRING, false, false, false);
        // The only link column; it targets the "Uptime" table, and its accessors resolve it
        // through the Uptime proxy.
        builder.addPersistedLinkProperty(NO_ALIAS, "uptime", RealmFieldType.OBJECT, "Uptime");
        builder.addPersistedProperty(NO_ALIAS, "ssid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bssid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "rssi_level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ip4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dhcp_hostname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tft_ver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isTftVer1", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built once at class initialisation; callers share the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, which must contain a "Systemm" entry.
     */
    public static SystemmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SystemmColumnInfo(schemaInfo);
    }

    /**
     * Must match the table name used throughout this class.
     */
    public static String getSimpleClassName() {
        return "Systemm";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Systemm";
    }

    /**
     * Creates a new Systemm row and fills it from the JSON keys that are present; absent keys keep
     * the value given at creation. The update flag is only forwarded to the nested Uptime
     * creation.
     */
    public static Systemm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 suffices because uptime is the only column that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("uptime")) {
            excludeFields.add("uptime");
        }
        // The new object is created before any key is read; for example {"fw_ver":5,"ssid":null}
        // yields fw_ver 5, ssid null and every other column as created. If fw_ver or isTftVer1 is
        // null in the JSON, the exception below is thrown after this row already exists.
        Systemm obj = realm.createObjectInternal(Systemm.class, true, excludeFields);

        final com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface) obj;
        if (json.has("fw_ver")) {
            if (json.isNull("fw_ver")) {
                // fw_ver cannot hold null, so a JSON null is refused instead of being turned into
                // 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'fw_ver' to null.");
            } else {
                // getLong throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$fw_ver((long) json.getLong("fw_ver"));
            }
        }
        if (json.has("fw_time")) {
            if (json.isNull("fw_time")) {
                objProxy.realmSet$fw_time(null);
            } else {
                // The JSON getString accepts non-string values and returns their text form, so a
                // number 42 would be stored as "42".
                objProxy.realmSet$fw_time((String) json.getString("fw_time"));
            }
        }
        if (json.has("uptime")) {
            if (json.isNull("uptime")) {
                objProxy.realmSet$uptime(null);
            } else {
                // The nested object is created by the Uptime proxy first and then linked; because
                // "uptime" was excluded at creation, no default link was written before this.
                Uptime uptimeObj = com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("uptime"), update);
                objProxy.realmSet$uptime(uptimeObj);
            }
        }
        if (json.has("ssid")) {
            if (json.isNull("ssid")) {
                objProxy.realmSet$ssid(null);
            } else {
                objProxy.realmSet$ssid((String) json.getString("ssid"));
            }
        }
        if (json.has("bssid")) {
            if (json.isNull("bssid")) {
                objProxy.realmSet$bssid(null);
            } else {
                objProxy.realmSet$bssid((String) json.getString("bssid"));
            }
        }
        if (json.has("rssi_level")) {
            if (json.isNull("rssi_level")) {
                objProxy.realmSet$rssi_level(null);
            } else {
                objProxy.realmSet$rssi_level((String) json.getString("rssi_level"));
            }
        }
        if (json.has("ip4")) {
            if (json.isNull("ip4")) {
                objProxy.realmSet$ip4(null);
            } else {
                objProxy.realmSet$ip4((String) json.getString("ip4"));
            }
        }
        if (json.has("dhcp_hostname")) {
            if (json.isNull("dhcp_hostname")) {
                objProxy.realmSet$dhcp_hostname(null);
            } else {
                objProxy.realmSet$dhcp_hostname((String) json.getString("dhcp_hostname"));
            }
        }
        if (json.has("tft_ver")) {
            if (json.isNull("tft_ver")) {
                objProxy.realmSet$tft_ver(null);
            } else {
                objProxy.realmSet$tft_ver((String) json.getString("tft_ver"));
            }
        }
        if (json.has("isTftVer1")) {
            if (json.isNull("isTftVer1")) {
                // As with fw_ver, a JSON null for this boolean column raises an exception instead
                // of being stored as false.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTftVer1' to null.");
            } else {
                objProxy.realmSet$isTftVer1((boolean) json.getBoolean("isTftVer1"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Systemm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Systemm obj = new Systemm();
        final com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("fw_ver")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader has
                    // moved past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fw_ver' to null.");
                } else {
                    objProxy.realmSet$fw_ver((long) reader.nextLong());
                }
            } else if (name.equals("fw_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Nullable columns consume the null token first so the reader is positioned on
                    // the next name before the loop continues.
                    reader.skipValue();
                    objProxy.realmSet$fw_time(null);
                } else {
                    objProxy.realmSet$fw_time((String) reader.nextString());
                }
            } else if (name.equals("uptime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uptime(null);
                } else {
                    // The nested object is read from the same reader, so the Uptime helper must
                    // consume exactly that object's tokens for the loop to resume at the next
                    // name.
                    Uptime uptimeObj = com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$uptime(uptimeObj);
                }
            } else if (name.equals("ssid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ssid(null);
                } else {
                    objProxy.realmSet$ssid((String) reader.nextString());
                }
            } else if (name.equals("bssid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bssid(null);
                } else {
                    objProxy.realmSet$bssid((String) reader.nextString());
                }
            } else if (name.equals("rssi_level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rssi_level(null);
                } else {
                    objProxy.realmSet$rssi_level((String) reader.nextString());
                }
            } else if (name.equals("ip4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ip4(null);
                } else {
                    objProxy.realmSet$ip4((String) reader.nextString());
                }
            } else if (name.equals("dhcp_hostname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dhcp_hostname(null);
                } else {
                    objProxy.realmSet$dhcp_hostname((String) reader.nextString());
                }
            } else if (name.equals("tft_ver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tft_ver(null);
                } else {
                    objProxy.realmSet$tft_ver((String) reader.nextString());
                }
            } else if (name.equals("isTftVer1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTftVer1' to null.");
                } else {
                    objProxy.realmSet$isTftVer1((boolean) reader.nextBoolean());
                }
            } else {
                // Skipping the value, nested objects and arrays included, keeps unknown keys from
                // breaking the name-value pairing.
                reader.skipValue();
            }
        }
        // Must match beginObject above; the reader is left just after the closing brace.
        reader.endObject();
        // Only here does the parsed object become managed; the returned object is the Realm copy,
        // not the unmanaged obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row: the context is set with acceptDefaultValue false and
     * no excluded fields, the constructor reads it through realm$injectObjectContext, and clearing
     * it afterwards stops a later construction on this thread from picking up this row.
     */
    static com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Systemm.class), false, Collections.<String> emptyList());
        com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy obj = new com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given source, reusing it when possible; the update flag and
     * flags are only passed on to copy and the Uptime helpers.
     */
    public static Systemm copyOrUpdate(Realm realm, SystemmColumnInfo columnInfo, Systemm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks and always fall through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    // A live managed object from a Realm opened on another thread is refused.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object already managed by a Realm with the same path is returned as is,
                // without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during this call graph, so an
        // object reached twice is copied only once.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Systemm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from the source's values; the non-link columns are written together by
     * the builder, and the uptime link is set afterwards through the new proxy.
     */
    public static Systemm copy(Realm realm, SystemmColumnInfo columnInfo, Systemm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second check here covers callers that enter copy directly without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Systemm) cachedRealmObject;
        }

        final com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface realmObjectSource = (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface) newObject;

        Table table = realm.getTable(Systemm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.fw_verColKey, realmObjectSource.realmGet$fw_ver());
        builder.addString(columnInfo.fw_timeColKey, realmObjectSource.realmGet$fw_time());
        builder.addString(columnInfo.ssidColKey, realmObjectSource.realmGet$ssid());
        builder.addString(columnInfo.bssidColKey, realmObjectSource.realmGet$bssid());
        builder.addString(columnInfo.rssi_levelColKey, realmObjectSource.realmGet$rssi_level());
        builder.addString(columnInfo.ip4ColKey, realmObjectSource.realmGet$ip4());
        builder.addString(columnInfo.dhcp_hostnameColKey, realmObjectSource.realmGet$dhcp_hostname());
        builder.addString(columnInfo.tft_verColKey, realmObjectSource.realmGet$tft_ver());
        builder.addBoolean(columnInfo.isTftVer1ColKey, realmObjectSource.realmGet$isTftVer1());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with acceptDefaultValue false, so its construction does not overwrite
        // the values the builder just wrote.
        com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the link is copied lets a cycle that leads back to this source resolve to
        // this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Uptime uptimeObj = realmObjectSource.realmGet$uptime();
        if (uptimeObj == null) {
            // A null source link still goes through the setter, which clears the link column.
            realmObjectCopy.realmSet$uptime(null);
        } else {
            // A cached Uptime was already copied earlier in this graph and is linked directly.
            Uptime cacheuptime = (Uptime) cache.get(uptimeObj);
            if (cacheuptime != null) {
                realmObjectCopy.realmSet$uptime(cacheuptime);
            } else {
                // Otherwise the Uptime proxy copies or reuses the object with the same cache and
                // flags, and the result is linked.
                realmObjectCopy.realmSet$uptime(com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.UptimeColumnInfo) realm.getSchema().getColumnInfo(Uptime.class), uptimeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes a row straight through native table setters without building a proxy and returns its
     * object key. Null strings and a null link are simply not written, so those columns keep what
     * a new row holds.
     */
    public static long insert(Realm realm, Systemm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A live object already managed by a Realm at the same path is not written again; its
            // existing key is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Systemm.class);
        long tableNativePtr = table.getNativePtr();
        SystemmColumnInfo columnInfo = (SystemmColumnInfo) realm.getSchema().getColumnInfo(Systemm.class);
        // createRow adds a new row unconditionally; its key is cached at once so a nested insert
        // that reaches this object again finds the key instead of creating a second row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface) object;
        // The trailing false argument is passed on every native write in the insert helpers,
        // unlike the construction-time setters, which pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.fw_verColKey, objKey, objProxy.realmGet$fw_ver(), false);
        String realmGet$fw_time = objProxy.realmGet$fw_time();
        if (realmGet$fw_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fw_timeColKey, objKey, realmGet$fw_time, false);
        }

        Uptime uptimeObj = objProxy.realmGet$uptime();
        if (uptimeObj != null) {
            // Sharing the cache means two Systemm objects pointing at one Uptime produce one
            // Uptime row, linked from both.
            Long cacheuptime = cache.get(uptimeObj);
            if (cacheuptime == null) {
                // Inserts the Uptime first when needed, so the key exists before the link is
                // written.
                cacheuptime = com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.insert(realm, uptimeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uptimeColKey, objKey, cacheuptime, false);
        }

        String realmGet$ssid = objProxy.realmGet$ssid();
        if (realmGet$ssid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssidColKey, objKey, realmGet$ssid, false);
        }

        String realmGet$bssid = objProxy.realmGet$bssid();
        if (realmGet$bssid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bssidColKey, objKey, realmGet$bssid, false);
        }

        String realmGet$rssi_level = objProxy.realmGet$rssi_level();
        if (realmGet$rssi_level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rssi_levelColKey, objKey, realmGet$rssi_level, false);
        }

        String realmGet$ip4 = objProxy.realmGet$ip4();
        if (realmGet$ip4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ip4ColKey, objKey, realmGet$ip4, false);
        }

        String realmGet$dhcp_hostname = objProxy.realmGet$dhcp_hostname();
        if (realmGet$dhcp_hostname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dhcp_hostnameColKey, objKey, realmGet$dhcp_hostname, false);
        }

        String realmGet$tft_ver = objProxy.realmGet$tft_ver();
        if (realmGet$tft_ver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tft_verColKey, objKey, realmGet$tft_ver, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTftVer1ColKey, objKey, objProxy.realmGet$isTftVer1(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and column info are looked up once for
     * the whole iterator. Objects already present in the cache are skipped entirely.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Systemm.class);
        long tableNativePtr = table.getNativePtr();
        SystemmColumnInfo columnInfo = (SystemmColumnInfo) realm.getSchema().getColumnInfo(Systemm.class);
        Systemm object = null;
        while (objects.hasNext()) {
            object = (Systemm) objects.next();
            if(!cache.containsKey(object)) {
                // A live object managed by a Realm with the same path only has its existing key
                // recorded, and the loop moves on to the next object.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                // Caching right after createRow mirrors the single-object insert, so later objects
                // in the iterator that link here reuse this key.
                cache.put(object, objKey);
                com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.fw_verColKey, objKey, objProxy.realmGet$fw_ver(), false);
                String realmGet$fw_time = objProxy.realmGet$fw_time();
                if (realmGet$fw_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fw_timeColKey, objKey, realmGet$fw_time, false);
                }

                Uptime uptimeObj = objProxy.realmGet$uptime();
                if (uptimeObj != null) {
                    Long cacheuptime = cache.get(uptimeObj);
                    if (cacheuptime == null) {
                        cacheuptime = com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.insert(realm, uptimeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.uptimeColKey, objKey, cacheuptime, false);
                }

                String realmGet$ssid = objProxy.realmGet$ssid();
                if (realmGet$ssid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ssidColKey, objKey, realmGet$ssid, false);
                }

                String realmGet$bssid = objProxy.realmGet$bssid();
                if (realmGet$bssid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bssidColKey, objKey, realmGet$bssid, false);
                }

                String realmGet$rssi_level = objProxy.realmGet$rssi_level();
                if (realmGet$rssi_level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rssi_levelColKey, objKey, realmGet$rssi_level, false);
                }

                String realmGet$ip4 = objProxy.realmGet$ip4();
                if (realmGet$ip4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ip4ColKey, objKey, realmGet$ip4, false);
                }

                String realmGet$dhcp_hostname = objProxy.realmGet$dhcp_hostname();
                if (realmGet$dhcp_hostname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dhcp_hostnameColKey, objKey, realmGet$dhcp_hostname, false);
                }

                String realmGet$tft_ver = objProxy.realmGet$tft_ver();
                if (realmGet$tft_ver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tft_verColKey, objKey, realmGet$tft_ver, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTftVer1ColKey, objKey, objProxy.realmGet$isTftVer1(), false);
            }
        }
    }

    /**
     * Same flow as insert, but null strings are written as explicit nulls, a null link is cleared,
     * and the nested Uptime goes through its insertOrUpdate. An unmanaged object still gets a
     * fresh row from createRow each time.
     */
    public static long insertOrUpdate(Realm realm, Systemm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Systemm.class);
        long tableNativePtr = table.getNativePtr();
        SystemmColumnInfo columnInfo = (SystemmColumnInfo) realm.getSchema().getColumnInfo(Systemm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.fw_verColKey, objKey, objProxy.realmGet$fw_ver(), false);
        String realmGet$fw_time = objProxy.realmGet$fw_time();
        if (realmGet$fw_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fw_timeColKey, objKey, realmGet$fw_time, false);
        } else {
            // The null is written explicitly here, whereas insert leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.fw_timeColKey, objKey, false);
        }

        Uptime uptimeObj = objProxy.realmGet$uptime();
        if (uptimeObj != null) {
            Long cacheuptime = cache.get(uptimeObj);
            if (cacheuptime == null) {
                cacheuptime = com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.insertOrUpdate(realm, uptimeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uptimeColKey, objKey, cacheuptime, false);
        } else {
            // A null source link clears the link column instead of skipping it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.uptimeColKey, objKey);
        }

        String realmGet$ssid = objProxy.realmGet$ssid();
        if (realmGet$ssid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssidColKey, objKey, realmGet$ssid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ssidColKey, objKey, false);
        }

        String realmGet$bssid = objProxy.realmGet$bssid();
        if (realmGet$bssid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bssidColKey, objKey, realmGet$bssid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bssidColKey, objKey, false);
        }

        String realmGet$rssi_level = objProxy.realmGet$rssi_level();
        if (realmGet$rssi_level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rssi_levelColKey, objKey, realmGet$rssi_level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rssi_levelColKey, objKey, false);
        }

        String realmGet$ip4 = objProxy.realmGet$ip4();
        if (realmGet$ip4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ip4ColKey, objKey, realmGet$ip4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ip4ColKey, objKey, false);
        }

        String realmGet$dhcp_hostname = objProxy.realmGet$dhcp_hostname();
        if (realmGet$dhcp_hostname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dhcp_hostnameColKey, objKey, realmGet$dhcp_hostname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dhcp_hostnameColKey, objKey, false);
        }

        String realmGet$tft_ver = objProxy.realmGet$tft_ver();
        if (realmGet$tft_ver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tft_verColKey, objKey, realmGet$tft_ver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tft_verColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTftVer1ColKey, objKey, objProxy.realmGet$isTftVer1(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same caching and same-path rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Systemm.class);
        long tableNativePtr = table.getNativePtr();
        SystemmColumnInfo columnInfo = (SystemmColumnInfo) realm.getSchema().getColumnInfo(Systemm.class);
        Systemm object = null;
        while (objects.hasNext()) {
            object = (Systemm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // As in the single-object form, every uncached unmanaged object gets its own new
                // row.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.fw_verColKey, objKey, objProxy.realmGet$fw_ver(), false);
                String realmGet$fw_time = objProxy.realmGet$fw_time();
                if (realmGet$fw_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fw_timeColKey, objKey, realmGet$fw_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fw_timeColKey, objKey, false);
                }

                Uptime uptimeObj = objProxy.realmGet$uptime();
                if (uptimeObj != null) {
                    Long cacheuptime = cache.get(uptimeObj);
                    if (cacheuptime == null) {
                        cacheuptime = com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.insertOrUpdate(realm, uptimeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.uptimeColKey, objKey, cacheuptime, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.uptimeColKey, objKey);
                }

                String realmGet$ssid = objProxy.realmGet$ssid();
                if (realmGet$ssid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ssidColKey, objKey, realmGet$ssid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ssidColKey, objKey, false);
                }

                String realmGet$bssid = objProxy.realmGet$bssid();
                if (realmGet$bssid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bssidColKey, objKey, realmGet$bssid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bssidColKey, objKey, false);
                }

                String realmGet$rssi_level = objProxy.realmGet$rssi_level();
                if (realmGet$rssi_level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rssi_levelColKey, objKey, realmGet$rssi_level, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rssi_levelColKey, objKey, false);
                }

                String realmGet$ip4 = objProxy.realmGet$ip4();
                if (realmGet$ip4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ip4ColKey, objKey, realmGet$ip4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ip4ColKey, objKey, false);
                }

                String realmGet$dhcp_hostname = objProxy.realmGet$dhcp_hostname();
                if (realmGet$dhcp_hostname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dhcp_hostnameColKey, objKey, realmGet$dhcp_hostname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dhcp_hostnameColKey, objKey, false);
                }

                String realmGet$tft_ver = objProxy.realmGet$tft_ver();
                if (realmGet$tft_ver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tft_verColKey, objKey, realmGet$tft_ver, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tft_verColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTftVer1ColKey, objKey, objProxy.realmGet$isTftVer1(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth links. With maxDepth 0, the copy keeps all plain
     * columns but uptime becomes null, because the nested call at depth 1 exceeds 0 and returns
     * null.
     */
    public static Systemm createDetachedCopy(Systemm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps managed objects to their unmanaged copies together with the smallest
        // depth at which each was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Systemm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Systemm();
            // A new copy is cached before its fields are filled, so a cycle back to this object
            // returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy first made at the same or a smaller depth already holds at least as much
                // of the graph, so it is reused as is.
                return (Systemm)cachedObject.object;
            }
            unmanagedObject = (Systemm) cachedObject.object;
            // Reaching the object at a smaller depth than before, for example depth 1 after depth
            // 2, refills the existing copy so its link can go one level deeper.
            cachedObject.minDepth = currentDepth;
        }
        com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface unmanagedCopy = (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface) unmanagedObject;
        com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface realmSource = (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of fw_ver
        unmanagedCopy.realmSet$fw_ver(realmSource.realmGet$fw_ver());
        // Deep copy of fw_time
        unmanagedCopy.realmSet$fw_time(realmSource.realmGet$fw_time());
        // Deep copy of uptime
        unmanagedCopy.realmSet$uptime(com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.createDetachedCopy(realmSource.realmGet$uptime(), currentDepth + 1, maxDepth, cache));
        // Deep copy of ssid
        unmanagedCopy.realmSet$ssid(realmSource.realmGet$ssid());
        // Deep copy of bssid
        unmanagedCopy.realmSet$bssid(realmSource.realmGet$bssid());
        // Deep copy of rssi_level
        unmanagedCopy.realmSet$rssi_level(realmSource.realmGet$rssi_level());
        // Deep copy of ip4
        unmanagedCopy.realmSet$ip4(realmSource.realmGet$ip4());
        // Deep copy of dhcp_hostname
        unmanagedCopy.realmSet$dhcp_hostname(realmSource.realmGet$dhcp_hostname());
        // Deep copy of tft_ver
        unmanagedCopy.realmSet$tft_ver(realmSource.realmGet$tft_ver());
        // Deep copy of isTftVer1
        unmanagedCopy.realmSet$isTftVer1(realmSource.realmGet$isTftVer1());

        // The same unmanaged instance is returned on every later visit at the same or greater
        // depth.
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers and other proxies access to this proxy's Realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from where the row lives, the Realm path, table name and object key, not
        // from column values, so writes to the row do not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper and lower halves; for key 5 the
        // upper half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so an unmanaged Systemm never equals a
        // managed one.
        if (o == null || getClass() != o.getClass()) return false;
        com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy aSystemm = (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy)o;

        BaseRealm otherRealm = aSystemm.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen object and a live one never compare equal, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from different Realm versions differ as well; hashCode ignores the version,
        // which keeps equal objects at equal hashes.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSystemm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With Realm, version and table equal, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aSystemm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
