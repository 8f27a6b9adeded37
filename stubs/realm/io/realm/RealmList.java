// Stand-in for io.realm.RealmList (see Realm.java): a plain list; its objects are stored when the
// list belongs to a stored object.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RealmList<E> extends ArrayList<E> {

    public void deleteFromRealm(int location) {
        Realm.delete(Collections.singletonList(remove(location)));
    }

    // A sorted copy; nulls come first in ascending order, as in Realm.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmList<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<E> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String name = fieldNames[i];
            Comparator<E> field = Comparator.comparing(e -> (Comparable) Realm.values(e, name).get(0),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            order = order.thenComparing(sortOrders[i] == Sort.ASCENDING ? field : field.reversed());
        }
        RealmList<E> sorted = new RealmList<>();
        sorted.addAll(this);
        sorted.sort(order);
        return sorted;
    }
}
