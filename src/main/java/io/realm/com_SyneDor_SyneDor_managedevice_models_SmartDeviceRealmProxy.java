/*
 * Maps the SmartDevice model onto a Realm table: this subclass overrides every field accessor so
 * that, once a row and column keys are injected, reads and writes go to the stored object instead
 * of Java fields. SmartDeviceColumnInfo resolves each property name to a column key once per
 * schema, and every accessor reaches its column through that shared instance. Static helpers bring
 * data in from a JSONObject or a streaming JsonReader, by deep-copying an unmanaged object graph
 * through an identity cache, or by bulk insert and insertOrUpdate that write native table cells
 * directly. createDetachedCopy takes data back out into plain objects down to a depth limit. Links
 * to BaseInfo, Systemm, Relay and Reading are handed to those classes' own proxy helpers of the
 * same name, sharing one cache per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * A managed SmartDevice whose getters and setters read and write one Realm row. The constructor
 * relies on proxyState already being set by realm$injectObjectContext; the field has no
 * initializer, so an assignment made before the constructor body runs survives it. Plain code
 * should obtain instances through newProxyInstance, which primes the thread-local context that
 * injection reads.
 */
public  class com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy extends com.SyneDor.SyneDor.managedevice.models.SmartDevice
    implements RealmObjectProxy, com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface {

    /**
     * Holds the column key of each of the eleven persisted SmartDevice properties, resolved by
     * name from the schema. Accessors index columns with these long keys instead of looking names
     * up on every call. An instance can be copied, so a schema snapshot can keep its own keys.
     */
    static final class SmartDeviceColumnInfo extends ColumnInfo {
        long base_infoColKey;
        long onlineColKey;
        long systemColKey;
        long relayColKey;
        long relayIdColKey;
        long readingsColKey;
        long userEmailColKey;
        long access_statusColKey;
        long isOnlineAndHaveNoReleaysColKey;
        long isOnlineTimeoutExpiredColKey;
        long updatedColKey;

        SmartDeviceColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 11 matches the eleven addColumnDetails calls below and the eleven
            // properties declared in createExpectedObjectSchemaInfo; adding a property means
            // changing all three places together.
            super(11);
            // Every key is looked up in the object schema named "SmartDevice", the same internal
            // name that getSimpleClassName and ClassNameHelper return. Both name arguments are
            // identical for every property here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SmartDevice");
            this.base_infoColKey = addColumnDetails("base_info", "base_info", objectSchemaInfo);
            this.onlineColKey = addColumnDetails("online", "online", objectSchemaInfo);
            this.systemColKey = addColumnDetails("system", "system", objectSchemaInfo);
            this.relayColKey = addColumnDetails("relay", "relay", objectSchemaInfo);
            this.relayIdColKey = addColumnDetails("relayId", "relayId", objectSchemaInfo);
            this.readingsColKey = addColumnDetails("readings", "readings", objectSchemaInfo);
            this.userEmailColKey = addColumnDetails("userEmail", "userEmail", objectSchemaInfo);
            this.access_statusColKey = addColumnDetails("access_status", "access_status", objectSchemaInfo);
            this.isOnlineAndHaveNoReleaysColKey = addColumnDetails("isOnlineAndHaveNoReleays", "isOnlineAndHaveNoReleays", objectSchemaInfo);
            this.isOnlineTimeoutExpiredColKey = addColumnDetails("isOnlineTimeoutExpired", "isOnlineTimeoutExpired", objectSchemaInfo);
            this.updatedColKey = addColumnDetails("updated", "updated", objectSchemaInfo);
        }

        /**
         * Builds a copy of another SmartDeviceColumnInfo: the base constructor takes the shared
         * details and the mutable flag, then copy(src, this) fills in the eleven key fields.
         */
        SmartDeviceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Called by the base class when it needs a duplicate; it simply routes to the copy
            // constructor above.
            return new SmartDeviceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo of another model is passed.
            // Every key field must be listed below; a field left out would keep its default of 0
            // in the copy and point at the wrong column.
            final SmartDeviceColumnInfo src = (SmartDeviceColumnInfo) rawSrc;
            final SmartDeviceColumnInfo dst = (SmartDeviceColumnInfo) rawDst;
            dst.base_infoColKey = src.base_infoColKey;
            dst.onlineColKey = src.onlineColKey;
            dst.systemColKey = src.systemColKey;
            dst.relayColKey = src.relayColKey;
            dst.relayIdColKey = src.relayIdColKey;
            dst.readingsColKey = src.readingsColKey;
            dst.userEmailColKey = src.userEmailColKey;
            dst.access_statusColKey = src.access_statusColKey;
            dst.isOnlineAndHaveNoReleaysColKey = src.isOnlineAndHaveNoReleaysColKey;
            dst.isOnlineTimeoutExpiredColKey = src.isOnlineTimeoutExpiredColKey;
            dst.updatedColKey = src.updatedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread-local context; every accessor
     * dereferences it without a null check.
     */
    private SmartDeviceColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, and the construction-time flags (accept defaults, excluded
     * fields) that the setters consult.
     */
    private ProxyState<com.SyneDor.SyneDor.managedevice.models.SmartDevice> proxyState;
    /**
     * Lazily created wrapper for the readings list; once built it is reused for the life of this
     * proxy, so getter calls return the same RealmList object.
     */
    private RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> readingsRealmList;

    /**
     * Marks construction as finished so that later setter calls take the normal write path rather
     * than the default-value path used while the object is being built.
     */
    com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection run once: a second call keeps the first Realm, row and
        // column info rather than reading a context that may by then be cleared or belong to
        // another object.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local; newProxyInstance fills it just before constructing a proxy
        // and clears it right after, so this must run inside that window to see the right row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SmartDeviceColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.SyneDor.SyneDor.managedevice.models.SmartDevice>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public com.SyneDor.SyneDor.managedevice.models.BaseInfo realmGet$base_info() {
        // checkIfValid rejects a closed Realm or use from another thread before any row access. A
        // null link yields null; otherwise realm.get builds a BaseInfo proxy for the linked object
        // key, passing the same false and empty exclude list that newProxyInstance uses.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.base_infoColKey)) {
            return null;
        }
        return (com.SyneDor.SyneDor.managedevice.models.BaseInfo) proxyState.getRealm$realm().get(com.SyneDor.SyneDor.managedevice.models.BaseInfo.class, proxyState.getRow$realm().getLink(columnInfo.base_infoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$base_info(com.SyneDor.SyneDor.managedevice.models.BaseInfo value) {
        // Two paths: while the object is still under construction the value is a default coming
        // from the model's own initialization, handled with the flags in proxyState; afterwards it
        // is a normal write into the row.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When the creator did not accept default values, the construction-time assignment
                // is dropped and the link stays as the new row left it.
                return;
            }
            // createOrUpdateUsingJsonObject puts base_info on the exclude list when the JSON
            // carries that key, so a default from the model is not copied into the Realm only to
            // be replaced a moment later.
            if (proxyState.getExcludeFields$realm().contains("base_info")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged default is first copied into
            // the Realm and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.base_infoColKey);
            } else {
                proxyState.checkValidObject(value);
                final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                // Under construction the link is set through the table with both object keys and a
                // final true, the same form every construction-time branch in this class uses.
                row.getTable().setLink(columnInfo.base_infoColKey, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
            return;
        }

        // The normal path, reached after construction has finished; writes here happen inside the
        // caller's transaction.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.base_infoColKey);
        } else {
            // Unlike the construction path, an unmanaged value is not copied here;
            // checkValidObject rejects a value that is not a valid managed object of this Realm
            // before its object key is read.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.base_infoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public boolean realmGet$online() {
        proxyState.getRealm$realm().checkIfValid();
        // The online column is declared required in the schema, so there is no null case to handle
        // and the boolean is returned directly.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onlineColKey);
    }

    @Override
    public void realmSet$online(boolean value) {
        // Primitive setters check only acceptDefaultValue while under construction; the exclude
        // list is never consulted because createOrUpdateUsingJsonObject adds only link and list
        // names to it.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.onlineColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // After construction, checkIfValid above guards the row write, the same order every setter
        // in this class follows.
        proxyState.getRow$realm().setBoolean(columnInfo.onlineColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.SyneDor.SyneDor.managedevice.models.Systemm realmGet$system() {
        // Same shape as the base_info getter: a null link gives null, otherwise a Systemm proxy
        // for the linked key.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.systemColKey)) {
            return null;
        }
        return (com.SyneDor.SyneDor.managedevice.models.Systemm) proxyState.getRealm$realm().get(com.SyneDor.SyneDor.managedevice.models.Systemm.class, proxyState.getRow$realm().getLink(columnInfo.systemColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$system(com.SyneDor.SyneDor.managedevice.models.Systemm value) {
        // Mirrors realmSet$base_info step for step for the system link, including the exclude-list
        // check on the name "system".
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("system")) {
                return;
            }
            // An unmanaged Systemm default is copied with copyToRealm before being linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.systemColKey);
            } else {
                proxyState.checkValidObject(value);
                final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.systemColKey, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.systemColKey);
        } else {
            proxyState.checkValidObject(value);
            // A Systemm from another Realm or an unmanaged one fails checkValidObject instead of
            // being linked.
            proxyState.getRow$realm().setLink(columnInfo.systemColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.SyneDor.SyneDor.managedevice.models.Relay realmGet$relay() {
        // Returns a Relay proxy for the linked row, or null if the relay link is empty.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.relayColKey)) {
            return null;
        }
        return (com.SyneDor.SyneDor.managedevice.models.Relay) proxyState.getRealm$realm().get(com.SyneDor.SyneDor.managedevice.models.Relay.class, proxyState.getRow$realm().getLink(columnInfo.relayColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$relay(com.SyneDor.SyneDor.managedevice.models.Relay value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relay")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // For relay the unmanaged default is stored with copyToRealmOrUpdate, whereas the
                // base_info and system setters use copyToRealm.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.relayColKey);
            } else {
                proxyState.checkValidObject(value);
                final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.relayColKey, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.relayColKey);
        } else {
            proxyState.checkValidObject(value);
            // After construction the relay link is replaced by the object key of the given managed
            // Relay, or cleared for null.
            proxyState.getRow$realm().setLink(columnInfo.relayColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$relayId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps its low 32 bits, so a stored value
        // beyond int range would not round-trip; every write in this class starts from an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.relayIdColKey);
    }

    @Override
    public void realmSet$relayId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // relayId is a required integer column, so the construction-time path writes the int
            // directly with no null branch.
            row.getTable().setLong(columnInfo.relayIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.relayIdColKey, value);
    }

    @Override
    public RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> realmGet$readings() {
        // The validity check runs even when the cached wrapper is returned, so a closed Realm or
        // wrong thread still fails on this call.
        proxyState.getRealm$realm().checkIfValid();

        if (readingsRealmList != null) {
            return readingsRealmList;
        }

        // The wrapper is built over the row's native list, so it is live: later changes to the
        // stored list show through the cached readingsRealmList without rebuilding it.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.readingsColKey);
        readingsRealmList = new RealmList<com.SyneDor.SyneDor.managedevice.models.Reading>(com.SyneDor.SyneDor.managedevice.models.Reading.class, osList, proxyState.getRealm$realm());
        return readingsRealmList;
    }

    @Override
    public void realmSet$readings(RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> value) {
        // Under construction an unmanaged input list is converted first, then control falls
        // through to the same list write used after construction instead of returning early.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("readings")) {
                return;
            }
            // The new list keeps nulls and already managed items as they are and copies each
            // unmanaged Reading into the Realm, preserving order; for [managed A, unmanaged B] the
            // result is [A, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> original = value;
                value = new RealmList<com.SyneDor.SyneDor.managedevice.models.Reading>();
                for (com.SyneDor.SyneDor.managedevice.models.Reading item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.readingsColKey);
        // A null input counts as size 0. Worked cases: two stored and two given overwrites index 0
        // and 1 in place; two stored and three given removes both and appends three; null with two
        // stored removes both and returns; null with none stored does nothing.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input elements
            // are already in the list.
            for (int i = 0; i < objects; i++) {
                com.SyneDor.SyneDor.managedevice.models.Reading linkedObject = value.get(i);
                // Each element must be a managed object of this Realm; its object key is what the
                // native list stores at that index.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ, so the stored list is emptied and rebuilt in input order; a null
            // input stops right after the clear, leaving the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (com.SyneDor.SyneDor.managedevice.models.Reading linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$userEmail() {
        proxyState.getRealm$realm().checkIfValid();
        // userEmail is a nullable string column, so a stored null comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userEmailColKey);
    }

    @Override
    public void realmSet$userEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is written as an explicit null cell rather than skipped, both while
            // under construction and afterwards.
            if (value == null) {
                row.getTable().setNull(columnInfo.userEmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userEmailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userEmailColKey, value);
    }

    @Override
    public String realmGet$access_status() {
        proxyState.getRealm$realm().checkIfValid();
        // access_status is read the same way as userEmail and may also be null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.access_statusColKey);
    }

    @Override
    public void realmSet$access_status(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Mirrors the userEmail setter: null becomes a null cell, anything else is stored as
            // given.
            if (value == null) {
                row.getTable().setNull(columnInfo.access_statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.access_statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.access_statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.access_statusColKey, value);
    }

    @Override
    public boolean realmGet$isOnlineAndHaveNoReleays() {
        proxyState.getRealm$realm().checkIfValid();
        // A required boolean column, read without a null check like online.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnlineAndHaveNoReleaysColKey);
    }

    @Override
    public void realmSet$isOnlineAndHaveNoReleays(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // While under construction this default is written only when defaults are accepted;
            // there is no exclude-list check for primitives.
            row.getTable().setBoolean(columnInfo.isOnlineAndHaveNoReleaysColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setBoolean(columnInfo.isOnlineAndHaveNoReleaysColKey, value);
    }

    @Override
    public boolean realmGet$isOnlineTimeoutExpired() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column read directly from the row.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnlineTimeoutExpiredColKey);
    }

    @Override
    public void realmSet$isOnlineTimeoutExpired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same construction-time handling as the other boolean setters.
            row.getTable().setBoolean(columnInfo.isOnlineTimeoutExpiredColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setBoolean(columnInfo.isOnlineTimeoutExpiredColKey, value);
    }

    @Override
    public boolean realmGet$updated() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column read directly from the row.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.updatedColKey);
    }

    @Override
    public void realmSet$updated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same construction-time handling as the other boolean setters; afterwards the write
            // goes straight to the row.
            row.getTable().setBoolean(columnInfo.updatedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setBoolean(columnInfo.updatedColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: internal name "SmartDevice", not embedded, room
        // for eleven persisted and no computed properties. For the plain properties the three
        // flags are primary key, indexed and required: the four booleans and relayId are required,
        // the two strings are nullable, and none is a primary key or indexed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SmartDevice", false, 11, 0);
        // Link properties name their target class; base_info, system and relay are single OBJECT
        // links and readings is a LIST of Reading.
        builder.addPersistedLinkProperty("", "base_info", RealmFieldType.OBJECT, "BaseInfo");
        builder.addPersistedProperty("", "online", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "system", RealmFieldType.OBJECT, "Systemm");
        builder.addPersistedLinkProperty("", "relay", RealmFieldType.OBJECT, "Relay");
        builder.addPersistedProperty("", "relayId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "readings", RealmFieldType.LIST, "Reading");
        // Nullable string columns; this is why the setters and insertOrUpdate write explicit nulls
        // for userEmail and access_status.
        builder.addPersistedProperty("", "userEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "access_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isOnlineAndHaveNoReleays", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isOnlineTimeoutExpired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "updated", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema description built once at class load, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves fresh column keys from the given schema.
     */
    public static SmartDeviceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SmartDeviceColumnInfo(schemaInfo);
    }

    /**
     * Same name used as the internal class name and as the schema lookup key in
     * SmartDeviceColumnInfo.
     */
    public static String getSimpleClassName() {
        return "SmartDevice";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SmartDevice";
    }

    /**
     * Always creates a new SmartDevice row, then applies only the keys present in the JSON; absent
     * keys keep what construction set. The update flag is passed only to the nested BaseInfo,
     * Systemm, Relay and Reading creators. For {"online":true,"readings":[{},{}]} the exclude list
     * is ["readings"], online becomes true, and two Readings are created and appended.
     */
    @SuppressWarnings("cast")
    public static com.SyneDor.SyneDor.managedevice.models.SmartDevice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 covers the four link and list properties, the only names ever added to this
        // list.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("base_info")) {
            excludeFields.add("base_info");
        }
        if (json.has("system")) {
            excludeFields.add("system");
        }
        if (json.has("relay")) {
            excludeFields.add("relay");
        }
        if (json.has("readings")) {
            excludeFields.add("readings");
        }
        // The true accepts model defaults during construction, except for the listed links, whose
        // values the JSON will supply.
        com.SyneDor.SyneDor.managedevice.models.SmartDevice obj = realm.createObjectInternal(com.SyneDor.SyneDor.managedevice.models.SmartDevice.class, true, excludeFields);

        final com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface) obj;
        if (json.has("base_info")) {
            if (json.isNull("base_info")) {
                objProxy.realmSet$base_info(null);
            } else {
                com.SyneDor.SyneDor.managedevice.models.BaseInfo base_infoObj = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("base_info"), update);
                objProxy.realmSet$base_info(base_infoObj);
            }
        }
        if (json.has("online")) {
            if (json.isNull("online")) {
                // A JSON null for a required field throws IllegalArgumentException; by then the
                // row has already been created by createObjectInternal above.
                throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
            } else {
                objProxy.realmSet$online((boolean) json.getBoolean("online"));
            }
        }
        if (json.has("system")) {
            if (json.isNull("system")) {
                objProxy.realmSet$system(null);
            } else {
                com.SyneDor.SyneDor.managedevice.models.Systemm systemObj = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("system"), update);
                objProxy.realmSet$system(systemObj);
            }
        }
        if (json.has("relay")) {
            if (json.isNull("relay")) {
                objProxy.realmSet$relay(null);
            } else {
                com.SyneDor.SyneDor.managedevice.models.Relay relayObj = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("relay"), update);
                objProxy.realmSet$relay(relayObj);
            }
        }
        if (json.has("relayId")) {
            if (json.isNull("relayId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'relayId' to null.");
            } else {
                // getInt coerces numeric and numeric-string values, so "7" and 7.9 both become 7;
                // a value it cannot convert throws JSONException.
                objProxy.realmSet$relayId((int) json.getInt("relayId"));
            }
        }
        if (json.has("readings")) {
            if (json.isNull("readings")) {
                objProxy.realmSet$readings(null);
            } else {
                // The list is cleared first so the result holds exactly the array's elements, in
                // array order.
                objProxy.realmGet$readings().clear();
                JSONArray array = json.getJSONArray("readings");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // for any other element type.
                    com.SyneDor.SyneDor.managedevice.models.Reading item = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$readings().add(item);
                }
            }
        }
        if (json.has("userEmail")) {
            if (json.isNull("userEmail")) {
                objProxy.realmSet$userEmail(null);
            } else {
                // getString turns a non-string value into its text, so a number 5 is stored as
                // "5".
                objProxy.realmSet$userEmail((String) json.getString("userEmail"));
            }
        }
        if (json.has("access_status")) {
            if (json.isNull("access_status")) {
                objProxy.realmSet$access_status(null);
            } else {
                objProxy.realmSet$access_status((String) json.getString("access_status"));
            }
        }
        if (json.has("isOnlineAndHaveNoReleays")) {
            if (json.isNull("isOnlineAndHaveNoReleays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOnlineAndHaveNoReleays' to null.");
            } else {
                // Same required-field rule as online: present and null throws, present and boolean
                // is set.
                objProxy.realmSet$isOnlineAndHaveNoReleays((boolean) json.getBoolean("isOnlineAndHaveNoReleays"));
            }
        }
        if (json.has("isOnlineTimeoutExpired")) {
            if (json.isNull("isOnlineTimeoutExpired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOnlineTimeoutExpired' to null.");
            } else {
                objProxy.realmSet$isOnlineTimeoutExpired((boolean) json.getBoolean("isOnlineTimeoutExpired"));
            }
        }
        if (json.has("updated")) {
            if (json.isNull("updated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
            } else {
                // The last of the required booleans; the method returns the created object with
                // every present key applied.
                objProxy.realmSet$updated((boolean) json.getBoolean("updated"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged SmartDevice and only at the end
     * copies it into the Realm. Keys may arrive in any order; unknown keys are skipped and a
     * repeated key overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    public static com.SyneDor.SyneDor.managedevice.models.SmartDevice createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.SyneDor.SyneDor.managedevice.models.SmartDevice obj = new com.SyneDor.SyneDor.managedevice.models.SmartDevice();
        final com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("base_info")) {
                // peek decides between a JSON null and a nested object; the null token must be
                // consumed with skipValue before continuing, or the reader would stay on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$base_info(null);
                } else {
                    // The nested BaseInfo is read from the same reader, which is left positioned
                    // after that object.
                    com.SyneDor.SyneDor.managedevice.models.BaseInfo base_infoObj = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$base_info(base_infoObj);
                }
            } else if (name.equals("online")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, but the surrounding object is
                    // left unfinished and nothing has been written to the Realm yet.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
                } else {
                    objProxy.realmSet$online((boolean) reader.nextBoolean());
                }
            } else if (name.equals("system")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$system(null);
                } else {
                    com.SyneDor.SyneDor.managedevice.models.Systemm systemObj = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$system(systemObj);
                }
            } else if (name.equals("relay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relay(null);
                } else {
                    com.SyneDor.SyneDor.managedevice.models.Relay relayObj = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$relay(relayObj);
                }
            } else if (name.equals("relayId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relayId' to null.");
                } else {
                    // nextInt fails if the token is not a number that fits an int.
                    objProxy.realmSet$relayId((int) reader.nextInt());
                }
            } else if (name.equals("readings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$readings(null);
                } else {
                    // A fresh empty list is set before reading the array, so a repeated "readings"
                    // key replaces the earlier items rather than adding to them.
                    objProxy.realmSet$readings(new RealmList<com.SyneDor.SyneDor.managedevice.models.Reading>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each Reading is read from the same stream in array order and appended to
                        // the list just set.
                        com.SyneDor.SyneDor.managedevice.models.Reading item = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$readings().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userEmail")) {
                // The string branches test for a non-null token first; a number token is also
                // accepted by nextString and stored as its text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userEmail(null);
                }
            } else if (name.equals("access_status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$access_status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$access_status(null);
                }
            } else if (name.equals("isOnlineAndHaveNoReleays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOnlineAndHaveNoReleays' to null.");
                } else {
                    objProxy.realmSet$isOnlineAndHaveNoReleays((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isOnlineTimeoutExpired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOnlineTimeoutExpired' to null.");
                } else {
                    objProxy.realmSet$isOnlineTimeoutExpired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("updated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
                } else {
                    objProxy.realmSet$updated((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the whole unmanaged graph, including nested objects and readings, and
        // returns the managed SmartDevice.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with the Realm, the row and this class's column info,
     * constructs the proxy so injection picks them up, then clears the context so a later
     * construction on this thread cannot see this row.
     */
    static com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.SyneDor.SyneDor.managedevice.models.SmartDevice.class), false, Collections.<String> emptyList());
        com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy obj = new com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.SyneDor.SyneDor.managedevice.models.SmartDevice copyOrUpdate(Realm realm, SmartDeviceColumnInfo columnInfo, com.SyneDor.SyneDor.managedevice.models.SmartDevice object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen managed object from a Realm with the same path is returned as it is; one
        // from a Realm bound to another thread throws; one from a different path, a frozen one, or
        // an unmanaged one is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds copies made earlier in this same operation, so an object reached twice
        // maps to one stored row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.SyneDor.SyneDor.managedevice.models.SmartDevice) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.SyneDor.SyneDor.managedevice.models.SmartDevice copy(Realm realm, SmartDeviceColumnInfo columnInfo, com.SyneDor.SyneDor.managedevice.models.SmartDevice newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is also called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.SyneDor.SyneDor.managedevice.models.SmartDevice) cachedRealmObject;
        }

        final com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface realmObjectSource = (com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface) newObject;

        // Every scalar value is added to the builder first and the row is created in one step with
        // all of them set.
        Table table = realm.getTable(com.SyneDor.SyneDor.managedevice.models.SmartDevice.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.onlineColKey, realmObjectSource.realmGet$online());
        builder.addInteger(columnInfo.relayIdColKey, realmObjectSource.realmGet$relayId());
        builder.addString(columnInfo.userEmailColKey, realmObjectSource.realmGet$userEmail());
        builder.addString(columnInfo.access_statusColKey, realmObjectSource.realmGet$access_status());
        builder.addBoolean(columnInfo.isOnlineAndHaveNoReleaysColKey, realmObjectSource.realmGet$isOnlineAndHaveNoReleays());
        builder.addBoolean(columnInfo.isOnlineTimeoutExpiredColKey, realmObjectSource.realmGet$isOnlineTimeoutExpired());
        builder.addBoolean(columnInfo.updatedColKey, realmObjectSource.realmGet$updated());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Any later copyOrUpdate in this operation that reaches newObject again gets
        // realmObjectCopy from the cache instead of recursing.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.SyneDor.SyneDor.managedevice.models.BaseInfo base_infoObj = realmObjectSource.realmGet$base_info();
        if (base_infoObj == null) {
            realmObjectCopy.realmSet$base_info(null);
        } else {
            // A BaseInfo already copied in this operation is linked from the cache; otherwise its
            // own proxy copies it with the same update flag, cache and flags.
            com.SyneDor.SyneDor.managedevice.models.BaseInfo cachebase_info = (com.SyneDor.SyneDor.managedevice.models.BaseInfo) cache.get(base_infoObj);
            if (cachebase_info != null) {
                realmObjectCopy.realmSet$base_info(cachebase_info);
            } else {
                com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.BaseInfoColumnInfo baseinfoColumnInfo = (com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.BaseInfoColumnInfo) realm.getSchema().getColumnInfo(com.SyneDor.SyneDor.managedevice.models.BaseInfo.class);
                realmObjectCopy.realmSet$base_info(com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.copyOrUpdate(realm, baseinfoColumnInfo, base_infoObj, update, cache, flags));
            }
        }

        com.SyneDor.SyneDor.managedevice.models.Systemm systemObj = realmObjectSource.realmGet$system();
        if (systemObj == null) {
            realmObjectCopy.realmSet$system(null);
        } else {
            // Same cache-or-copy rule for the system link.
            com.SyneDor.SyneDor.managedevice.models.Systemm cachesystem = (com.SyneDor.SyneDor.managedevice.models.Systemm) cache.get(systemObj);
            if (cachesystem != null) {
                realmObjectCopy.realmSet$system(cachesystem);
            } else {
                com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.SystemmColumnInfo systemmColumnInfo = (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.SystemmColumnInfo) realm.getSchema().getColumnInfo(com.SyneDor.SyneDor.managedevice.models.Systemm.class);
                realmObjectCopy.realmSet$system(com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.copyOrUpdate(realm, systemmColumnInfo, systemObj, update, cache, flags));
            }
        }

        com.SyneDor.SyneDor.managedevice.models.Relay relayObj = realmObjectSource.realmGet$relay();
        if (relayObj == null) {
            realmObjectCopy.realmSet$relay(null);
        } else {
            // Same cache-or-copy rule for the relay link.
            com.SyneDor.SyneDor.managedevice.models.Relay cacherelay = (com.SyneDor.SyneDor.managedevice.models.Relay) cache.get(relayObj);
            if (cacherelay != null) {
                realmObjectCopy.realmSet$relay(cacherelay);
            } else {
                com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.RelayColumnInfo relayColumnInfo = (com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.RelayColumnInfo) realm.getSchema().getColumnInfo(com.SyneDor.SyneDor.managedevice.models.Relay.class);
                realmObjectCopy.realmSet$relay(com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.copyOrUpdate(realm, relayColumnInfo, relayObj, update, cache, flags));
            }
        }

        RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> readingsList = realmObjectSource.realmGet$readings();
        // A null source list leaves the new row's list empty. If the same Reading appears twice,
        // the second lookup hits the cache, so both list slots point at one stored row.
        if (readingsList != null) {
            RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> readingsRealmList = realmObjectCopy.realmGet$readings();
            readingsRealmList.clear();
            for (int i = 0; i < readingsList.size(); i++) {
                com.SyneDor.SyneDor.managedevice.models.Reading reading = readingsList.get(i);
                com.SyneDor.SyneDor.managedevice.models.Reading cachereadings = (com.SyneDor.SyneDor.managedevice.models.Reading) cache.get(reading);
                if (cachereadings != null) {
                    readingsRealmList.add(cachereadings);
                } else {
                    com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.ReadingColumnInfo readingColumnInfo = (com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.ReadingColumnInfo) realm.getSchema().getColumnInfo(com.SyneDor.SyneDor.managedevice.models.Reading.class);
                    readingsRealmList.add(com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.copyOrUpdate(realm, readingColumnInfo, reading, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object with direct native cell writes and returns its object key. A non-frozen
     * managed object of a Realm with the same path is not rewritten; its existing key is returned.
     * The new key goes into the cache before links are followed, so a path that reaches this
     * object again reuses the key.
     */
    public static long insert(Realm realm, com.SyneDor.SyneDor.managedevice.models.SmartDevice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.SyneDor.SyneDor.managedevice.models.SmartDevice.class);
        long tableNativePtr = table.getNativePtr();
        SmartDeviceColumnInfo columnInfo = (SmartDeviceColumnInfo) realm.getSchema().getColumnInfo(com.SyneDor.SyneDor.managedevice.models.SmartDevice.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface) object;

        // A null link is not written at all, so the new row keeps an empty link; a linked object
        // already in the cache is not inserted a second time.
        com.SyneDor.SyneDor.managedevice.models.BaseInfo base_infoObj = objProxy.realmGet$base_info();
        if (base_infoObj != null) {
            Long cachebase_info = cache.get(base_infoObj);
            if (cachebase_info == null) {
                cachebase_info = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insert(realm, base_infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.base_infoColKey, objKey, cachebase_info, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineColKey, objKey, objProxy.realmGet$online(), false);

        com.SyneDor.SyneDor.managedevice.models.Systemm systemObj = objProxy.realmGet$system();
        if (systemObj != null) {
            Long cachesystem = cache.get(systemObj);
            if (cachesystem == null) {
                cachesystem = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insert(realm, systemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.systemColKey, objKey, cachesystem, false);
        }

        com.SyneDor.SyneDor.managedevice.models.Relay relayObj = objProxy.realmGet$relay();
        if (relayObj != null) {
            Long cacherelay = cache.get(relayObj);
            if (cacherelay == null) {
                cacherelay = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insert(realm, relayObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.relayColKey, objKey, cacherelay, false);
        }
        // relayId is written as a long; the getter narrows it back to int.
        Table.nativeSetLong(tableNativePtr, columnInfo.relayIdColKey, objKey, objProxy.realmGet$relayId(), false);

        RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> readingsList = objProxy.realmGet$readings();
        if (readingsList != null) {
            // The list is built on the new row and items are appended in order, with a Reading
            // already inserted in this batch reused through the cache.
            OsList readingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.readingsColKey);
            for (com.SyneDor.SyneDor.managedevice.models.Reading readingsItem : readingsList) {
                Long cachereadings = cache.get(readingsItem);
                if (cachereadings == null) {
                    cachereadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insert(realm, readingsItem, cache);
                }
                readingsOsList.addRow(cachereadings);
            }
        }

        // Null strings are skipped here rather than written as null, leaving the cell as the new
        // row created it.
        String realmGet$userEmail = objProxy.realmGet$userEmail();
        if (realmGet$userEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, objKey, realmGet$userEmail, false);
        }

        String realmGet$access_status = objProxy.realmGet$access_status();
        if (realmGet$access_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_statusColKey, objKey, realmGet$access_status, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineAndHaveNoReleaysColKey, objKey, objProxy.realmGet$isOnlineAndHaveNoReleays(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineTimeoutExpiredColKey, objKey, objProxy.realmGet$isOnlineTimeoutExpired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updatedColKey, objKey, objProxy.realmGet$updated(), false);
        return objKey;
    }

    /**
     * Batch form of insert sharing one cache across all objects, so an object given twice or
     * reached through another object's links is written once. Same-Realm managed objects are only
     * recorded with their existing key and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.SyneDor.SyneDor.managedevice.models.SmartDevice.class);
        long tableNativePtr = table.getNativePtr();
        SmartDeviceColumnInfo columnInfo = (SmartDeviceColumnInfo) realm.getSchema().getColumnInfo(com.SyneDor.SyneDor.managedevice.models.SmartDevice.class);
        com.SyneDor.SyneDor.managedevice.models.SmartDevice object = null;
        while (objects.hasNext()) {
            object = (com.SyneDor.SyneDor.managedevice.models.SmartDevice) objects.next();
            // Objects already in the cache, whether inserted earlier in this batch or as a link of
            // another object, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row and is cached before its links are
                // followed, exactly as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface) object;

                com.SyneDor.SyneDor.managedevice.models.BaseInfo base_infoObj = objProxy.realmGet$base_info();
                if (base_infoObj != null) {
                    Long cachebase_info = cache.get(base_infoObj);
                    if (cachebase_info == null) {
                        cachebase_info = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insert(realm, base_infoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.base_infoColKey, objKey, cachebase_info, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineColKey, objKey, objProxy.realmGet$online(), false);

                com.SyneDor.SyneDor.managedevice.models.Systemm systemObj = objProxy.realmGet$system();
                if (systemObj != null) {
                    Long cachesystem = cache.get(systemObj);
                    if (cachesystem == null) {
                        cachesystem = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insert(realm, systemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.systemColKey, objKey, cachesystem, false);
                }

                com.SyneDor.SyneDor.managedevice.models.Relay relayObj = objProxy.realmGet$relay();
                if (relayObj != null) {
                    Long cacherelay = cache.get(relayObj);
                    if (cacherelay == null) {
                        cacherelay = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insert(realm, relayObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.relayColKey, objKey, cacherelay, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relayIdColKey, objKey, objProxy.realmGet$relayId(), false);

                // Readings are appended to the new row's list, reusing cached keys for items
                // already written in this batch.
                RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> readingsList = objProxy.realmGet$readings();
                if (readingsList != null) {
                    OsList readingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.readingsColKey);
                    for (com.SyneDor.SyneDor.managedevice.models.Reading readingsItem : readingsList) {
                        Long cachereadings = cache.get(readingsItem);
                        if (cachereadings == null) {
                            cachereadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insert(realm, readingsItem, cache);
                        }
                        readingsOsList.addRow(cachereadings);
                    }
                }

                String realmGet$userEmail = objProxy.realmGet$userEmail();
                if (realmGet$userEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, objKey, realmGet$userEmail, false);
                }

                String realmGet$access_status = objProxy.realmGet$access_status();
                if (realmGet$access_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.access_statusColKey, objKey, realmGet$access_status, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineAndHaveNoReleaysColKey, objKey, objProxy.realmGet$isOnlineAndHaveNoReleays(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineTimeoutExpiredColKey, objKey, objProxy.realmGet$isOnlineTimeoutExpired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.updatedColKey, objKey, objProxy.realmGet$updated(), false);
            }
        }
    }

    /**
     * Like insert, but nested objects go through insertOrUpdate and absent values are written
     * explicitly: null links are nullified and null strings become null cells. The row itself is
     * still created with createRow; a non-frozen managed object of the same Realm path returns its
     * existing key.
     */
    public static long insertOrUpdate(Realm realm, com.SyneDor.SyneDor.managedevice.models.SmartDevice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.SyneDor.SyneDor.managedevice.models.SmartDevice.class);
        long tableNativePtr = table.getNativePtr();
        SmartDeviceColumnInfo columnInfo = (SmartDeviceColumnInfo) realm.getSchema().getColumnInfo(com.SyneDor.SyneDor.managedevice.models.SmartDevice.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface) object;

        com.SyneDor.SyneDor.managedevice.models.BaseInfo base_infoObj = objProxy.realmGet$base_info();
        if (base_infoObj != null) {
            Long cachebase_info = cache.get(base_infoObj);
            if (cachebase_info == null) {
                cachebase_info = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insertOrUpdate(realm, base_infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.base_infoColKey, objKey, cachebase_info, false);
        } else {
            // An explicit nullify here, where insert simply skips a null link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.base_infoColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineColKey, objKey, objProxy.realmGet$online(), false);

        com.SyneDor.SyneDor.managedevice.models.Systemm systemObj = objProxy.realmGet$system();
        if (systemObj != null) {
            Long cachesystem = cache.get(systemObj);
            if (cachesystem == null) {
                cachesystem = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insertOrUpdate(realm, systemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.systemColKey, objKey, cachesystem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.systemColKey, objKey);
        }

        com.SyneDor.SyneDor.managedevice.models.Relay relayObj = objProxy.realmGet$relay();
        if (relayObj != null) {
            Long cacherelay = cache.get(relayObj);
            if (cacherelay == null) {
                cacherelay = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insertOrUpdate(realm, relayObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.relayColKey, objKey, cacherelay, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.relayColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.relayIdColKey, objKey, objProxy.realmGet$relayId(), false);

        // On a freshly created row the stored list starts empty, so the in-place branch below runs
        // only for an empty input; any non-empty input goes to the rebuild branch and is appended
        // in order.
        OsList readingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.readingsColKey);
        RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> readingsList = objProxy.realmGet$readings();
        if (readingsList != null && readingsList.size() == readingsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input elements
            // are already in the list.
            int objects = readingsList.size();
            for (int i = 0; i < objects; i++) {
                com.SyneDor.SyneDor.managedevice.models.Reading readingsItem = readingsList.get(i);
                Long cachereadings = cache.get(readingsItem);
                if (cachereadings == null) {
                    cachereadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingsItem, cache);
                }
                readingsOsList.setRow(i, cachereadings);
            }
        } else {
            // For a null input the list is cleared and stays empty.
            readingsOsList.removeAll();
            if (readingsList != null) {
                for (com.SyneDor.SyneDor.managedevice.models.Reading readingsItem : readingsList) {
                    Long cachereadings = cache.get(readingsItem);
                    if (cachereadings == null) {
                        cachereadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingsItem, cache);
                    }
                    readingsOsList.addRow(cachereadings);
                }
            }
        }

        String realmGet$userEmail = objProxy.realmGet$userEmail();
        if (realmGet$userEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, objKey, realmGet$userEmail, false);
        } else {
            // Unlike insert, a null string is written as an explicit null cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.userEmailColKey, objKey, false);
        }

        String realmGet$access_status = objProxy.realmGet$access_status();
        if (realmGet$access_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_statusColKey, objKey, realmGet$access_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.access_statusColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineAndHaveNoReleaysColKey, objKey, objProxy.realmGet$isOnlineAndHaveNoReleays(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineTimeoutExpiredColKey, objKey, objProxy.realmGet$isOnlineTimeoutExpired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updatedColKey, objKey, objProxy.realmGet$updated(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with one shared cache; each object not already cached gets its
     * own new row, links nested through insertOrUpdate, and explicit nulls for absent links and
     * strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.SyneDor.SyneDor.managedevice.models.SmartDevice.class);
        long tableNativePtr = table.getNativePtr();
        SmartDeviceColumnInfo columnInfo = (SmartDeviceColumnInfo) realm.getSchema().getColumnInfo(com.SyneDor.SyneDor.managedevice.models.SmartDevice.class);
        com.SyneDor.SyneDor.managedevice.models.SmartDevice object = null;
        while (objects.hasNext()) {
            object = (com.SyneDor.SyneDor.managedevice.models.SmartDevice) objects.next();
            // Objects already cached in this batch are skipped, so a duplicate in the iterator
            // produces only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Caching the key before following links lets a link cycle back to this object
                // resolve from the cache.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface objProxy = (com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface) object;

                com.SyneDor.SyneDor.managedevice.models.BaseInfo base_infoObj = objProxy.realmGet$base_info();
                if (base_infoObj != null) {
                    Long cachebase_info = cache.get(base_infoObj);
                    if (cachebase_info == null) {
                        cachebase_info = com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insertOrUpdate(realm, base_infoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.base_infoColKey, objKey, cachebase_info, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.base_infoColKey, objKey);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineColKey, objKey, objProxy.realmGet$online(), false);

                com.SyneDor.SyneDor.managedevice.models.Systemm systemObj = objProxy.realmGet$system();
                if (systemObj != null) {
                    Long cachesystem = cache.get(systemObj);
                    if (cachesystem == null) {
                        cachesystem = com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insertOrUpdate(realm, systemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.systemColKey, objKey, cachesystem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.systemColKey, objKey);
                }

                com.SyneDor.SyneDor.managedevice.models.Relay relayObj = objProxy.realmGet$relay();
                if (relayObj != null) {
                    Long cacherelay = cache.get(relayObj);
                    if (cacherelay == null) {
                        cacherelay = com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insertOrUpdate(realm, relayObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.relayColKey, objKey, cacherelay, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.relayColKey, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relayIdColKey, objKey, objProxy.realmGet$relayId(), false);

                OsList readingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.readingsColKey);
                RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> readingsList = objProxy.realmGet$readings();
                // Same list handling as the single-object insertOrUpdate: a fresh row's list is
                // empty, so non-empty input is appended in order.
                if (readingsList != null && readingsList.size() == readingsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input elements
                    // are already in the list.
                    int size = readingsList.size();
                    for (int i = 0; i < size; i++) {
                        com.SyneDor.SyneDor.managedevice.models.Reading readingsItem = readingsList.get(i);
                        Long cachereadings = cache.get(readingsItem);
                        if (cachereadings == null) {
                            cachereadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingsItem, cache);
                        }
                        readingsOsList.setRow(i, cachereadings);
                    }
                } else {
                    readingsOsList.removeAll();
                    if (readingsList != null) {
                        for (com.SyneDor.SyneDor.managedevice.models.Reading readingsItem : readingsList) {
                            Long cachereadings = cache.get(readingsItem);
                            if (cachereadings == null) {
                                cachereadings = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, readingsItem, cache);
                            }
                            readingsOsList.addRow(cachereadings);
                        }
                    }
                }

                String realmGet$userEmail = objProxy.realmGet$userEmail();
                if (realmGet$userEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userEmailColKey, objKey, realmGet$userEmail, false);
                } else {
                    // Null strings become explicit null cells, matching the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.userEmailColKey, objKey, false);
                }

                String realmGet$access_status = objProxy.realmGet$access_status();
                if (realmGet$access_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.access_statusColKey, objKey, realmGet$access_status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.access_statusColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineAndHaveNoReleaysColKey, objKey, objProxy.realmGet$isOnlineAndHaveNoReleays(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineTimeoutExpiredColKey, objKey, objProxy.realmGet$isOnlineTimeoutExpired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.updatedColKey, objKey, objProxy.realmGet$updated(), false);
            }
        }
    }

    /**
     * Copies a managed SmartDevice into plain objects, following links one level deeper per step.
     * With maxDepth 0 the scalars are copied, each single link call gets depth 1 > 0 and yields
     * null, and readings are set to null. With maxDepth 1, base_info is copied at depth 1 but its
     * own links come back null.
     */
    public static com.SyneDor.SyneDor.managedevice.models.SmartDevice createDetachedCopy(com.SyneDor.SyneDor.managedevice.models.SmartDevice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.SyneDor.SyneDor.managedevice.models.SmartDevice unmanagedObject;
        // The first visit registers the new object with its depth before any field is copied, so a
        // cycle back to this SmartDevice returns the same unmanaged instance.
        if (cachedObject == null) {
            unmanagedObject = new com.SyneDor.SyneDor.managedevice.models.SmartDevice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.SyneDor.SyneDor.managedevice.models.SmartDevice) cachedObject.object;
            }
            unmanagedObject = (com.SyneDor.SyneDor.managedevice.models.SmartDevice) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface unmanagedCopy = (com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface) unmanagedObject;
        com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface realmSource = (com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Single links and list items are copied at currentDepth + 1; the helpers return null once
        // that exceeds maxDepth.
        int nextDepth = currentDepth + 1;

        // Deep copy of base_info
        unmanagedCopy.realmSet$base_info(com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.createDetachedCopy(realmSource.realmGet$base_info(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$online(realmSource.realmGet$online());

        // Deep copy of system
        unmanagedCopy.realmSet$system(com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.createDetachedCopy(realmSource.realmGet$system(), nextDepth, maxDepth, cache));

        // Deep copy of relay
        unmanagedCopy.realmSet$relay(com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.createDetachedCopy(realmSource.realmGet$relay(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$relayId(realmSource.realmGet$relayId());

        // Deep copy of readings
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$readings(null);
        } else {
            RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> managedreadingsList = realmSource.realmGet$readings();
            RealmList<com.SyneDor.SyneDor.managedevice.models.Reading> unmanagedreadingsList = new RealmList<com.SyneDor.SyneDor.managedevice.models.Reading>();
            // The empty list is attached before it is filled; items are added in source order,
            // each copied at the next depth.
            unmanagedCopy.realmSet$readings(unmanagedreadingsList);
            int size = managedreadingsList.size();
            for (int i = 0; i < size; i++) {
                com.SyneDor.SyneDor.managedevice.models.Reading item = com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createDetachedCopy(managedreadingsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreadingsList.add(item);
            }
        }
        // Strings and primitives are copied as values at every depth, including at the limit.
        unmanagedCopy.realmSet$userEmail(realmSource.realmGet$userEmail());
        unmanagedCopy.realmSet$access_status(realmSource.realmGet$access_status());
        unmanagedCopy.realmSet$isOnlineAndHaveNoReleays(realmSource.realmGet$isOnlineAndHaveNoReleays());
        unmanagedCopy.realmSet$isOnlineTimeoutExpired(realmSource.realmGet$isOnlineTimeoutExpired());
        unmanagedCopy.realmSet$updated(realmSource.realmGet$updated());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row and Realm binding that the static helpers use to detect managed objects
        // of the same Realm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm file path, the table name and the object key, the values equals
        // compares apart from frozen state and version, so objects that are equal always share a
        // hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // For an object key of 5 the last step adds 5, since (5 ^ (5 >>> 32)) folds the high half
        // into the low one; the result is ((17 * 31 + pathHash) * 31 + tableHash) * 31 + 5, with
        // int overflow wrapping.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain unmanaged SmartDevice never equals a proxy, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy aSmartDevice = (com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSmartDevice.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from Realm files at different paths are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live one for the same row are unequal, as are objects read at
        // different Realm versions checked next.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSmartDevice.proxyState.getRow$realm().getTable().getName();
        // Same Realm and version, but rows of different tables are still distinct.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match; field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aSmartDevice.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
