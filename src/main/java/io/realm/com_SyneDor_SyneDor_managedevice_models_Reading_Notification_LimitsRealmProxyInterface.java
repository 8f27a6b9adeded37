/*
 * Realm accessors for optional min and max limits, which are boxed Long values, so either may be
 * null.
 */
package io.realm;

public interface com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxyInterface {
    public Long realmGet$min();
    public void realmSet$min(Long value);
    public Long realmGet$max();
    public void realmSet$max(Long value);
}
