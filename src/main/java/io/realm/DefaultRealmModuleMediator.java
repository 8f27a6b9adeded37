/*
 * Routes the per-model operations the Realm runtime asks of a module to the proxy class of one of
 * 26 model types: schema description, column lookup, name and class mapping, row wrapping, copy,
 * insert, JSON import and detached copies. MODEL_CLASSES fixes which types the module knows, and
 * most methods resolve a model class and then walk one if/else chain, always in the same order, to
 * the matching proxy's static method. For an object argument the class is read from the object
 * itself, stepping up to the superclass when the object is a proxy, so managed and unmanaged
 * instances reach the same branch. A class equal to none of the 26 falls to
 * getMissingProxyClassException, and the methods that begin with checkClass or checkClassName
 * validate before dispatching. The only state is the unmodifiable class set and, in newInstance,
 * the thread's object context, which is filled before a proxy is built and cleared afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.SyneDor.SyneDor.login.db.LoginCredentials;
import com.SyneDor.SyneDor.managedevice.models.BackendDevice;
import com.SyneDor.SyneDor.managedevice.models.BaseInfo;
import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.models.GetScheduleResponse;
import com.SyneDor.SyneDor.managedevice.models.LocalSensorData;
import com.SyneDor.SyneDor.managedevice.models.Manufacturer;
import com.SyneDor.SyneDor.managedevice.models.Range;
import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.managedevice.models.Reading_Notification_Limits;
import com.SyneDor.SyneDor.managedevice.models.Reading_Notification_Methods;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
import com.SyneDor.SyneDor.managedevice.models.Schedule;
import com.SyneDor.SyneDor.managedevice.models.ScheduleResponse;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.models.Systemm;
import com.SyneDor.SyneDor.managedevice.models.Uptime;
import com.SyneDor.SyneDor.managedevice.models.User;
import com.SyneDor.SyneDor.managedevice.models.WidgetInfo;
import com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb.DeviceHolder;
import com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb.ScheduleDay;
import com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb.ScheduleHour;
import com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb.ScheduleTemplate;
import com.SyneDor.SyneDor.retrofit.users.AccessRules;
import com.SyneDor.SyneDor.retrofit.users.UserDevice;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator used to plug in the auto-generated Realm Model classes into a Realm Module Class hierarchy. It is not
 * intended to be used directly by end-users.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the model classes this module handles, filled once in the static block below
     * and never changed after. Its membership must match the branches of the dispatch chains in
     * this class: a class listed here but left out of a chain passes any membership test and then
     * reaches getMissingProxyClassException at the end of that chain.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity is only a sizing hint equal to the number of adds below. With
        // HashSet's default 0.75 load factor, 26 rounds up to a 32-bucket table with a threshold
        // of 24, so the set still works, and simply grows once, if more classes are added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(26);
        // Insertion order has no effect on a HashSet. The chains below test the classes in this
        // same sequence, but each test is an exact Class equality, so at most one branch can match
        // and reordering them changes no result.
        modelClasses.add(UserDevice.class);
        modelClasses.add(AccessRules.class);
        modelClasses.add(ScheduleTemplate.class);
        modelClasses.add(ScheduleHour.class);
        modelClasses.add(ScheduleDay.class);
        modelClasses.add(DeviceHolder.class);
        modelClasses.add(WidgetInfo.class);
        modelClasses.add(User.class);
        modelClasses.add(Uptime.class);
        modelClasses.add(Systemm.class);
        modelClasses.add(SmartDevice.class);
        modelClasses.add(ScheduleResponse.class);
        modelClasses.add(Schedule.class);
        modelClasses.add(RelayConfigs.class);
        modelClasses.add(Relay.class);
        modelClasses.add(Reading_Notification_Methods.class);
        modelClasses.add(Reading_Notification_Limits.class);
        modelClasses.add(Reading.class);
        modelClasses.add(Range.class);
        modelClasses.add(Manufacturer.class);
        modelClasses.add(LocalSensorData.class);
        modelClasses.add(GetScheduleResponse.class);
        modelClasses.add(Day.class);
        modelClasses.add(BaseInfo.class);
        modelClasses.add(BackendDevice.class);
        modelClasses.add(LoginCredentials.class);
        // Wrapping only after every add means the static block is the sole code that mutates the
        // set. The unmodifiable view throws UnsupportedOperationException on add or remove, so a
        // caller holding the set from getModelClasses cannot change which classes the module
        // reports.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map from each model class to the schema description that class's proxy reports
     * through getExpectedObjectSchemaInfo. The map object itself is created on every call, so a
     * caller that adds or removes entries does not affect later calls. Its keys are the same 26
     * classes held in MODEL_CLASSES, and a model added to that set needs an entry here as well.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Keys are Class objects, so lookups depend on Class equality; a second put for the same
        // class would replace the first value rather than add an entry, which is why each model
        // appears exactly once.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(26);
        // Each entry pairs a model class with the schema description from the proxy named for that
        // same class. A mismatch, such as putting one model's description under another model's
        // key, would describe the wrong fields for that class without any error at this point.
        map.put(UserDevice.class, com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccessRules.class, com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScheduleTemplate.class, com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScheduleHour.class, com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScheduleDay.class, com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeviceHolder.class, com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WidgetInfo.class, com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(User.class, com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Uptime.class, com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Systemm.class, com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SmartDevice.class, com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScheduleResponse.class, com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Schedule.class, com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RelayConfigs.class, com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Relay.class, com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Reading_Notification_Methods.class, com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Reading_Notification_Limits.class, com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Reading.class, com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Range.class, com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Manufacturer.class, com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocalSensorData.class, com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GetScheduleResponse.class, com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Day.class, com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BaseInfo.class, com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BackendDevice.class, com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.getExpectedObjectSchemaInfo());
        // LoginCredentials sits in a different package from the other models, which shows only in
        // its proxy's name prefix; it is keyed and looked up exactly like the rest.
        map.put(LoginCredentials.class, com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Returns the column information for one model class, built by that class's proxy from the
     * supplied schema. The returned object has to be of the proxy's own ColumnInfo subclass,
     * because copyOrUpdate later downcasts the schema's ColumnInfo for a class to that nested
     * type, and any other type there throws ClassCastException.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation runs before any branch, so a class that checkClass rejects never reaches a
        // proxy's createColumnInfo.
        checkClass(clazz);

        // Tests are exact equals, not isAssignableFrom, so a proxy subclass or any other subclass
        // of a model matches no branch and ends in the final else; callers must pass the model
        // class itself, for example UserDevice.class and never its proxy's class.
        if (clazz.equals(UserDevice.class)) {
            // Example: clazz = UserDevice.class passes checkClass, matches this first test, and
            // returns the UserDevice proxy's column info without evaluating the remaining 25
            // conditions.
            return com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccessRules.class)) {
            return com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScheduleTemplate.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScheduleHour.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScheduleDay.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceHolder.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WidgetInfo.class)) {
            return com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Uptime.class)) {
            return com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Systemm.class)) {
            return com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SmartDevice.class)) {
            return com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScheduleResponse.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Schedule.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RelayConfigs.class)) {
            return com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Relay.class)) {
            return com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Reading_Notification_Methods.class)) {
            return com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Reading_Notification_Limits.class)) {
            return com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Reading.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Range.class)) {
            return com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Manufacturer.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalSensorData.class)) {
            return com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GetScheduleResponse.class)) {
            return com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Day.class)) {
            return com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BaseInfo.class)) {
            return com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BackendDevice.class)) {
            return com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoginCredentials.class)) {
            // Last of the 26 branches; a new model class must get its own branch inserted before
            // the else below, or it reaches the exception even though it may already be listed in
            // MODEL_CLASSES.
            return com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached when clazz equals none of the 26 model classes, such as a proxy class passed
            // in place of its model, or a model this module does not list.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the plain name the schema uses for it; getClazzImpl performs the
     * reverse mapping, so each string returned here must equal the literal tested in the matching
     * getClazzImpl branch, or a round trip from class to name and back to class fails with an
     * exception.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The check precedes every branch, so a rejected class throws from checkClass rather than
        // from the final else.
        checkClass(clazz);

        // Names are string literals rather than clazz.getSimpleName(), so renaming a Java model
        // class leaves the returned string unchanged until this literal is edited too.
        if (clazz.equals(UserDevice.class)) {
            // Example: UserDevice.class yields "UserDevice"; passing that string to getClazzImpl
            // returns UserDevice.class again, closing the round trip.
            return "UserDevice";
        } else if (clazz.equals(AccessRules.class)) {
            return "AccessRules";
        } else if (clazz.equals(ScheduleTemplate.class)) {
            return "ScheduleTemplate";
        } else if (clazz.equals(ScheduleHour.class)) {
            return "ScheduleHour";
        } else if (clazz.equals(ScheduleDay.class)) {
            return "ScheduleDay";
        } else if (clazz.equals(DeviceHolder.class)) {
            return "DeviceHolder";
        } else if (clazz.equals(WidgetInfo.class)) {
            return "WidgetInfo";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(Uptime.class)) {
            return "Uptime";
        } else if (clazz.equals(Systemm.class)) {
            return "Systemm";
        } else if (clazz.equals(SmartDevice.class)) {
            return "SmartDevice";
        } else if (clazz.equals(ScheduleResponse.class)) {
            return "ScheduleResponse";
        } else if (clazz.equals(Schedule.class)) {
            return "Schedule";
        } else if (clazz.equals(RelayConfigs.class)) {
            return "RelayConfigs";
        } else if (clazz.equals(Relay.class)) {
            return "Relay";
        } else if (clazz.equals(Reading_Notification_Methods.class)) {
            // The underscores are part of the name as written; the string must match character for
            // character the one getClazzImpl compares in its own branch, since that comparison is
            // case- and punctuation-sensitive.
            return "Reading_Notification_Methods";
        } else if (clazz.equals(Reading_Notification_Limits.class)) {
            return "Reading_Notification_Limits";
        } else if (clazz.equals(Reading.class)) {
            return "Reading";
        } else if (clazz.equals(Range.class)) {
            return "Range";
        } else if (clazz.equals(Manufacturer.class)) {
            return "Manufacturer";
        } else if (clazz.equals(LocalSensorData.class)) {
            return "LocalSensorData";
        } else if (clazz.equals(GetScheduleResponse.class)) {
            return "GetScheduleResponse";
        } else if (clazz.equals(Day.class)) {
            return "Day";
        } else if (clazz.equals(BaseInfo.class)) {
            return "BaseInfo";
        } else if (clazz.equals(BackendDevice.class)) {
            return "BackendDevice";
        } else if (clazz.equals(LoginCredentials.class)) {
            return "LoginCredentials";
        } else {
            // Same failure as in createColumnInfo: the class matched none of the 26 exact tests
            // above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves a schema name back to its model class by exact, case-sensitive String.equals
     * against the same 26 literals getSimpleClassNameImpl returns. A name that differs only in
     * case, for example "user", matches nothing and falls through to the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Validation comes first, so the equals calls below only run on a name that checkClassName
        // has accepted.
        checkClassName(className);

        // String.equals compares contents, so the name does not have to be the same String
        // instance as the literal in getSimpleClassNameImpl; any string with the same characters
        // resolves here.
        if (className.equals("UserDevice")) {
            return UserDevice.class;
        } else if (className.equals("AccessRules")) {
            return AccessRules.class;
        } else if (className.equals("ScheduleTemplate")) {
            return ScheduleTemplate.class;
        } else if (className.equals("ScheduleHour")) {
            return ScheduleHour.class;
        } else if (className.equals("ScheduleDay")) {
            return ScheduleDay.class;
        } else if (className.equals("DeviceHolder")) {
            return DeviceHolder.class;
        } else if (className.equals("WidgetInfo")) {
            return WidgetInfo.class;
        } else if (className.equals("User")) {
            // "User" is tested before "Uptime", but since every test is a whole-string match,
            // neither name is a prefix match of the other and branch order never changes which
            // class comes back.
            return User.class;
        } else if (className.equals("Uptime")) {
            return Uptime.class;
        } else if (className.equals("Systemm")) {
            return Systemm.class;
        } else if (className.equals("SmartDevice")) {
            return SmartDevice.class;
        } else if (className.equals("ScheduleResponse")) {
            return ScheduleResponse.class;
        } else if (className.equals("Schedule")) {
            return Schedule.class;
        } else if (className.equals("RelayConfigs")) {
            return RelayConfigs.class;
        } else if (className.equals("Relay")) {
            return Relay.class;
        } else if (className.equals("Reading_Notification_Methods")) {
            return Reading_Notification_Methods.class;
        } else if (className.equals("Reading_Notification_Limits")) {
            return Reading_Notification_Limits.class;
        } else if (className.equals("Reading")) {
            return Reading.class;
        } else if (className.equals("Range")) {
            return Range.class;
        } else if (className.equals("Manufacturer")) {
            return Manufacturer.class;
        } else if (className.equals("LocalSensorData")) {
            return LocalSensorData.class;
        } else if (className.equals("GetScheduleResponse")) {
            return GetScheduleResponse.class;
        } else if (className.equals("Day")) {
            return Day.class;
        } else if (className.equals("BaseInfo")) {
            return BaseInfo.class;
        } else if (className.equals("BackendDevice")) {
            return BackendDevice.class;
        } else if (className.equals("LoginCredentials")) {
            // The final name tested; a new model's name must be added before the else, matching
            // the literal its getSimpleClassNameImpl branch returns.
            return LoginCredentials.class;
        } else {
            // This overload takes the name itself, because here there is no class to report; it is
            // thrown for any string that equals none of the 26 literals above.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a class has a primary key. Only WidgetInfo and Relay answer true, and
     * because isAssignableFrom accepts subclasses, so do their proxies: a managed Relay's proxy
     * class extends Relay and returns true. Every other class, known or unknown, answers false
     * without throwing, and no checkClass runs here, unlike the dispatch chains.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || short-circuits, so Relay is tested only when the class is not WidgetInfo or one
        // of its subclasses. Example: Reading.class fails both tests and yields false.
        return WidgetInfo.class.isAssignableFrom(clazz)
                || Relay.class.isAssignableFrom(clazz);
    }

    /**
     * Wraps an existing row in a new proxy object of the requested class. The thread's object
     * context is loaded with the realm, row, column info, default-value flag and excluded fields
     * before the proxy is constructed, and the finally block clears it whether a branch returns or
     * throws, so one call's row cannot leak into the next object created on the same thread.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Taken once, outside the try, so the finally block clears the very instance this call
        // filled, even if set or checkClass throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast here; a value that is not a BaseRealm
            // throws ClassCastException, and the finally block still runs clear() afterwards.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so a rejected class leaves through finally
            // and the context is still cleared.
            checkClass(clazz);

            if (clazz.equals(UserDevice.class)) {
                // The proxy's constructor takes no arguments, so nothing from this call is passed
                // to it directly; the realm and row travel through the context set above.
                // clazz.cast succeeds because the proxy class extends the requested model.
                return clazz.cast(new com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy());
            } else if (clazz.equals(AccessRules.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy());
            } else if (clazz.equals(ScheduleTemplate.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy());
            } else if (clazz.equals(ScheduleHour.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy());
            } else if (clazz.equals(ScheduleDay.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy());
            } else if (clazz.equals(DeviceHolder.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy());
            } else if (clazz.equals(WidgetInfo.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_UserRealmProxy());
            } else if (clazz.equals(Uptime.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy());
            } else if (clazz.equals(Systemm.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy());
            } else if (clazz.equals(SmartDevice.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy());
            } else if (clazz.equals(ScheduleResponse.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy());
            } else if (clazz.equals(Schedule.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy());
            } else if (clazz.equals(RelayConfigs.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy());
            } else if (clazz.equals(Relay.class)) {
                // Same pattern for Relay, one of the two classes hasPrimaryKeyImpl reports as
                // keyed; newInstance itself treats keyed and unkeyed classes alike.
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy());
            } else if (clazz.equals(Reading_Notification_Methods.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy());
            } else if (clazz.equals(Reading_Notification_Limits.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy());
            } else if (clazz.equals(Reading.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy());
            } else if (clazz.equals(Range.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy());
            } else if (clazz.equals(Manufacturer.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy());
            } else if (clazz.equals(LocalSensorData.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy());
            } else if (clazz.equals(GetScheduleResponse.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy());
            } else if (clazz.equals(Day.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_DayRealmProxy());
            } else if (clazz.equals(BaseInfo.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy());
            } else if (clazz.equals(BackendDevice.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy());
            } else if (clazz.equals(LoginCredentials.class)) {
                return clazz.cast(new com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy());
            } else {
                // Thrown inside the try, so even for an unknown class the context is cleared by
                // the finally block below.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit path is what keeps the context valid only for the duration of
            // a single construction; a caller constructing several objects on one thread relies on
            // each call starting from a freshly set context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so two calls return the same
     * instance; callers may read and iterate it, but any add or remove throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or with update set has the proxy update what it finds
     * there, by calling that proxy's copyOrUpdate with the class's ColumnInfo from the realm's
     * schema. cache maps source objects to their resulting proxies and is handed to the proxy as
     * is, together with the import flags, so one cache can span the calls made while copying a
     * single object graph.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Because the class was taken from the superclass when obj is a proxy, a managed
        // UserDevice resolves to UserDevice.class here just as an unmanaged one does; a plain
        // subclass of a model that is not a proxy resolves to itself and misses every branch. A
        // null obj throws NullPointerException at getClass() before any branch.
        if (clazz.equals(UserDevice.class)) {
            // The schema's ColumnInfo for UserDevice is downcast to the proxy's nested
            // UserDeviceColumnInfo; it must be the type createColumnInfo returns for that class,
            // or the cast throws ClassCastException before the copy starts.
            return clazz.cast(com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.UserDeviceColumnInfo) realm.getSchema().getColumnInfo(UserDevice.class), (UserDevice) obj, update, cache, flags));
        } else if (clazz.equals(AccessRules.class)) {
            return clazz.cast(com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.AccessRulesColumnInfo) realm.getSchema().getColumnInfo(AccessRules.class), (AccessRules) obj, update, cache, flags));
        } else if (clazz.equals(ScheduleTemplate.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.ScheduleTemplateColumnInfo) realm.getSchema().getColumnInfo(ScheduleTemplate.class), (ScheduleTemplate) obj, update, cache, flags));
        } else if (clazz.equals(ScheduleHour.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.ScheduleHourColumnInfo) realm.getSchema().getColumnInfo(ScheduleHour.class), (ScheduleHour) obj, update, cache, flags));
        } else if (clazz.equals(ScheduleDay.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.ScheduleDayColumnInfo) realm.getSchema().getColumnInfo(ScheduleDay.class), (ScheduleDay) obj, update, cache, flags));
        } else if (clazz.equals(DeviceHolder.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.DeviceHolderColumnInfo) realm.getSchema().getColumnInfo(DeviceHolder.class), (DeviceHolder) obj, update, cache, flags));
        } else if (clazz.equals(WidgetInfo.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.WidgetInfoColumnInfo) realm.getSchema().getColumnInfo(WidgetInfo.class), (WidgetInfo) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(Uptime.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.UptimeColumnInfo) realm.getSchema().getColumnInfo(Uptime.class), (Uptime) obj, update, cache, flags));
        } else if (clazz.equals(Systemm.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.SystemmColumnInfo) realm.getSchema().getColumnInfo(Systemm.class), (Systemm) obj, update, cache, flags));
        } else if (clazz.equals(SmartDevice.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.SmartDeviceColumnInfo) realm.getSchema().getColumnInfo(SmartDevice.class), (SmartDevice) obj, update, cache, flags));
        } else if (clazz.equals(ScheduleResponse.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.ScheduleResponseColumnInfo) realm.getSchema().getColumnInfo(ScheduleResponse.class), (ScheduleResponse) obj, update, cache, flags));
        } else if (clazz.equals(Schedule.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.ScheduleColumnInfo) realm.getSchema().getColumnInfo(Schedule.class), (Schedule) obj, update, cache, flags));
        } else if (clazz.equals(RelayConfigs.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.RelayConfigsColumnInfo) realm.getSchema().getColumnInfo(RelayConfigs.class), (RelayConfigs) obj, update, cache, flags));
        } else if (clazz.equals(Relay.class)) {
            // obj is cast to the model type, not the proxy type, so both managed and unmanaged
            // inputs fit this call; the proxy's copyOrUpdate receives the same update flag
            // whatever kind of object it is.
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.RelayColumnInfo) realm.getSchema().getColumnInfo(Relay.class), (Relay) obj, update, cache, flags));
        } else if (clazz.equals(Reading_Notification_Methods.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.Reading_Notification_MethodsColumnInfo) realm.getSchema().getColumnInfo(Reading_Notification_Methods.class), (Reading_Notification_Methods) obj, update, cache, flags));
        } else if (clazz.equals(Reading_Notification_Limits.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.Reading_Notification_LimitsColumnInfo) realm.getSchema().getColumnInfo(Reading_Notification_Limits.class), (Reading_Notification_Limits) obj, update, cache, flags));
        } else if (clazz.equals(Reading.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.ReadingColumnInfo) realm.getSchema().getColumnInfo(Reading.class), (Reading) obj, update, cache, flags));
        } else if (clazz.equals(Range.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.RangeColumnInfo) realm.getSchema().getColumnInfo(Range.class), (Range) obj, update, cache, flags));
        } else if (clazz.equals(Manufacturer.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.ManufacturerColumnInfo) realm.getSchema().getColumnInfo(Manufacturer.class), (Manufacturer) obj, update, cache, flags));
        } else if (clazz.equals(LocalSensorData.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.LocalSensorDataColumnInfo) realm.getSchema().getColumnInfo(LocalSensorData.class), (LocalSensorData) obj, update, cache, flags));
        } else if (clazz.equals(GetScheduleResponse.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.GetScheduleResponseColumnInfo) realm.getSchema().getColumnInfo(GetScheduleResponse.class), (GetScheduleResponse) obj, update, cache, flags));
        } else if (clazz.equals(Day.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.DayColumnInfo) realm.getSchema().getColumnInfo(Day.class), (Day) obj, update, cache, flags));
        } else if (clazz.equals(BaseInfo.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.BaseInfoColumnInfo) realm.getSchema().getColumnInfo(BaseInfo.class), (BaseInfo) obj, update, cache, flags));
        } else if (clazz.equals(BackendDevice.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.BackendDeviceColumnInfo) realm.getSchema().getColumnInfo(BackendDevice.class), (BackendDevice) obj, update, cache, flags));
        } else if (clazz.equals(LoginCredentials.class)) {
            // As in every branch of this method, clazz.cast on the result checks that the proxy
            // returned an instance of the resolved model class before handing it back typed as E.
            return clazz.cast(com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.copyOrUpdate(realm, (com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.LoginCredentialsColumnInfo) realm.getSchema().getColumnInfo(LoginCredentials.class), (LoginCredentials) obj, update, cache, flags));
        } else {
            // No checkClass runs in this method, so a class outside the 26 fails only here, after
            // the class derivation and all 26 comparisons.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy's static insert and returns that call's long result
     * unchanged. cache maps objects already written to long values and is shared with the proxy,
     * so a caller inserting several objects in one operation can pass the same map each time.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Same exact-class dispatch as copyOrUpdate, but no ColumnInfo is fetched here; each proxy
        // insert receives only the realm, the object and the cache.
        if (clazz.equals(UserDevice.class)) {
            // The object is cast to its model type; since clazz matched UserDevice exactly, either
            // the object is a UserDevice or its proxy class extends UserDevice, so the cast cannot
            // fail.
            return com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.insert(realm, (UserDevice) object, cache);
        } else if (clazz.equals(AccessRules.class)) {
            return com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.insert(realm, (AccessRules) object, cache);
        } else if (clazz.equals(ScheduleTemplate.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.insert(realm, (ScheduleTemplate) object, cache);
        } else if (clazz.equals(ScheduleHour.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.insert(realm, (ScheduleHour) object, cache);
        } else if (clazz.equals(ScheduleDay.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.insert(realm, (ScheduleDay) object, cache);
        } else if (clazz.equals(DeviceHolder.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.insert(realm, (DeviceHolder) object, cache);
        } else if (clazz.equals(WidgetInfo.class)) {
            return com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.insert(realm, (WidgetInfo) object, cache);
        } else if (clazz.equals(User.class)) {
            return com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(Uptime.class)) {
            return com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.insert(realm, (Uptime) object, cache);
        } else if (clazz.equals(Systemm.class)) {
            return com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insert(realm, (Systemm) object, cache);
        } else if (clazz.equals(SmartDevice.class)) {
            return com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.insert(realm, (SmartDevice) object, cache);
        } else if (clazz.equals(ScheduleResponse.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.insert(realm, (ScheduleResponse) object, cache);
        } else if (clazz.equals(Schedule.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.insert(realm, (Schedule) object, cache);
        } else if (clazz.equals(RelayConfigs.class)) {
            return com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.insert(realm, (RelayConfigs) object, cache);
        } else if (clazz.equals(Relay.class)) {
            return com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insert(realm, (Relay) object, cache);
        } else if (clazz.equals(Reading_Notification_Methods.class)) {
            return com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.insert(realm, (Reading_Notification_Methods) object, cache);
        } else if (clazz.equals(Reading_Notification_Limits.class)) {
            return com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.insert(realm, (Reading_Notification_Limits) object, cache);
        } else if (clazz.equals(Reading.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insert(realm, (Reading) object, cache);
        } else if (clazz.equals(Range.class)) {
            return com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.insert(realm, (Range) object, cache);
        } else if (clazz.equals(Manufacturer.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.insert(realm, (Manufacturer) object, cache);
        } else if (clazz.equals(LocalSensorData.class)) {
            return com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.insert(realm, (LocalSensorData) object, cache);
        } else if (clazz.equals(GetScheduleResponse.class)) {
            return com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.insert(realm, (GetScheduleResponse) object, cache);
        } else if (clazz.equals(Day.class)) {
            return com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.insert(realm, (Day) object, cache);
        } else if (clazz.equals(BaseInfo.class)) {
            return com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insert(realm, (BaseInfo) object, cache);
        } else if (clazz.equals(BackendDevice.class)) {
            return com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.insert(realm, (BackendDevice) object, cache);
        } else if (clazz.equals(LoginCredentials.class)) {
            return com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.insert(realm, (LoginCredentials) object, cache);
        } else {
            // Reached for an object whose resolved class is not one of the 26, before anything is
            // written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, using the first element's class to choose the proxy for all of
     * them. The first element goes through the single-object insert and the rest through that
     * proxy's iterator-based insert, which continues from wherever the shared iterator stands, so
     * elements after the first are expected to be of the same model class. An empty collection
     * writes nothing and performs no class check.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases: after next() has consumed the first element, the bulk
        // insert receives the same iterator, so the first element is not inserted a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Starts null and is assigned only inside the if, so on an empty collection it stays null
        // and is never dereferenced.
        RealmModel object = null;
        // One cache for the whole batch, sized to the element count, for example an initial
        // capacity of 10 for 10 objects. The same map goes to the first insert and to the bulk
        // insert, so both phases see the same entries.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // For an empty collection hasNext is false and the method returns at once, with an empty
        // cache and no exception.
        if (iterator.hasNext()) {
            //  pick the first item to check the class type
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example: for a list [r1, r2, r3] of Reading objects, r1 is inserted by this chain's
            // Reading branch, then the Reading bulk insert below receives the iterator positioned
            // at r2 and handles r2 and r3.
            if (clazz.equals(UserDevice.class)) {
                com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.insert(realm, (UserDevice) object, cache);
            } else if (clazz.equals(AccessRules.class)) {
                com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.insert(realm, (AccessRules) object, cache);
            } else if (clazz.equals(ScheduleTemplate.class)) {
                com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.insert(realm, (ScheduleTemplate) object, cache);
            } else if (clazz.equals(ScheduleHour.class)) {
                com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.insert(realm, (ScheduleHour) object, cache);
            } else if (clazz.equals(ScheduleDay.class)) {
                com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.insert(realm, (ScheduleDay) object, cache);
            } else if (clazz.equals(DeviceHolder.class)) {
                com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.insert(realm, (DeviceHolder) object, cache);
            } else if (clazz.equals(WidgetInfo.class)) {
                com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.insert(realm, (WidgetInfo) object, cache);
            } else if (clazz.equals(User.class)) {
                com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(Uptime.class)) {
                com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.insert(realm, (Uptime) object, cache);
            } else if (clazz.equals(Systemm.class)) {
                com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insert(realm, (Systemm) object, cache);
            } else if (clazz.equals(SmartDevice.class)) {
                com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.insert(realm, (SmartDevice) object, cache);
            } else if (clazz.equals(ScheduleResponse.class)) {
                com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.insert(realm, (ScheduleResponse) object, cache);
            } else if (clazz.equals(Schedule.class)) {
                com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.insert(realm, (Schedule) object, cache);
            } else if (clazz.equals(RelayConfigs.class)) {
                com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.insert(realm, (RelayConfigs) object, cache);
            } else if (clazz.equals(Relay.class)) {
                com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insert(realm, (Relay) object, cache);
            } else if (clazz.equals(Reading_Notification_Methods.class)) {
                com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.insert(realm, (Reading_Notification_Methods) object, cache);
            } else if (clazz.equals(Reading_Notification_Limits.class)) {
                com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.insert(realm, (Reading_Notification_Limits) object, cache);
            } else if (clazz.equals(Reading.class)) {
                com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insert(realm, (Reading) object, cache);
            } else if (clazz.equals(Range.class)) {
                com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.insert(realm, (Range) object, cache);
            } else if (clazz.equals(Manufacturer.class)) {
                com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.insert(realm, (Manufacturer) object, cache);
            } else if (clazz.equals(LocalSensorData.class)) {
                com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.insert(realm, (LocalSensorData) object, cache);
            } else if (clazz.equals(GetScheduleResponse.class)) {
                com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.insert(realm, (GetScheduleResponse) object, cache);
            } else if (clazz.equals(Day.class)) {
                com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.insert(realm, (Day) object, cache);
            } else if (clazz.equals(BaseInfo.class)) {
                com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insert(realm, (BaseInfo) object, cache);
            } else if (clazz.equals(BackendDevice.class)) {
                com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.insert(realm, (BackendDevice) object, cache);
            } else if (clazz.equals(LoginCredentials.class)) {
                com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.insert(realm, (LoginCredentials) object, cache);
            } else {
                // Thrown after only the first element has been taken from the iterator, so no
                // later element is touched when the first one's class is unknown.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the first insert; the bulk chain runs only when
            // at least one element remains.
            if (iterator.hasNext()) {
                // The 26-way test is repeated with the same clazz as above, so this chain always
                // selects the same proxy that inserted the first element.
                if (clazz.equals(UserDevice.class)) {
                    // The remaining elements reach the proxy through the iterator with no class
                    // test in this method; only the first element's class was examined.
                    com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccessRules.class)) {
                    com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScheduleTemplate.class)) {
                    com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScheduleHour.class)) {
                    com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScheduleDay.class)) {
                    com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceHolder.class)) {
                    com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WidgetInfo.class)) {
                    com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Uptime.class)) {
                    com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Systemm.class)) {
                    com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SmartDevice.class)) {
                    com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScheduleResponse.class)) {
                    com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Schedule.class)) {
                    com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RelayConfigs.class)) {
                    com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Relay.class)) {
                    com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reading_Notification_Methods.class)) {
                    com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reading_Notification_Limits.class)) {
                    com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reading.class)) {
                    com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Range.class)) {
                    com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Manufacturer.class)) {
                    com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalSensorData.class)) {
                    com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetScheduleResponse.class)) {
                    com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Day.class)) {
                    com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BaseInfo.class)) {
                    com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BackendDevice.class)) {
                    com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoginCredentials.class)) {
                    com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same resolution, dispatch, cache sharing and long result as the single-object insert, except
     * that each proxy's insertOrUpdate is called instead of insert.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // As elsewhere, the match is by exact class: a managed Relay proxy resolves to Relay
        // through its superclass, while a subclass of a model that is not a proxy matches nothing.
        if (clazz.equals(UserDevice.class)) {
            // The object and cache pass straight through; this method adds no transaction handling
            // of its own around the proxy call.
            return com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.insertOrUpdate(realm, (UserDevice) obj, cache);
        } else if (clazz.equals(AccessRules.class)) {
            return com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.insertOrUpdate(realm, (AccessRules) obj, cache);
        } else if (clazz.equals(ScheduleTemplate.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.insertOrUpdate(realm, (ScheduleTemplate) obj, cache);
        } else if (clazz.equals(ScheduleHour.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.insertOrUpdate(realm, (ScheduleHour) obj, cache);
        } else if (clazz.equals(ScheduleDay.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.insertOrUpdate(realm, (ScheduleDay) obj, cache);
        } else if (clazz.equals(DeviceHolder.class)) {
            return com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.insertOrUpdate(realm, (DeviceHolder) obj, cache);
        } else if (clazz.equals(WidgetInfo.class)) {
            return com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.insertOrUpdate(realm, (WidgetInfo) obj, cache);
        } else if (clazz.equals(User.class)) {
            return com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(Uptime.class)) {
            return com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.insertOrUpdate(realm, (Uptime) obj, cache);
        } else if (clazz.equals(Systemm.class)) {
            return com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insertOrUpdate(realm, (Systemm) obj, cache);
        } else if (clazz.equals(SmartDevice.class)) {
            return com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.insertOrUpdate(realm, (SmartDevice) obj, cache);
        } else if (clazz.equals(ScheduleResponse.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.insertOrUpdate(realm, (ScheduleResponse) obj, cache);
        } else if (clazz.equals(Schedule.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.insertOrUpdate(realm, (Schedule) obj, cache);
        } else if (clazz.equals(RelayConfigs.class)) {
            return com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.insertOrUpdate(realm, (RelayConfigs) obj, cache);
        } else if (clazz.equals(Relay.class)) {
            return com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insertOrUpdate(realm, (Relay) obj, cache);
        } else if (clazz.equals(Reading_Notification_Methods.class)) {
            return com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.insertOrUpdate(realm, (Reading_Notification_Methods) obj, cache);
        } else if (clazz.equals(Reading_Notification_Limits.class)) {
            return com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.insertOrUpdate(realm, (Reading_Notification_Limits) obj, cache);
        } else if (clazz.equals(Reading.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, (Reading) obj, cache);
        } else if (clazz.equals(Range.class)) {
            return com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.insertOrUpdate(realm, (Range) obj, cache);
        } else if (clazz.equals(Manufacturer.class)) {
            return com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.insertOrUpdate(realm, (Manufacturer) obj, cache);
        } else if (clazz.equals(LocalSensorData.class)) {
            return com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.insertOrUpdate(realm, (LocalSensorData) obj, cache);
        } else if (clazz.equals(GetScheduleResponse.class)) {
            return com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.insertOrUpdate(realm, (GetScheduleResponse) obj, cache);
        } else if (clazz.equals(Day.class)) {
            return com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.insertOrUpdate(realm, (Day) obj, cache);
        } else if (clazz.equals(BaseInfo.class)) {
            return com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insertOrUpdate(realm, (BaseInfo) obj, cache);
        } else if (clazz.equals(BackendDevice.class)) {
            return com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.insertOrUpdate(realm, (BackendDevice) obj, cache);
        } else if (clazz.equals(LoginCredentials.class)) {
            return com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.insertOrUpdate(realm, (LoginCredentials) obj, cache);
        } else {
            // Reached, as in insert, when the resolved class matches none of the 26; no proxy
            // method has been called at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert: the first element picks the class and is written alone
     * through the single-object insertOrUpdate, then the rest go through that proxy's
     * iterator-based insertOrUpdate with the same cache. An empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Shared between the first write and the bulk write, so the element consumed by next()
        // below is not handed to the bulk call again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Batch-wide cache sized to the collection, for example capacity 3 for three objects; both
        // phases write into the same map.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // Empty collection: no element, no class lookup, no exception; the method simply returns.
        if (iterator.hasNext()) {
            //  pick the first item to check the class type
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example: for [d1, d2] of DeviceHolder objects, d1 goes through the DeviceHolder
            // branch of this chain, then the DeviceHolder bulk branch below receives the iterator
            // positioned at d2.
            if (clazz.equals(UserDevice.class)) {
                com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.insertOrUpdate(realm, (UserDevice) object, cache);
            } else if (clazz.equals(AccessRules.class)) {
                com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.insertOrUpdate(realm, (AccessRules) object, cache);
            } else if (clazz.equals(ScheduleTemplate.class)) {
                com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.insertOrUpdate(realm, (ScheduleTemplate) object, cache);
            } else if (clazz.equals(ScheduleHour.class)) {
                com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.insertOrUpdate(realm, (ScheduleHour) object, cache);
            } else if (clazz.equals(ScheduleDay.class)) {
                com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.insertOrUpdate(realm, (ScheduleDay) object, cache);
            } else if (clazz.equals(DeviceHolder.class)) {
                com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.insertOrUpdate(realm, (DeviceHolder) object, cache);
            } else if (clazz.equals(WidgetInfo.class)) {
                com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.insertOrUpdate(realm, (WidgetInfo) object, cache);
            } else if (clazz.equals(User.class)) {
                com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(Uptime.class)) {
                com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.insertOrUpdate(realm, (Uptime) object, cache);
            } else if (clazz.equals(Systemm.class)) {
                com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insertOrUpdate(realm, (Systemm) object, cache);
            } else if (clazz.equals(SmartDevice.class)) {
                com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.insertOrUpdate(realm, (SmartDevice) object, cache);
            } else if (clazz.equals(ScheduleResponse.class)) {
                com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.insertOrUpdate(realm, (ScheduleResponse) object, cache);
            } else if (clazz.equals(Schedule.class)) {
                com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.insertOrUpdate(realm, (Schedule) object, cache);
            } else if (clazz.equals(RelayConfigs.class)) {
                com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.insertOrUpdate(realm, (RelayConfigs) object, cache);
            } else if (clazz.equals(Relay.class)) {
                com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insertOrUpdate(realm, (Relay) object, cache);
            } else if (clazz.equals(Reading_Notification_Methods.class)) {
                com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.insertOrUpdate(realm, (Reading_Notification_Methods) object, cache);
            } else if (clazz.equals(Reading_Notification_Limits.class)) {
                com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.insertOrUpdate(realm, (Reading_Notification_Limits) object, cache);
            } else if (clazz.equals(Reading.class)) {
                com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, (Reading) object, cache);
            } else if (clazz.equals(Range.class)) {
                com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.insertOrUpdate(realm, (Range) object, cache);
            } else if (clazz.equals(Manufacturer.class)) {
                com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.insertOrUpdate(realm, (Manufacturer) object, cache);
            } else if (clazz.equals(LocalSensorData.class)) {
                com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.insertOrUpdate(realm, (LocalSensorData) object, cache);
            } else if (clazz.equals(GetScheduleResponse.class)) {
                com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.insertOrUpdate(realm, (GetScheduleResponse) object, cache);
            } else if (clazz.equals(Day.class)) {
                com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.insertOrUpdate(realm, (Day) object, cache);
            } else if (clazz.equals(BaseInfo.class)) {
                com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insertOrUpdate(realm, (BaseInfo) object, cache);
            } else if (clazz.equals(BackendDevice.class)) {
                com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.insertOrUpdate(realm, (BackendDevice) object, cache);
            } else if (clazz.equals(LoginCredentials.class)) {
                com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.insertOrUpdate(realm, (LoginCredentials) object, cache);
            } else {
                // Thrown with nothing written, because it precedes every insertOrUpdate call when
                // the first element's class is unknown.
                throw getMissingProxyClassException(clazz);
            }
            // Skips the bulk step entirely for a single-element collection.
            if (iterator.hasNext()) {
                if (clazz.equals(UserDevice.class)) {
                    // Receives the iterator already past the first element; as in insert, later
                    // elements are not class-checked in this method.
                    com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccessRules.class)) {
                    com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScheduleTemplate.class)) {
                    com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScheduleHour.class)) {
                    com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScheduleDay.class)) {
                    com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceHolder.class)) {
                    com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WidgetInfo.class)) {
                    com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Uptime.class)) {
                    com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Systemm.class)) {
                    com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SmartDevice.class)) {
                    com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScheduleResponse.class)) {
                    com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Schedule.class)) {
                    com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RelayConfigs.class)) {
                    com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Relay.class)) {
                    com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reading_Notification_Methods.class)) {
                    com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reading_Notification_Limits.class)) {
                    com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reading.class)) {
                    com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Range.class)) {
                    com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Manufacturer.class)) {
                    com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocalSensorData.class)) {
                    com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GetScheduleResponse.class)) {
                    com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Day.class)) {
                    com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BaseInfo.class)) {
                    com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BackendDevice.class)) {
                    com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoginCredentials.class)) {
                    com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds one object of clazz from a JSONObject, or with update set lets the proxy update what
     * already exists, by delegating to that proxy's createOrUpdateUsingJsonObject. checkClass runs
     * first, and a JSONException raised by the proxy propagates unchanged because this method does
     * not catch it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Validation precedes any parsing, so a rejected class fails before the proxy touches the
        // JSON.
        checkClass(clazz);

        // Dispatch depends only on clazz, never on the JSON content: the same JSONObject passed
        // with two different classes goes to two different proxies.
        if (clazz.equals(UserDevice.class)) {
            // clazz.cast checks that the proxy returned an instance of the requested model before
            // the result is handed back typed as E.
            return clazz.cast(com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccessRules.class)) {
            return clazz.cast(com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScheduleTemplate.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScheduleHour.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScheduleDay.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceHolder.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WidgetInfo.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Uptime.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Systemm.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SmartDevice.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScheduleResponse.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Schedule.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RelayConfigs.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Relay.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Reading_Notification_Methods.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Reading_Notification_Limits.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Reading.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Range.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Manufacturer.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalSensorData.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GetScheduleResponse.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Day.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BaseInfo.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BackendDevice.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoginCredentials.class)) {
            return clazz.cast(com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for a class that equals none of the 26; the JSON is left unread.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from a streaming JsonReader through that proxy's
     * createUsingJsonStream. Unlike the JSONObject variant there is no update flag, so every call
     * goes to the proxy's create path. IOException from the reader or the proxy propagates to the
     * caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validation before any read, so a rejected class leaves the reader's position untouched.
        checkClass(clazz);

        if (clazz.equals(UserDevice.class)) {
            // The reader is handed over as is; how far it is advanced is decided inside the proxy,
            // not here.
            return clazz.cast(com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccessRules.class)) {
            return clazz.cast(com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScheduleTemplate.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScheduleHour.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScheduleDay.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceHolder.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WidgetInfo.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Uptime.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Systemm.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SmartDevice.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScheduleResponse.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Schedule.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RelayConfigs.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Relay.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reading_Notification_Methods.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reading_Notification_Limits.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reading.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Range.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Manufacturer.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalSensorData.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GetScheduleResponse.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Day.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BaseInfo.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BackendDevice.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoginCredentials.class)) {
            return clazz.cast(com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before the reader is touched, so the stream can still be read with another
            // class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, down to maxDepth levels, through that class's
     * proxy. The class is taken from the superclass with no proxy check, so realmObject must be a
     * proxy instance: for an unmanaged model that extends RealmObject directly, the superclass is
     * not among the 26 and the call ends in the exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, there is no instanceof test; a null realmObject throws
        // NullPointerException here before any branch.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: a managed Day object's proxy class extends Day, so its superclass is Day.class
        // and this chain reaches the Day branch.
        if (clazz.equals(UserDevice.class)) {
            // Each top-level copy starts its proxy at depth 0 and passes maxDepth and the shared
            // cache, which maps source objects to CacheData entries for the copies made during
            // this call.
            return clazz.cast(com_SyneDor_SyneDor_retrofit_users_UserDeviceRealmProxy.createDetachedCopy((UserDevice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccessRules.class)) {
            return clazz.cast(com_SyneDor_SyneDor_retrofit_users_AccessRulesRealmProxy.createDetachedCopy((AccessRules) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScheduleTemplate.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxy.createDetachedCopy((ScheduleTemplate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScheduleHour.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxy.createDetachedCopy((ScheduleHour) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScheduleDay.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxy.createDetachedCopy((ScheduleDay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceHolder.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxy.createDetachedCopy((DeviceHolder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WidgetInfo.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_WidgetInfoRealmProxy.createDetachedCopy((WidgetInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Uptime.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_UptimeRealmProxy.createDetachedCopy((Uptime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Systemm.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxy.createDetachedCopy((Systemm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SmartDevice.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxy.createDetachedCopy((SmartDevice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScheduleResponse.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxy.createDetachedCopy((ScheduleResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Schedule.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxy.createDetachedCopy((Schedule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RelayConfigs.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxy.createDetachedCopy((RelayConfigs) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Relay.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RelayRealmProxy.createDetachedCopy((Relay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reading_Notification_Methods.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxy.createDetachedCopy((Reading_Notification_Methods) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reading_Notification_Limits.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxy.createDetachedCopy((Reading_Notification_Limits) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reading.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxy.createDetachedCopy((Reading) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Range.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_RangeRealmProxy.createDetachedCopy((Range) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Manufacturer.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_ManufacturerRealmProxy.createDetachedCopy((Manufacturer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocalSensorData.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_LocalSensorDataRealmProxy.createDetachedCopy((LocalSensorData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetScheduleResponse.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_GetScheduleResponseRealmProxy.createDetachedCopy((GetScheduleResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Day.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_DayRealmProxy.createDetachedCopy((Day) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BaseInfo.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_BaseInfoRealmProxy.createDetachedCopy((BaseInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BackendDevice.class)) {
            return clazz.cast(com_SyneDor_SyneDor_managedevice_models_BackendDeviceRealmProxy.createDetachedCopy((BackendDevice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoginCredentials.class)) {
            return clazz.cast(com_SyneDor_SyneDor_login_db_LoginCredentialsRealmProxy.createDetachedCopy((LoginCredentials) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is not one of the 26, which includes any object that is
            // not a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for each of the 26 classes, so none is an embedded object type. Unlike
     * hasPrimaryKeyImpl, an unknown class throws rather than answering false, and no checkClass
     * runs first.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Exact-class test again: a proxy class passed here matches no branch and throws, so
        // callers must pass the model class itself.
        if (clazz.equals(UserDevice.class)) {
            return false;
        } else if (clazz.equals(AccessRules.class)) {
            return false;
        } else if (clazz.equals(ScheduleTemplate.class)) {
            return false;
        } else if (clazz.equals(ScheduleHour.class)) {
            return false;
        } else if (clazz.equals(ScheduleDay.class)) {
            return false;
        } else if (clazz.equals(DeviceHolder.class)) {
            return false;
        } else if (clazz.equals(WidgetInfo.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(Uptime.class)) {
            return false;
        } else if (clazz.equals(Systemm.class)) {
            return false;
        } else if (clazz.equals(SmartDevice.class)) {
            return false;
        } else if (clazz.equals(ScheduleResponse.class)) {
            return false;
        } else if (clazz.equals(Schedule.class)) {
            return false;
        } else if (clazz.equals(RelayConfigs.class)) {
            return false;
        } else if (clazz.equals(Relay.class)) {
            return false;
        } else if (clazz.equals(Reading_Notification_Methods.class)) {
            return false;
        } else if (clazz.equals(Reading_Notification_Limits.class)) {
            return false;
        } else if (clazz.equals(Reading.class)) {
            return false;
        } else if (clazz.equals(Range.class)) {
            return false;
        } else if (clazz.equals(Manufacturer.class)) {
            return false;
        } else if (clazz.equals(LocalSensorData.class)) {
            return false;
        } else if (clazz.equals(GetScheduleResponse.class)) {
            return false;
        } else if (clazz.equals(Day.class)) {
            return false;
        } else if (clazz.equals(BaseInfo.class)) {
            return false;
        } else if (clazz.equals(BackendDevice.class)) {
            return false;
        } else if (clazz.equals(LoginCredentials.class)) {
            return false;
        } else {
            // The only path that throws in this method; every known class returns false above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Throws for every class: each of the 26 models gets a not-embedded exception, consistent with
     * isEmbedded answering false for all of them, and any other class gets the missing-proxy
     * exception. No branch returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The target, not the source, decides the branch; its superclass is the model class when
        // managedTarget is a proxy, so a target of another kind reaches the final else.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        // Branch order matches the other chains, but since each branch throws, order only decides
        // which exception message text is built.
        if (clazz.equals(UserDevice.class)) {
            // The fully qualified name is a literal rather than clazz.getName(), so moving or
            // renaming the model class leaves this string unchanged until it is edited here too.
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.retrofit.users.UserDevice");
        } else if (clazz.equals(AccessRules.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.retrofit.users.AccessRules");
        } else if (clazz.equals(ScheduleTemplate.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb.ScheduleTemplate");
        } else if (clazz.equals(ScheduleHour.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb.ScheduleHour");
        } else if (clazz.equals(ScheduleDay.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb.ScheduleDay");
        } else if (clazz.equals(DeviceHolder.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb.DeviceHolder");
        } else if (clazz.equals(WidgetInfo.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.WidgetInfo");
        } else if (clazz.equals(User.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.User");
        } else if (clazz.equals(Uptime.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.Uptime");
        } else if (clazz.equals(Systemm.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.Systemm");
        } else if (clazz.equals(SmartDevice.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.SmartDevice");
        } else if (clazz.equals(ScheduleResponse.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.ScheduleResponse");
        } else if (clazz.equals(Schedule.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.Schedule");
        } else if (clazz.equals(RelayConfigs.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.RelayConfigs");
        } else if (clazz.equals(Relay.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.Relay");
        } else if (clazz.equals(Reading_Notification_Methods.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.Reading_Notification_Methods");
        } else if (clazz.equals(Reading_Notification_Limits.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.Reading_Notification_Limits");
        } else if (clazz.equals(Reading.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.Reading");
        } else if (clazz.equals(Range.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.Range");
        } else if (clazz.equals(Manufacturer.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.Manufacturer");
        } else if (clazz.equals(LocalSensorData.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.LocalSensorData");
        } else if (clazz.equals(GetScheduleResponse.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.GetScheduleResponse");
        } else if (clazz.equals(Day.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.Day");
        } else if (clazz.equals(BaseInfo.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.BaseInfo");
        } else if (clazz.equals(BackendDevice.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.managedevice.models.BackendDevice");
        } else if (clazz.equals(LoginCredentials.class)) {
            throw getNotEmbeddedClassException("com.SyneDor.SyneDor.login.db.LoginCredentials");
        } else {
            // A class outside the 26 gets the missing-proxy exception instead of the not-embedded
            // one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a fixed true with no per-class logic; every caller gets the same answer whatever
     * model classes the module holds.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
