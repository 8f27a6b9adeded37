/*
 * Realm accessors for the email and push flags, which are primitive booleans and can never be
 * null.
 */
package io.realm;

public interface com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxyInterface {
    public boolean realmGet$email();
    public void realmSet$email(boolean value);
    public boolean realmGet$push();
    public void realmSet$push(boolean value);
}
