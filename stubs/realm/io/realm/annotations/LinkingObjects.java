// Stand-in for io.realm.annotations.LinkingObjects (see ../Realm.java): a backlink, the stored
// objects whose field named by value links to this one. Queries follow it; the field is not stored.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
