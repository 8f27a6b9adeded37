/*
 * Holds one gate log entry from the gate-logs response, with a nested User for the person tied to
 * the entry. The class has no setters and no constructor, so its values arrive only through
 * field-level deserialization and are then read through the getters.
 */
package com.SyneDor.SyneDor.retrofit.gate_logs;

public class GateLog {
    private String date_time_formatted;
    private int device_id;
    private String device_type;
    private String serial_number;
    private String log_type;
    private String value;
    /**
     * The Unix time is kept as a String, not a number, so callers must parse it themselves.
     */
    private String unix_time;
    private User user;

    public String getDateTimeFormatted() {
        return this.date_time_formatted;
    }

    public int getDeviceId() {
        return this.device_id;
    }

    public String getDeviceType() {
        return this.device_type;
    }

    public String getSerialNumber() {
        return this.serial_number;
    }

    public String getLogType() {
        return this.log_type;
    }

    public String getValue() {
        return this.value;
    }

    public String getUnixTime() {
        return this.unix_time;
    }

    public User getUser() {
        return this.user;
    }

    /**
     * Static nested class, so a User can be created and used without an enclosing GateLog.
     */
    public static class User {
        /**
         * id is an int, so it reads as 0 when the value was never set, unlike name and email,
         * which get a default in their getters.
         */
        int id;
        String name;
        String email;

        public int getId() {
            return this.id;
        }

        /**
         * A null name comes back as "", so callers can show or concatenate it without a null
         * check.
         */
        public String getName() {
            return this.name == null ? "" : this.name;
        }

        public String getEmail() {
            return this.email == null ? "" : this.email;
        }
    }

}
