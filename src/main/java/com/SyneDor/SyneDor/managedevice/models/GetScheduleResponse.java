/*
 * Realm cache of the latest ScheduleResponse for each device and relay pair, together with the
 * time it was saved. updateResponse is the single write path: it finds or creates the record and
 * stamps it inside one transaction.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class GetScheduleResponse extends RealmObject {

    private long deviceId;
    private int relay;
    private long timestamp;
    public RealmList<ScheduleResponse> scheduleResponses;

    public GetScheduleResponse(){

    }

    public void setDeviceId(long deviceId){
        this.deviceId = deviceId;
    }

    /**
     * The list is emptied before adding, so after this call it holds exactly one response.
     */
    public void setScheduleResponse(ScheduleResponse scheduleResponse){
        if(scheduleResponses == null){
            scheduleResponses = new RealmList<>();
        }else{
            scheduleResponses.clear();
        }
        scheduleResponses.add(scheduleResponse);
    }

    public void setRelayId(int relayId) {
        this.relay = relayId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Looks up the record by deviceId and relay, or builds a new one with those keys. It then sets
     * the timestamp to now in epoch milliseconds, swaps in the response and upserts it.
     * executeTransaction runs synchronously, so closing afterwards is safe.
     */
    public static void updateResponse(final long deviceId, final int relay, final ScheduleResponse scheduleResponse){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                GetScheduleResponse getScheduleResponse =
                        realm.where(GetScheduleResponse.class)
                        .equalTo("deviceId", deviceId)
                        .equalTo("relay", relay)
                        .findFirst();
                if(getScheduleResponse == null){
                    getScheduleResponse = new GetScheduleResponse();
                    getScheduleResponse.setDeviceId(deviceId);
                    getScheduleResponse.setRelayId(relay);
                }
                getScheduleResponse.setTimestamp(System.currentTimeMillis());
                getScheduleResponse.setScheduleResponse(scheduleResponse);

                realm.insertOrUpdate(getScheduleResponse);
            }
        });
        realm.close();
    }

    /**
     * Epoch milliseconds of the last updateResponse call for this record.
     */
    public long getTimestamp() {
        return timestamp;
    }
}
