// Stand-in for io.realm.RealmConfiguration (see Realm.java): the one setting the app makes.
package io.realm;

public class RealmConfiguration {
    final boolean allowWritesOnUiThread;

    private RealmConfiguration(boolean allowWritesOnUiThread) {
        this.allowWritesOnUiThread = allowWritesOnUiThread;
    }

    /**
     * Needs no prior Realm.init(Context), unlike Realm, whose Builder constructor throws
     * IllegalStateException without it.
     */
    public static class Builder {
        private boolean allowWritesOnUiThread;

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(allowWritesOnUiThread);
        }
    }
}
