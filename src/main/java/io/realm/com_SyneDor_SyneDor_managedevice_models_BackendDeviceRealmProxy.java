/*
 * Binds the BackendDevice model to its Realm table: each managed instance reads and writes six
 * columns (two object links, a non-nullable boolean, two link lists and a nullable string) through
 * the row held in proxyState, using column keys resolved once into BackendDeviceColumnInfo. Static
 * methods put objects into a Realm from a JSONObject, a JSON stream, unmanaged instances
 * (copyOrUpdate and copy) or raw row writes (insert and insertOrUpdate). They recurse into the
 * BaseInfo, Systemm, Relay and Reading proxies and share an identity cache, so an object reached
 * twice maps to one row. createDetachedCopy goes the other way and builds unmanaged copies down to
 * a chosen depth. A proxy can only be constructed after the thread-local object context is filled,
 * as newProxyInstance does, because realm$injectObjectContext reads its row, column info and
 * default-value flags from that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.SyneDor.SyneDor.managedevice.models.BackendDevice;
import com.SyneDor.SyneDor.managedevice.models.BaseInfo;
import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.Systemm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of BackendDevice: every accessor below goes to the Realm row instead of Java
 * fields, and the two list getters cache their RealmList wrappers per proxy instance.
 */
@SuppressWarnings("all")
public class com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy extends BackendDevice
    implements RealmObjectProxy, com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface {

    /**
     * Maps each of the six persisted fields to its native column key, looked up by name in the
     * "BackendDevice" object schema; accessors and static writers index rows with these keys
     * rather than with field names.
     */
    static final class BackendDeviceColumnInfo extends ColumnInfo {
        long base_infoColKey;
        long onlineColKey;
        long systemColKey;
        long relaysColKey;
        long readingsColKey;
        long access_statusColKey;

        /**
         * Reads the keys from the live schema, so an instance is only meaningful for the Realm
         * schema it was built from.
         */
        BackendDeviceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to super sizes the column details for exactly the six addColumnDetails
            // calls below; the count and the calls must be kept in step when a field is added or
            // removed.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BackendDevice");
            // addColumnDetails receives the Java field name and the internal column name,
            // identical for every field here, and returns the column key stored in the matching
            // field.
            this.base_infoColKey = addColumnDetails("base_info", "base_info", objectSchemaInfo);
            this.onlineColKey = addColumnDetails("online", "online", objectSchemaInfo);
            this.systemColKey = addColumnDetails("system", "system", objectSchemaInfo);
            this.relaysColKey = addColumnDetails("relays", "relays", objectSchemaInfo);
            this.readingsColKey = addColumnDetails("readings", "readings", objectSchemaInfo);
            this.access_statusColKey = addColumnDetails("access_status", "access_status", objectSchemaInfo);
        }

        /**
         * Copy constructor: super records whether the copy is mutable, then copy(src, this)
         * transfers the six keys, so the new instance indexes the same columns as src.
         */
        BackendDeviceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called when a separate ColumnInfo instance is needed; it delegates to the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BackendDeviceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BackendDeviceColumnInfo src = (BackendDeviceColumnInfo) rawSrc;
            final BackendDeviceColumnInfo dst = (BackendDeviceColumnInfo) rawDst;
            dst.base_infoColKey = src.base_infoColKey;
            dst.onlineColKey = src.onlineColKey;
            dst.systemColKey = src.systemColKey;
            dst.relaysColKey = src.relaysColKey;
            dst.readingsColKey = src.readingsColKey;
            dst.access_statusColKey = src.access_statusColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo,
     * describing the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and null until then; every accessor dereferences both
     * fields without a null check.
     */
    private BackendDeviceColumnInfo columnInfo;
    private ProxyState<BackendDevice> proxyState;
    /**
     * Lazily created by realmGet$relays and realmGet$readings and then reused, so repeated reads
     * on one proxy return the same RealmList object backed by the row's list.
     */
    private RealmList<Relay> relaysRealmList;
    private RealmList<Reading> readingsRealmList;

    /**
     * The body needs proxyState to be already set by realm$injectObjectContext before it runs,
     * otherwise this line throws NullPointerException; after it, setters take their normal, not
     * under-construction, branch.
     */
    com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BackendDeviceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BackendDevice>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public BaseInfo realmGet$base_info() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.base_infoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BaseInfo.class, proxyState.getRow$realm().getLink(columnInfo.base_infoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$base_info(BaseInfo value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, defaults are dropped so
            // the existing row is not overwritten while a proxy is wrapped around it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are the ones the JSON importer sets itself, so a default is not
            // written only to be replaced moments later.
            if (!proxyState.getExcludeFields$realm().contains("base_info")) {
                BaseInfo base_infoObj = value;
                // A link column can only point at a row, so an unmanaged default value is copied
                // into the Realm first; a managed value is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    base_infoObj = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (base_infoObj == null) {
                    row.nullifyLink(columnInfo.base_infoColKey);
                } else {
                    proxyState.checkValidObject(base_infoObj);
                    // The target's object key comes from its own proxy state, and the trailing
                    // true marks this write as a default value.
                    row.getTable().setLink(columnInfo.base_infoColKey, row.getObjectKey(), ((RealmObjectProxy) base_infoObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            // Outside construction an unmanaged value is not copied in; the cast to
            // RealmObjectProxy below means the value must already be a managed proxy, and
            // checkValidObject checks it before its key is read.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.base_infoColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.base_infoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$online() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onlineColKey);
    }

    @Override
    public void realmSet$online(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written through the table with the final true marking it as a default value, because
            // construction happens before the object is exposed to callers.
            row.getTable().setBoolean(columnInfo.onlineColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.onlineColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Systemm realmGet$system() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.systemColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Systemm.class, proxyState.getRow$realm().getLink(columnInfo.systemColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$system(Systemm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("system")) {
                Systemm systemObj = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    // An unmanaged Systemm default becomes a new row via copyToRealm before being
                    // linked.
                    systemObj = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (systemObj == null) {
                    row.nullifyLink(columnInfo.systemColKey);
                } else {
                    proxyState.checkValidObject(systemObj);
                    row.getTable().setLink(columnInfo.systemColKey, row.getObjectKey(), ((RealmObjectProxy) systemObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            // Outside construction the value must already be managed in a form checkValidObject
            // accepts; null clears the link.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.systemColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.systemColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Relay> realmGet$relays() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relaysRealmList != null) {
            return relaysRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relaysColKey);
            relaysRealmList = new RealmList<Relay>(Relay.class, osList, proxyState.getRealm$realm());
            return relaysRealmList;
        }
    }

    @Override
    public void realmSet$relays(RealmList<Relay> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("relays")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Relay> original = value;
                    value = new RealmList<Relay>();
                    // Null and already managed elements are kept as they are; unmanaged ones are
                    // stored with copyToRealmOrUpdate and replaced by the managed result,
                    // preserving order.
                    for (Relay item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        // Both modes reach this point: the under-construction path falls through after preparing
        // value, the normal path comes straight here.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relaysColKey);
        // Same length means positions can be overwritten in place. For example, stored 3 and given
        // 3 runs setRow for 0, 1 and 2; stored 3 and given 2 takes the else branch, clears all 3
        // and appends 2.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Relay linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is emptied before the null check, so passing null leaves an empty list
            // rather than keeping the old contents.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Relay linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Reading> realmGet$readings() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (readingsRealmList != null) {
            return readingsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.readingsColKey);
            readingsRealmList = new RealmList<Reading>(Reading.class, osList, proxyState.getRealm$realm());
            return readingsRealmList;
        }
    }

    @Override
    public void realmSet$readings(RealmList<Reading> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("readings")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Reading> original = value;
                    value = new RealmList<Reading>();
                    for (Reading item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            // Unlike relays, unmanaged readings are added with copyToRealm rather
                            // than copyToRealmOrUpdate.
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.readingsColKey);
        // For example, 2 stored and 2 given overwrite both slots by index; 0 stored and 4 given
        // clear (a no-op) and append 4 keys.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reading linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Null clears every stored reading and stops; a non-null list is appended in its own
            // order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reading linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$access_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.access_statusColKey);
    }

    @Override
    public void realmSet$access_status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.access_statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.access_statusColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.access_statusColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.access_statusColKey, value);
            }
        }
    }

    /**
     * Declares the table layout this proxy expects: six persisted properties and no computed ones.
     * Two are single links, two are link lists, and each link names its target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BackendDevice", false, 6, 0);
        builder.addPersistedLinkProperty("", "base_info", RealmFieldType.OBJECT, "BaseInfo");
        // Declared required, so the column cannot hold null; the JSON paths throw
        // IllegalArgumentException when "online" is null to match.
        builder.addPersistedProperty("", "online", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "system", RealmFieldType.OBJECT, "Systemm");
        builder.addPersistedLinkProperty("", "relays", RealmFieldType.LIST, "Relay");
        builder.addPersistedLinkProperty("", "readings", RealmFieldType.LIST, "Reading");
        // Not required, so access_status may be stored as null.
        builder.addPersistedProperty("", "access_status", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the six column keys against the given schema; callers keep the result and pass it
     * to copy and copyOrUpdate.
     */
    public static BackendDeviceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BackendDeviceColumnInfo(schemaInfo);
    }

    /**
     * Creates one new managed BackendDevice and sets only the fields present in json; absent keys
     * keep whatever construction wrote. Nested objects are built by the related proxies, passing
     * the same update flag down, and a JSONException from the org.json getters propagates to the
     * caller.
     */
    public static BackendDevice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 matches the four link fields that can be excluded; only fields present in
        // json go on the list.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("base_info")) {
            excludeFields.add("base_info");
        }
        if (json.has("system")) {
            excludeFields.add("system");
        }
        if (json.has("relays")) {
            excludeFields.add("relays");
        }
        if (json.has("readings")) {
            excludeFields.add("readings");
        }
        // The object is created immediately with default values accepted; excluded link fields
        // skip their defaults because they are filled from json below.
        BackendDevice obj = realm.createObjectInternal(BackendDevice.class, true, excludeFields);

        final com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface) obj;
        if (json.has("base_info")) {
            // An explicit JSON null clears the link; a JSON object is turned into a managed
            // BaseInfo first and then linked.
            if (json.isNull("base_info")) {
                objProxy.realmSet$base_info(null);
            } else {
                BaseInfo base_infoObj = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("base_info"), update);
                objProxy.realmSet$base_info(base_infoObj);
            }
        }
        // A JSON null here throws; the object created above has already been added and is not
        // removed by this method.
        if (json.has("online")) {
            if (json.isNull("online")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
            } else {
                objProxy.realmSet$online((boolean) json.getBoolean("online"));
            }
        }
        if (json.has("system")) {
            if (json.isNull("system")) {
                objProxy.realmSet$system(null);
            } else {
                Systemm systemObj = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("system"), update);
                objProxy.realmSet$system(systemObj);
            }
        }
        if (json.has("relays")) {
            if (json.isNull("relays")) {
                objProxy.realmSet$relays(null);
            } else {
                // Clearing first makes the JSON array replace the list contents; each element is
                // built by the Relay proxy and appended in array order, so an empty array leaves
                // an empty list.
                objProxy.realmGet$relays().clear();
                JSONArray array = json.getJSONArray("relays");
                for (int i = 0; i < array.length(); i++) {
                    Relay item = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$relays().add(item);
                }
            }
        }
        if (json.has("readings")) {
            if (json.isNull("readings")) {
                objProxy.realmSet$readings(null);
            } else {
                // Same replacement as for relays: clear, then append each Reading built from the
                // array element at that index.
                objProxy.realmGet$readings().clear();
                JSONArray array = json.getJSONArray("readings");
                for (int i = 0; i < array.length(); i++) {
                    Reading item = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$readings().add(item);
                }
            }
        }
        if (json.has("access_status")) {
            if (json.isNull("access_status")) {
                objProxy.realmSet$access_status(null);
            } else {
                // Any non-null value is read with getString, which converts non-string JSON values
                // to their string form.
                objProxy.realmSet$access_status((String) json.getString("access_status"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged BackendDevice, then copies it
     * into the Realm in a single step at the end. A failure midway leaves nothing of this object
     * in the Realm, but nested objects already created by the related proxies stay.
     */
    public static BackendDevice createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        BackendDevice obj = new BackendDevice();
        final com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; the matching endObject below
        // consumes its end.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("base_info")) {
                // skipValue consumes the null token so the reader stays on the next name before
                // the field is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$base_info(null);
                } else {
                    BaseInfo base_infoObj = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$base_info(base_infoObj);
                }
            } else if (name.equals("online")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, so the reader is left past the value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
                } else {
                    objProxy.realmSet$online((boolean) reader.nextBoolean());
                }
            } else if (name.equals("system")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$system(null);
                } else {
                    Systemm systemObj = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$system(systemObj);
                }
            } else if (name.equals("relays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relays(null);
                } else {
                    // A fresh empty list is set before reading, so the array replaces any earlier
                    // value and realmGet$relays below has a list to append to; each element
                    // consumes one nested object from the stream.
                    objProxy.realmSet$relays(new RealmList<Relay>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Relay item = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relays().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("readings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$readings(null);
                } else {
                    // Same as relays: start with an empty list, then append one Reading per array
                    // element until the array ends.
                    objProxy.realmSet$readings(new RealmList<Reading>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Reading item = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$readings().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("access_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$access_status(null);
                } else {
                    objProxy.realmSet$access_status((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON keys do not
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object and its lists are copied into the Realm here, and the managed copy
        // is returned instead of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context that
     * realm$injectObjectContext reads during construction.
     */
    static com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false with no excluded fields makes every under-construction setter
        // return early, so the row keeps the data it already holds.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BackendDevice.class), false, Collections.<String> emptyList());
        com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy obj = new com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy();
        // Cleared right after construction so a later proxy on this thread cannot pick up this row
        // or column info.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object in realm. An unfrozen proxy owned by another thread
     * throws; one from a Realm with the same path is returned unchanged. Otherwise the identity
     * cache is checked, then copy creates a new row.
     */
    public static BackendDevice copyOrUpdate(Realm realm, BackendDeviceColumnInfo columnInfo,
        BackendDevice object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread IDs are compared before paths, so even a same-path Realm opened on
                // another thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Handles an object reached twice during one copy, so it maps to one new row instead of
        // two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BackendDevice) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject: plain columns go through OsObjectBuilder first, then links
     * and lists are set through the new proxy, copying each referenced object with its own proxy
     * unless the cache already has it.
     */
    public static BackendDevice copy(Realm realm, BackendDeviceColumnInfo columnInfo,
        BackendDevice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Checked again because copy may be entered directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BackendDevice) cachedRealmObject;
        }

        final com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface realmObjectSource = (com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface) newObject;

        Table table = realm.getTable(BackendDevice.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.onlineColKey, realmObjectSource.realmGet$online());
        // access_status may be null here; no check is made before it is passed to the builder.
        builder.addString(columnInfo.access_statusColKey, realmObjectSource.realmGet$access_status());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Because newProxyInstance ignores default values, the new row holds exactly what the
        // builder wrote until the link setters below run.
        com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BaseInfo base_infoObj = realmObjectSource.realmGet$base_info();
        // A null source link is written as an explicit null link on the copy.
        if (base_infoObj == null) {
            realmObjectCopy.realmSet$base_info(null);
        } else {
            BaseInfo cachebase_info = (BaseInfo) cache.get(base_infoObj);
            if (cachebase_info != null) {
                realmObjectCopy.realmSet$base_info(cachebase_info);
            } else {
                // The BaseInfo column info is fetched from this Realm's schema on each call and
                // passed with the same cache and flags, so shared nested objects are deduplicated
                // across the whole copy.
                realmObjectCopy.realmSet$base_info(com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.BaseInfoColumnInfo) realm.getSchema().getColumnInfo(BaseInfo.class), base_infoObj, update, cache, flags));
            }
        }

        Systemm systemObj = realmObjectSource.realmGet$system();
        if (systemObj == null) {
            realmObjectCopy.realmSet$system(null);
        } else {
            Systemm cachesystem = (Systemm) cache.get(systemObj);
            if (cachesystem != null) {
                realmObjectCopy.realmSet$system(cachesystem);
            } else {
                realmObjectCopy.realmSet$system(com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.SystemmColumnInfo) realm.getSchema().getColumnInfo(Systemm.class), systemObj, update, cache, flags));
            }
        }

        RealmList<Relay> relaysList = realmObjectSource.realmGet$relays();
        // A null source list leaves the copy's list as created; otherwise it is cleared and
        // refilled in source order, each item mapped through the cache or copied with the Relay
        // proxy.
        if (relaysList != null) {
            RealmList<Relay> relaysRealmList = realmObjectCopy.realmGet$relays();
            relaysRealmList.clear();
            for (int i = 0; i < relaysList.size(); i++) {
                Relay relaysItem = relaysList.get(i);
                Relay cacherelays = (Relay) cache.get(relaysItem);
                if (cacherelays != null) {
                    relaysRealmList.add(cacherelays);
                } else {
                    relaysRealmList.add(com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.RelayColumnInfo) realm.getSchema().getColumnInfo(Relay.class), relaysItem, update, cache, flags));
                }
            }
        }

        RealmList<Reading> readingsList = realmObjectSource.realmGet$readings();
        // Same refill as relays, copying each Reading not already in the cache.
        if (readingsList != null) {
            RealmList<Reading> readingsRealmList = realmObjectCopy.realmGet$readings();
            readingsRealmList.clear();
            for (int i = 0; i < readingsList.size(); i++) {
                Reading readingsItem = readingsList.get(i);
                Reading cachereadings = (Reading) cache.get(readingsItem);
                if (cachereadings != null) {
                    readingsRealmList.add(cachereadings);
                } else {
                    readingsRealmList.add(com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.ReadingColumnInfo) realm.getSchema().getColumnInfo(Reading.class), readingsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into table rows, without creating a proxy, and returns its object
     * key. A managed object from the same Realm path is not rewritten; its existing key is
     * returned.
     */
    public static long insert(Realm realm, BackendDevice object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BackendDevice.class);
        long tableNativePtr = table.getNativePtr();
        BackendDeviceColumnInfo columnInfo = (BackendDeviceColumnInfo) realm.getSchema().getColumnInfo(BackendDevice.class);
        // The new key is cached before nested writes so a reference back to this object reuses the
        // key instead of inserting it again.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface) object;

        BaseInfo base_infoObj = objProxy.realmGet$base_info();
        // A linked object already in the cache reuses its key; otherwise it is inserted by its own
        // proxy, which adds it to the cache. A null link writes nothing.
        if (base_infoObj != null) {
            Long cacheitemIndexbase_info = cache.get(base_infoObj);
            if (cacheitemIndexbase_info == null) {
                cacheitemIndexbase_info = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insert(realm, base_infoObj, cache);
            }
            // The final false marks this as a normal write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.base_infoColKey, objectKey, cacheitemIndexbase_info, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineColKey, objectKey, objProxy.realmGet$online(), false);

        Systemm systemObj = objProxy.realmGet$system();
        if (systemObj != null) {
            Long cacheitemIndexsystem = cache.get(systemObj);
            if (cacheitemIndexsystem == null) {
                cacheitemIndexsystem = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insert(realm, systemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.systemColKey, objectKey, cacheitemIndexsystem, false);
        }

        RealmList<Relay> relaysList = objProxy.realmGet$relays();
        if (relaysList != null) {
            // An OsList over the new row's relays column; each item's key is appended in iteration
            // order, inserting items not yet in the cache.
            OsList relaysOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.relaysColKey);
            for (Relay relaysItem : relaysList) {
                Long cacheitemIndexrelays = cache.get(relaysItem);
                if (cacheitemIndexrelays == null) {
                    cacheitemIndexrelays = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insert(realm, relaysItem, cache);
                }
                relaysOsList.addRow(cacheitemIndexrelays);
            }
        }

        RealmList<Reading> readingsList = objProxy.realmGet$readings();
        if (readingsList != null) {
            OsList readingsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.readingsColKey);
            for (Reading readingsItem : readingsList) {
                Long cacheitemIndexreadings = cache.get(readingsItem);
                if (cacheitemIndexreadings == null) {
                    cacheitemIndexreadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insert(realm, readingsItem, cache);
                }
                readingsOsList.addRow(cacheitemIndexreadings);
            }
        }

        String realmGet$access_status = objProxy.realmGet$access_status();
        // A null string writes nothing to the column.
        if (realmGet$access_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_statusColKey, objectKey, realmGet$access_status, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insert: the table and column info are looked up once for all objects. Objects
     * already in the cache are skipped, and managed objects from this Realm path are only recorded
     * with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BackendDevice.class);
        long tableNativePtr = table.getNativePtr();
        BackendDeviceColumnInfo columnInfo = (BackendDeviceColumnInfo) realm.getSchema().getColumnInfo(BackendDevice.class);
        while (objects.hasNext()) {
            BackendDevice object = (BackendDevice) objects.next();
            // This skip means an object listed twice, or already inserted as a nested object, gets
            // a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the steps match the single-object insert, using the shared table pointer
            // and column keys.
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface) object;

            BaseInfo base_infoObj = objProxy.realmGet$base_info();
            if (base_infoObj != null) {
                Long cacheitemIndexbase_info = cache.get(base_infoObj);
                if (cacheitemIndexbase_info == null) {
                    cacheitemIndexbase_info = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insert(realm, base_infoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.base_infoColKey, objectKey, cacheitemIndexbase_info, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineColKey, objectKey, objProxy.realmGet$online(), false);

            Systemm systemObj = objProxy.realmGet$system();
            if (systemObj != null) {
                Long cacheitemIndexsystem = cache.get(systemObj);
                if (cacheitemIndexsystem == null) {
                    cacheitemIndexsystem = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insert(realm, systemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.systemColKey, objectKey, cacheitemIndexsystem, false);
            }

            RealmList<Relay> relaysList = objProxy.realmGet$relays();
            if (relaysList != null) {
                OsList relaysOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.relaysColKey);
                for (Relay relaysItem : relaysList) {
                    Long cacheitemIndexrelays = cache.get(relaysItem);
                    if (cacheitemIndexrelays == null) {
                        cacheitemIndexrelays = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insert(realm, relaysItem, cache);
                    }
                    relaysOsList.addRow(cacheitemIndexrelays);
                }
            }

            RealmList<Reading> readingsList = objProxy.realmGet$readings();
            if (readingsList != null) {
                OsList readingsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.readingsColKey);
                for (Reading readingsItem : readingsList) {
                    Long cacheitemIndexreadings = cache.get(readingsItem);
                    if (cacheitemIndexreadings == null) {
                        cacheitemIndexreadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insert(realm, readingsItem, cache);
                    }
                    readingsOsList.addRow(cacheitemIndexreadings);
                }
            }

            String realmGet$access_status = objProxy.realmGet$access_status();
            if (realmGet$access_status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.access_statusColKey, objectKey, realmGet$access_status, false);
            }
        }
    }

    /**
     * Like insert, but each field is written even when empty: null links are nullified, a null
     * string is set to null and lists are reconciled rather than only appended. Nested objects go
     * through the related proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, BackendDevice object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BackendDevice.class);
        long tableNativePtr = table.getNativePtr();
        BackendDeviceColumnInfo columnInfo = (BackendDeviceColumnInfo) realm.getSchema().getColumnInfo(BackendDevice.class);
        // A new row is created for every object not already managed in this Realm; no existing row
        // is looked up.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface) object;

        BaseInfo base_infoObj = objProxy.realmGet$base_info();
        if (base_infoObj != null) {
            Long cacheitemIndexbase_info = cache.get(base_infoObj);
            if (cacheitemIndexbase_info == null) {
                cacheitemIndexbase_info = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insertOrUpdate(realm, base_infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.base_infoColKey, objectKey, cacheitemIndexbase_info, false);
        } else {
            // Explicitly clears the link when base_info is null, unlike insert, which writes
            // nothing.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.base_infoColKey, objectKey);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineColKey, objectKey, objProxy.realmGet$online(), false);

        Systemm systemObj = objProxy.realmGet$system();
        if (systemObj != null) {
            Long cacheitemIndexsystem = cache.get(systemObj);
            if (cacheitemIndexsystem == null) {
                cacheitemIndexsystem = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insertOrUpdate(realm, systemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.systemColKey, objectKey, cacheitemIndexsystem, false);
        } else {
            // Same explicit null for the system link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.systemColKey, objectKey);
        }

        OsList relaysOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.relaysColKey);
        RealmList<Relay> relaysList = objProxy.realmGet$relays();
        // The row was just created, so its list starts empty: the in-place branch runs only when
        // the source list is also empty (0 == 0), and any non-empty list goes through removeAll
        // and append.
        if (relaysList != null && relaysList.size() == relaysOsList.size()) {
            // For lists of equal lengths we can update the existing row references directly
            int objects = relaysList.size();
            for (int i = 0; i < objects; i++) {
                Relay relaysItem = relaysList.get(i);
                Long cacheitemIndexrelays = cache.get(relaysItem);
                if (cacheitemIndexrelays == null) {
                    cacheitemIndexrelays = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insertOrUpdate(realm, relaysItem, cache);
                }
                relaysOsList.setRow(i, cacheitemIndexrelays);
            }
        } else {
            // Otherwise we need to remove the current references and insert everything again
            relaysOsList.removeAll();
            if (relaysList != null) {
                for (Relay relaysItem : relaysList) {
                    Long cacheitemIndexrelays = cache.get(relaysItem);
                    if (cacheitemIndexrelays == null) {
                        cacheitemIndexrelays = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insertOrUpdate(realm, relaysItem, cache);
                    }
                    relaysOsList.addRow(cacheitemIndexrelays);
                }
            }
        }

        OsList readingsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.readingsColKey);
        RealmList<Reading> readingsList = objProxy.realmGet$readings();
        // Same reasoning as relays: a source list of size 0 matches the new row's empty list, so
        // size 3 takes the append branch and adds 3 keys.
        if (readingsList != null && readingsList.size() == readingsOsList.size()) {
            // For lists of equal lengths we can update the existing row references directly
            int objects = readingsList.size();
            for (int i = 0; i < objects; i++) {
                Reading readingsItem = readingsList.get(i);
                Long cacheitemIndexreadings = cache.get(readingsItem);
                if (cacheitemIndexreadings == null) {
                    cacheitemIndexreadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingsItem, cache);
                }
                readingsOsList.setRow(i, cacheitemIndexreadings);
            }
        } else {
            // Otherwise we need to remove the current references and insert everything again
            readingsOsList.removeAll();
            if (readingsList != null) {
                for (Reading readingsItem : readingsList) {
                    Long cacheitemIndexreadings = cache.get(readingsItem);
                    if (cacheitemIndexreadings == null) {
                        cacheitemIndexreadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingsItem, cache);
                    }
                    readingsOsList.addRow(cacheitemIndexreadings);
                }
            }
        }

        String realmGet$access_status = objProxy.realmGet$access_status();
        if (realmGet$access_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_statusColKey, objectKey, realmGet$access_status, false);
        } else {
            // The final false marks the null as a normal write, not a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.access_statusColKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate: shared table lookup, skipping of cached objects and recording
     * of same-Realm managed objects, then the same per-field writes as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BackendDevice.class);
        long tableNativePtr = table.getNativePtr();
        BackendDeviceColumnInfo columnInfo = (BackendDeviceColumnInfo) realm.getSchema().getColumnInfo(BackendDevice.class);
        while (objects.hasNext()) {
            BackendDevice object = (BackendDevice) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row for each remaining object, cached before nested writes for the same cycle
            // reason as in insert.
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface) object;

            BaseInfo base_infoObj = objProxy.realmGet$base_info();
            if (base_infoObj != null) {
                Long cacheitemIndexbase_info = cache.get(base_infoObj);
                if (cacheitemIndexbase_info == null) {
                    cacheitemIndexbase_info = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insertOrUpdate(realm, base_infoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.base_infoColKey, objectKey, cacheitemIndexbase_info, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.base_infoColKey, objectKey);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineColKey, objectKey, objProxy.realmGet$online(), false);

            Systemm systemObj = objProxy.realmGet$system();
            if (systemObj != null) {
                Long cacheitemIndexsystem = cache.get(systemObj);
                if (cacheitemIndexsystem == null) {
                    cacheitemIndexsystem = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insertOrUpdate(realm, systemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.systemColKey, objectKey, cacheitemIndexsystem, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.systemColKey, objectKey);
            }

            OsList relaysOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.relaysColKey);
            RealmList<Relay> relaysList = objProxy.realmGet$relays();
            // As in the single-object version, the new row's list starts at size 0, so only an
            // empty source list takes the in-place path.
            if (relaysList != null && relaysList.size() == relaysOsList.size()) {
                // For lists of equal lengths we can update the existing row references directly
                int objectCount = relaysList.size();
                for (int i = 0; i < objectCount; i++) {
                    Relay relaysItem = relaysList.get(i);
                    Long cacheitemIndexrelays = cache.get(relaysItem);
                    if (cacheitemIndexrelays == null) {
                        cacheitemIndexrelays = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insertOrUpdate(realm, relaysItem, cache);
                    }
                    relaysOsList.setRow(i, cacheitemIndexrelays);
                }
            } else {
                // Otherwise we need to remove the current references and insert everything again
                relaysOsList.removeAll();
                if (relaysList != null) {
                    for (Relay relaysItem : relaysList) {
                        Long cacheitemIndexrelays = cache.get(relaysItem);
                        if (cacheitemIndexrelays == null) {
                            cacheitemIndexrelays = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insertOrUpdate(realm, relaysItem, cache);
                        }
                        relaysOsList.addRow(cacheitemIndexrelays);
                    }
                }
            }

            OsList readingsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.readingsColKey);
            RealmList<Reading> readingsList = objProxy.realmGet$readings();
            if (readingsList != null && readingsList.size() == readingsOsList.size()) {
                // For lists of equal lengths we can update the existing row references directly
                int objectCount = readingsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Reading readingsItem = readingsList.get(i);
                    Long cacheitemIndexreadings = cache.get(readingsItem);
                    if (cacheitemIndexreadings == null) {
                        cacheitemIndexreadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingsItem, cache);
                    }
                    readingsOsList.setRow(i, cacheitemIndexreadings);
                }
            } else {
                // Otherwise we need to remove the current references and insert everything again
                readingsOsList.removeAll();
                if (readingsList != null) {
                    for (Reading readingsItem : readingsList) {
                        Long cacheitemIndexreadings = cache.get(readingsItem);
                        if (cacheitemIndexreadings == null) {
                            cacheitemIndexreadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingsItem, cache);
                        }
                        readingsOsList.addRow(cacheitemIndexreadings);
                    }
                }
            }

            String realmGet$access_status = objProxy.realmGet$access_status();
            if (realmGet$access_status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.access_statusColKey, objectKey, realmGet$access_status, false);
            } else {
                // Explicit null write for a missing access_status, matching the single-object
                // insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.access_statusColKey, objectKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links and lists down to maxDepth.
     * The cache maps each source object to its copy and the shallowest depth it was reached at, so
     * shared or cyclic references yield one copy.
     */
    public static BackendDevice createDetachedCopy(BackendDevice realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1, a BaseInfo reached at depth 1 is copied, but one of its
        // own links reached at depth 2 returns null here; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BackendDevice unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BackendDevice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or shallower is complete enough and is
                // returned as is.
                return (BackendDevice) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the existing copy is reused and
            // refilled below with the new depth, letting fields beyond the old depth limit be
            // filled.
            unmanagedObject = (BackendDevice) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface unmanagedCopy = (com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface) unmanagedObject;
        com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface realmSource = (com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of base_info
        unmanagedCopy.realmSet$base_info(com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.createDetachedCopy(realmSource.realmGet$base_info(), currentDepth + 1, maxDepth, cache));

        // Copy of online
        unmanagedCopy.realmSet$online(realmSource.realmGet$online());

        // Deep copy of system
        unmanagedCopy.realmSet$system(com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.createDetachedCopy(realmSource.realmGet$system(), currentDepth + 1, maxDepth, cache));

        // Deep copy of relays
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are set to null rather than to empty lists; with maxDepth 0
            // the top-level copy has both lists null, and its links are null too because depth 1
            // exceeds 0.
            unmanagedCopy.realmSet$relays(null);
        } else {
            RealmList<Relay> managedrelaysList = realmSource.realmGet$relays();
            RealmList<Relay> unmanagedrelaysList = new RealmList<Relay>();
            // The new list is attached before it is filled; each element is copied at depth
            // currentDepth + 1 with the shared cache and appended in source order.
            unmanagedCopy.realmSet$relays(unmanagedrelaysList);
            int nextDepth = currentDepth + 1;
            int size = managedrelaysList.size();
            for (int i = 0; i < size; i++) {
                Relay item = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.createDetachedCopy(managedrelaysList.get(i), nextDepth, maxDepth, cache);
                unmanagedrelaysList.add(item);
            }
        }

        // Deep copy of readings
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$readings(null);
        } else {
            RealmList<Reading> managedreadingsList = realmSource.realmGet$readings();
            RealmList<Reading> unmanagedreadingsList = new RealmList<Reading>();
            // Same pattern as relays: attach an empty list, then append a detached copy of each
            // Reading at the next depth.
            unmanagedCopy.realmSet$readings(unmanagedreadingsList);
            int nextDepth = currentDepth + 1;
            int size = managedreadingsList.size();
            for (int i = 0; i < size; i++) {
                Reading item = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createDetachedCopy(managedreadingsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreadingsList.add(item);
            }
        }

        // Copy of access_status
        unmanagedCopy.realmSet$access_status(realmSource.realmGet$access_status());

        return unmanagedObject;
    }

    /**
     * Lets other proxies and the Realm reach this object's Realm and row, for example to read its
     * object key when linking to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity rather than field values: Realm path, table name and object key, combined
     * with the usual 17 and 31 multipliers.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; a key of 5
        // contributes 5, since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, Realm path, frozen state, Realm version,
     * table name and object key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy aBackendDevice = (com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy)o;

        BaseRealm otherRealm = aBackendDevice.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen from two different versions of the Realm, such as a frozen snapshot
        // and a later live read, is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBackendDevice.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBackendDevice.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the model's class name, which is also the table's internal name used in the schema
     * lookups above.
     */
    public static String getSimpleClassName() {
        return "BackendDevice";
    }

    /**
     * Exposes the internal class name as a compile-time constant, equal to the name used in the
     * schema and column info.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BackendDevice";
    }
}
