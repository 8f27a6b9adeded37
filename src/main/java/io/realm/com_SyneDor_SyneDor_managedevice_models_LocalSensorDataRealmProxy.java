/*
 * Maps the LocalSensorData model onto a Realm table row through a managed proxy subclass. The
 * proxy reads and writes the four persisted fields through a ProxyState that holds the owning
 * Realm and Row: a list of Reading links, two int ids, and a nullable email string. Static helpers
 * cover each route into and out of the database: JSON object and stream import, copyOrUpdate/copy
 * of unmanaged objects, insert and insertOrUpdate that write columns through a native table
 * pointer, and createDetachedCopy back to unmanaged objects. Column keys are resolved once into
 * LocalSensorDataColumnInfo and used by both the accessors and the helpers. Each Reading element
 * is handed to the Reading proxy's matching static method, and a per-call cache map ensures an
 * object reached twice is written or copied only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.SyneDor.SyneDor.managedevice.models.LocalSensorData;
import com.SyneDor.SyneDor.managedevice.models.Reading;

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
 * Extends the model so a proxy can be used wherever LocalSensorData is expected, and overrides the
 * realmGet$/realmSet$ pair of each of the four properties so that values go to and from the bound
 * row instead of Java fields.
 */
@SuppressWarnings("all")
public class com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy extends LocalSensorData
    implements RealmObjectProxy, com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface {

    /**
     * Holds the column key of each LocalSensorData property, looked up by name in the schema, so
     * accessors and static writers never search for columns by name at run time.
     */
    static final class LocalSensorDataColumnInfo extends ColumnInfo {
        /**
         * Each key comes either from the schema passed to the first constructor or from another
         * instance through copy; Row, Table and OsList calls in this class take these keys to
         * address a column.
         */
        long readingListColKey;
        long deviceIdColKey;
        long relayIdColKey;
        long userEmailColKey;

        LocalSensorDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to the base class equals the number of addColumnDetails calls below; a
            // new property needs both a higher count and its own call here and in copy.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalSensorData");
            // The Java field name and the internal column name are the same string for every
            // property, and the returned key is stored for later lookups.
            this.readingListColKey = addColumnDetails("readingList", "readingList", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.relayIdColKey = addColumnDetails("relayId", "relayId", objectSchemaInfo);
            this.userEmailColKey = addColumnDetails("userEmail", "userEmail", objectSchemaInfo);
        }

        LocalSensorDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor copies the shared state, and copy(src, this) then fills in the
            // four keys that only this subclass declares.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Delegates to the copy constructor, which takes both the base state and the four keys
            // from this instance.
            return new LocalSensorDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalSensorDataColumnInfo src = (LocalSensorDataColumnInfo) rawSrc;
            final LocalSensorDataColumnInfo dst = (LocalSensorDataColumnInfo) rawDst;
            dst.readingListColKey = src.readingListColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.relayIdColKey = src.relayIdColKey;
            dst.userEmailColKey = src.userEmailColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are set together by realm$injectObjectContext, and every accessor
     * dereferences both.
     */
    private LocalSensorDataColumnInfo columnInfo;
    private ProxyState<LocalSensorData> proxyState;
    /**
     * Caches the RealmList wrapper created on the first realmGet$readingList call, so later calls
     * return the same instance.
     */
    private RealmList<Reading> readingListRealmList;

    com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy() {
        // proxyState must already be non-null when this body runs, having been filled by
        // realm$injectObjectContext from the thread-local context. Marking construction finished
        // switches every setter from the under-construction path, which honours acceptDefaultValue
        // and excludeFields, to the checked direct-write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the realm and row from the first call
        // and ignores whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context, which must have been filled by objectContext.set (as
        // newProxyInstance does) before this proxy was constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalSensorDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalSensorData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while the proxy is under construction,
        // where they decide whether a setter call reaches the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<Reading> realmGet$readingList() {
        // The validity check runs before the cache is consulted, so a cached list is not handed
        // out from a Realm that fails the check.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (readingListRealmList != null) {
            return readingListRealmList;
        } else {
            // The first call wraps the native list for the column. Later calls return the same
            // RealmList, so every holder sees changes made through it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.readingListColKey);
            readingListRealmList = new RealmList<Reading>(Reading.class, osList, proxyState.getRealm$realm());
            return readingListRealmList;
        }
    }

    @Override
    public void realmSet$readingList(RealmList<Reading> value) {
        // During construction the assignment is dropped when defaults are not accepted, which
        // newProxyInstance sets up. It is also dropped when readingList is excluded, which JSON
        // import requests when the JSON carries that key, so the JSON value wins.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("readingList")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list rather than changed in place. Nulls and
            // items already managed are kept as they are, and each other item is replaced by the
            // managed copy that copyToRealm returns.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Reading> original = value;
                value = new RealmList<Reading>();
                for (Reading item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.readingListColKey);
        // With equal sizes the links are overwritten index by index. For example, 3 stored links
        // and a new list of 3 give three setRow calls, while a new list of 2 takes the else
        // branch: removeAll, then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Reading linkedObject = value.get(i);
                // checkValidObject runs on each element before it is cast to RealmObjectProxy, so
                // an element that fails the check stops the write before its object key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value empties the list and returns, so the list column is left empty rather
            // than null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Reading linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a 64-bit integer and narrowed by the cast; values written
        // through realmSet$deviceId come from an int, so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceIdColKey);
    }

    @Override
    public void realmSet$deviceId(int value) {
        // While under construction, the write goes through the Table using the row's object key
        // instead of through Row, and it is skipped entirely when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            Table table = row.getTable();
            table.setLong(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
        } else {
            // After construction, every write first checks that the Realm is still usable.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.deviceIdColKey, value);
        }
    }

    @Override
    public int realmGet$relayId() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long exactly as deviceId is.
        return (int) proxyState.getRow$realm().getLong(columnInfo.relayIdColKey);
    }

    @Override
    public void realmSet$relayId(int value) {
        // Follows the same under-construction and normal write paths as realmSet$deviceId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            Table table = row.getTable();
            table.setLong(columnInfo.relayIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.relayIdColKey, value);
        }
    }

    @Override
    public String realmGet$userEmail() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because userEmail is declared nullable in the expected schema.
        return proxyState.getRow$realm().getString(columnInfo.userEmailColKey);
    }

    @Override
    public void realmSet$userEmail(String value) {
        // Same two write paths as the int setters, except that null is written with setNull
        // because setString takes a value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                Table table  = row.getTable();
                table.setNull(columnInfo.userEmailColKey, row.getObjectKey(), true);
            } else {
                Table table = row.getTable();
                table.setString(columnInfo.userEmailColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null clears the column with setNull; any other value is stored as given.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userEmailColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userEmailColKey, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 4 equals the number of properties added below, and the internal name matches
        // the one used by getSimpleClassName and ClassNameHelper.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalSensorData", false, 4, 0);
        // readingList is declared as a LIST of links to the Reading class.
        builder.addPersistedLinkProperty("", "readingList", RealmFieldType.LIST, "Reading");
        // The trailing true marks deviceId and relayId as required, which is why JSON import
        // rejects an explicit null for them. userEmail, declared with false, accepts null.
        builder.addPersistedProperty("", "deviceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "relayId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "userEmail", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Always returns the single instance built at class load.
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the four column keys from the given schema; a model missing any of these properties
     * there will not get a usable key.
     */
    public static LocalSensorDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalSensorDataColumnInfo(schemaInfo);
    }

    /**
     * Always creates a new row and then sets only the properties present in the JSON; absent keys
     * keep the values set during creation. The update flag does not change how this object is
     * written, but it is passed to the Reading proxy for each list element.
     */
    public static LocalSensorData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding readingList when the JSON supplies it keeps any list assigned during
        // construction from being written before the JSON list replaces it.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("readingList")) {
            excludeFields.add("readingList");
        }
        // The true argument accepts default values, so field initialisers run on the new row
        // except for the excluded fields.
        LocalSensorData obj = realm.createObjectInternal(LocalSensorData.class, true, excludeFields);
        final com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface) obj;
        if (json.has("readingList")) {
            if (json.isNull("readingList")) {
                objProxy.realmSet$readingList(null);
            } else {
                // Clearing before appending leaves the list with exactly the array's elements, in
                // array order.
                objProxy.realmGet$readingList().clear();
                JSONArray array = json.getJSONArray("readingList");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, since getJSONObject throws
                    // JSONException otherwise; the resulting Reading is appended in order.
                    Reading item = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$readingList().add(item);
                }
            }
        }
        // An absent key leaves the int unchanged. An explicit null is rejected because the column
        // is required: {"deviceId": null} throws IllegalArgumentException, while {} keeps the
        // default.
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceId' to null.");
            } else {
                objProxy.realmSet$deviceId((int) json.getInt("deviceId"));
            }
        }
        // Same rule as deviceId: an explicit null throws and an absent key keeps the default.
        if (json.has("relayId")) {
            if (json.isNull("relayId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'relayId' to null.");
            } else {
                objProxy.realmSet$relayId((int) json.getInt("relayId"));
            }
        }
        // userEmail is nullable, so an explicit JSON null is stored as null rather than rejected.
        if (json.has("userEmail")) {
            if (json.isNull("userEmail")) {
                objProxy.realmSet$userEmail(null);
            } else {
                objProxy.realmSet$userEmail((String) json.getString("userEmail"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static LocalSensorData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are first collected into an unmanaged object; the LocalSensorData row is only
        // written by copyToRealm after the whole JSON object has been read.
        final LocalSensorData obj = new LocalSensorData();
        final com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("readingList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$readingList(null);
                } else {
                    // A fresh unmanaged list receives the items in stream order, each built by the
                    // Reading proxy from the same reader.
                    objProxy.realmSet$readingList(new RealmList<Reading>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Reading item = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$readingList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceId' to null.");
                } else {
                    objProxy.realmSet$deviceId((int) reader.nextInt());
                }
            } else if (name.equals("relayId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relayId' to null.");
                } else {
                    objProxy.realmSet$relayId((int) reader.nextInt());
                }
            } else if (name.equals("userEmail")) {
                // A JSON null for userEmail is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userEmail(null);
                } else {
                    objProxy.realmSet$userEmail((String) reader.nextString());
                }
            } else {
                // Values of unknown names are skipped whole, including nested objects and arrays,
                // so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed object created by copyToRealm, not obj itself, which stays
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    static com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so setter calls made during
        // construction do not touch the existing row. The context must stay set until the
        // constructor has run, because injection reads it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalSensorData.class), false, Collections.<String>emptyList());
        com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy obj = new com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy();
        // Clearing right after construction keeps this realm and row from being picked up by the
        // next object built on this thread.
        objectContext.clear();
        return obj;
    }

    public static LocalSensorData copyOrUpdate(Realm realm, LocalSensorDataColumnInfo columnInfo, LocalSensorData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from another thread is rejected with IllegalArgumentException. One
        // already in a Realm with the same path is returned as is. Frozen objects, and objects
        // from a different file, fall through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the copy made earlier in this same operation, so an object reached twice is
        // copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalSensorData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LocalSensorData copy(Realm realm, LocalSensorDataColumnInfo columnInfo, LocalSensorData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy is public and can be called without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalSensorData) cachedRealmObject;
        }

        final com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface newObjectProxy = (com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface) newObject;

        // The scalar fields are collected in the builder and written when the row is created; the
        // list is filled afterwards, once this object has a row the links can belong to.
        Table table = realm.getTable(LocalSensorData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.deviceIdColKey, newObjectProxy.realmGet$deviceId());
        builder.addInteger(columnInfo.relayIdColKey, newObjectProxy.realmGet$relayId());
        builder.addString(columnInfo.userEmailColKey, newObjectProxy.realmGet$userEmail());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<Reading> readingListList = newObjectProxy.realmGet$readingList();
        // A null source list leaves the new row's list empty. Otherwise each element reuses its
        // cached copy or is copied through the Reading proxy with the same cache and flags.
        if (readingListList != null) {
            RealmList<Reading> readingListRealmList = realmObjectCopy.realmGet$readingList();
            readingListRealmList.clear();
            for (int i = 0; i < readingListList.size(); i++) {
                Reading readingListItem = readingListList.get(i);
                Reading cacheReading = (Reading) cache.get(readingListItem);
                if (cacheReading != null) {
                    readingListRealmList.add(cacheReading);
                } else {
                    readingListRealmList.add(com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.ReadingColumnInfo) realm.getSchema().getColumnInfo(Reading.class), readingListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing key for an unfrozen object already managed by a Realm with this path.
     * Otherwise it creates a row, records its key in the cache before walking the readings,
     * appends each Reading's key (cached or newly inserted), then writes the scalars.
     */
    public static long insert(Realm realm, LocalSensorData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm localRealm = proxy.realmGet$proxyState().getRealm$realm();
            // Unlike copyOrUpdate, this check compares only the path and does not test the thread.
            if (localRealm != null && localRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalSensorData.class);
        long tableNativePtr = table.getNativePtr();
        LocalSensorDataColumnInfo columnInfo = (LocalSensorDataColumnInfo) realm.getSchema().getColumnInfo(LocalSensorData.class);
        long key = OsObject.createRow(table);
        // Caching the key before the list is walked means a nested insert that reaches this object
        // again finds its key instead of creating a second row.
        cache.put(object, key);
        com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface) object;

        RealmList<Reading> readingListList = objProxy.realmGet$readingList();
        if (readingListList != null) {
            // Binds to the list column of the row just created; each addRow appends the object key
            // of one Reading.
            OsList readingListOsList = new OsList(table.getUncheckedRow(key), columnInfo.readingListColKey);
            for (Reading readingListItem : readingListList) {
                Long cacheItemIndexreadingList = cache.get(readingListItem);
                if (cacheItemIndexreadingList == null) {
                    cacheItemIndexreadingList = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insert(realm, readingListItem, cache);
                }
                readingListOsList.addRow(cacheItemIndexreadingList);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.deviceIdColKey, key, objProxy.realmGet$deviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.relayIdColKey, key, objProxy.realmGet$relayId(), false);
        String realmGet$userEmail = objProxy.realmGet$userEmail();
        // A null email is not written here, whereas insertOrUpdate writes an explicit null.
        if (realmGet$userEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, key, realmGet$userEmail, false);
        }
        return key;
    }

    /**
     * Handles each object from the iterator the way the single-object insert does, but skips any
     * object already in the cache, whether it was seen earlier in this call or reached by a nested
     * insert. Each element is cast to LocalSensorData, so any other type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalSensorData.class);
        long tableNativePtr = table.getNativePtr();
        LocalSensorDataColumnInfo columnInfo = (LocalSensorDataColumnInfo) realm.getSchema().getColumnInfo(LocalSensorData.class);
        LocalSensorData object = null;
        while (objects.hasNext()) {
            object = (LocalSensorData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm localRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (localRealm != null && localRealm.getPath().equals(realm.getPath())) {
                        // A managed object from a Realm with this path only records its existing
                        // key, and no row is created for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface) object;

                RealmList<Reading> readingListList = objProxy.realmGet$readingList();
                if (readingListList != null) {
                    OsList readingListOsList = new OsList(table.getUncheckedRow(key), columnInfo.readingListColKey);
                    for (Reading readingListItem : readingListList) {
                        Long cacheItemIndexreadingList = cache.get(readingListItem);
                        if (cacheItemIndexreadingList == null) {
                            cacheItemIndexreadingList = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insert(realm, readingListItem, cache);
                        }
                        readingListOsList.addRow(cacheItemIndexreadingList);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.deviceIdColKey, key, objProxy.realmGet$deviceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.relayIdColKey, key, objProxy.realmGet$relayId(), false);
                String realmGet$userEmail = objProxy.realmGet$userEmail();
                if (realmGet$userEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, key, realmGet$userEmail, false);
                }
            }
        }
    }

    /**
     * Has the same structure as insert, but each Reading goes through the Reading proxy's
     * insertOrUpdate, and a null email is written explicitly. Because the row is new, its list
     * starts with size 0: 3 source readings give sizes 3 and 0, so removeAll runs and then three
     * addRow calls; only an empty source list takes the equal-size branch.
     */
    public static long insertOrUpdate(Realm realm, LocalSensorData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm localRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (localRealm != null && localRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalSensorData.class);
        long tableNativePtr = table.getNativePtr();
        LocalSensorDataColumnInfo columnInfo = (LocalSensorDataColumnInfo) realm.getSchema().getColumnInfo(LocalSensorData.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        // The OsList is bound even when the source list is null, so the else branch can call
        // removeAll on it.
        OsList readingListOsList = new OsList(table.getUncheckedRow(key), columnInfo.readingListColKey);
        com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface) object;
        RealmList<Reading> readingListList = objProxy.realmGet$readingList();
        if (readingListList != null && readingListList.size() == readingListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = readingListList.size();
            for (int i = 0; i < objects; i++) {
                Reading readingListItem = readingListList.get(i);
                Long cacheItemIndexreadingList = cache.get(readingListItem);
                if (cacheItemIndexreadingList == null) {
                    // Uses the Reading proxy's insertOrUpdate with the shared cache, so a Reading
                    // that appears twice maps to one key.
                    cacheItemIndexreadingList = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingListItem, cache);
                }
                readingListOsList.setRow(i, cacheItemIndexreadingList);
            }
        } else {
            readingListOsList.removeAll();
            if (readingListList != null) {
                for (Reading readingListItem : readingListList) {
                    Long cacheItemIndexreadingList = cache.get(readingListItem);
                    if (cacheItemIndexreadingList == null) {
                        cacheItemIndexreadingList = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingListItem, cache);
                    }
                    readingListOsList.addRow(cacheItemIndexreadingList);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.deviceIdColKey, key, objProxy.realmGet$deviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.relayIdColKey, key, objProxy.realmGet$relayId(), false);
        String realmGet$userEmail = objProxy.realmGet$userEmail();
        if (realmGet$userEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, key, realmGet$userEmail, false);
        } else {
            // Writes null explicitly, so the column never keeps a non-null value when the source
            // email is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.userEmailColKey, key, false);
        }
        return key;
    }

    /**
     * Runs the single-object insertOrUpdate logic for each object from the iterator, skipping
     * objects already in the cache and only recording keys for managed objects from a Realm with
     * this path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalSensorData.class);
        long tableNativePtr = table.getNativePtr();
        LocalSensorDataColumnInfo columnInfo = (LocalSensorDataColumnInfo) realm.getSchema().getColumnInfo(LocalSensorData.class);
        LocalSensorData object = null;
        while (objects.hasNext()) {
            object = (LocalSensorData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm localRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (localRealm != null && localRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                OsList readingListOsList = new OsList(table.getUncheckedRow(key), columnInfo.readingListColKey);
                com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface) object;
                RealmList<Reading> readingListList = objProxy.realmGet$readingList();
                if (readingListList != null && readingListList.size() == readingListOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objects2 = readingListList.size();
                    for (int i = 0; i < objects2; i++) {
                        Reading readingListItem = readingListList.get(i);
                        Long cacheItemIndexreadingList = cache.get(readingListItem);
                        if (cacheItemIndexreadingList == null) {
                            cacheItemIndexreadingList = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingListItem, cache);
                        }
                        readingListOsList.setRow(i, cacheItemIndexreadingList);
                    }
                } else {
                    readingListOsList.removeAll();
                    if (readingListList != null) {
                        for (Reading readingListItem : readingListList) {
                            Long cacheItemIndexreadingList = cache.get(readingListItem);
                            if (cacheItemIndexreadingList == null) {
                                cacheItemIndexreadingList = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingListItem, cache);
                            }
                            readingListOsList.addRow(cacheItemIndexreadingList);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.deviceIdColKey, key, objProxy.realmGet$deviceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.relayIdColKey, key, objProxy.realmGet$relayId(), false);
                String realmGet$userEmail = objProxy.realmGet$userEmail();
                if (realmGet$userEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, key, realmGet$userEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userEmailColKey, key, false);
                }
            }
        }
    }

    /**
     * Returns null when depth exceeds maxDepth or the input is null. The cache maps each managed
     * object to its copy and the smallest depth at which it was reached. A copy already made at
     * the same or a shallower depth is returned unchanged, while reaching it again at a shallower
     * depth refills that same copy so its list gets more levels.
     */
    public static LocalSensorData createDetachedCopy(LocalSensorData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalSensorData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalSensorData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, with maxDepth 2, an object first reached at depth 2 gets a null list.
            // Reached again at depth 0, it passes this test, minDepth drops to 0, and its readings
            // are copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalSensorData) cachedObject.object;
            }
            unmanagedObject = (LocalSensorData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface unmanagedCopy = (com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface) unmanagedObject;
        com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface realmSource = (com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxyInterface) realmObject;
        BaseRealm baseRealm = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        final Realm realm = (Realm) baseRealm;

        // Deep copy of readingList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than left empty, so readers of a
            // detached copy must allow for a null readingList.
            unmanagedCopy.realmSet$readingList(null);
        } else {
            RealmList<Reading> managedreadingListList = realmSource.realmGet$readingList();
            RealmList<Reading> unmanagedreadingListList = new RealmList<Reading>();
            unmanagedCopy.realmSet$readingList(unmanagedreadingListList);
            // Every Reading is copied one level deeper, sharing the cache so repeated Readings map
            // to one unmanaged copy.
            int nextDepth = currentDepth + 1;
            int size = managedreadingListList.size();
            for (int i = 0; i < size; i++) {
                Reading item = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createDetachedCopy(managedreadingListList.get(i), nextDepth, maxDepth, cache);
                unmanagedreadingListList.add(item);
            }
        }

        // Deep copy of deviceId
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());

        // Deep copy of relayId
        unmanagedCopy.realmSet$relayId(realmSource.realmGet$relayId());

        // Deep copy of userEmail
        unmanagedCopy.realmSet$userEmail(realmSource.realmGet$userEmail());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that fails isValid prints a placeholder, so no accessor is called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalSensorData = proxy[");
        stringBuilder.append("{readingList:");
        // Prints only the list size, not its elements. For example: LocalSensorData =
        // proxy[{readingList:RealmList<Reading>[2]},{deviceId:5},{relayId:1},{userEmail:null}].
        stringBuilder.append("RealmList<Reading>[").append(realmGet$readingList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relayId:");
        stringBuilder.append(realmGet$relayId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userEmail:");
        stringBuilder.append(realmGet$userEmail() != null ? realmGet$userEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key, which are all values equals
        // compares, so objects that are equal always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; a key of 0x100000002
        // contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged LocalSensorData is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy aLocalSensorData = (com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLocalSensorData.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live object, or two objects at different Realm versions, are unequal even
        // when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName  = proxyState.getRow$realm().getTable().getName();
        String otherTableName  = aLocalSensorData.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Once path, version and table match, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aLocalSensorData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Returns the same name used by the schema builder and by ClassNameHelper.
        return "LocalSensorData";
    }

    public static final class ClassNameHelper {
        /**
         * The internal class name as a compile-time constant, equal to the table name given to the
         * schema builder.
         */
        public static final String INTERNAL_CLASS_NAME = "LocalSensorData";
    }
}
