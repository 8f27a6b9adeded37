/*
 * Declares Realm's accessors for a ScheduleResponse: a relay number, its linked list of Schedule
 * objects, and a read-only back-reference of GetScheduleResponse objects.
 */
package io.realm;

import com.SyneDor.SyneDor.managedevice.models.GetScheduleResponse;
import com.SyneDor.SyneDor.managedevice.models.Schedule;

public interface com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxyInterface {
    public int realmGet$relay();
    public void realmSet$relay(int value);
    public RealmList<Schedule> realmGet$schedules();
    public void realmSet$schedules(RealmList<Schedule> value);
    /**
     * Has a getter but no setter, so this result is changed only through the GetScheduleResponse
     * objects that link here.
     */
    public RealmResults<GetScheduleResponse> realmGet$getScheduleResponses();
}
