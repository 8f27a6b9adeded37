// Stand-in for io.realm.RealmQuery (see Realm.java). Conditions are on field paths such as
// "relayId", "base_info.id" or @LinkingObjects backlinks; through lists and backlinks a condition
// holds when it holds for any of the objects reached. int and long values compare as numbers.
package io.realm;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private Predicate<Object> test = o -> true;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    private RealmQuery<E> where(String fieldName, Object value, boolean equal) {
        test = test.and(o -> Realm.values(o, fieldName).stream().anyMatch(v -> same(v, value) == equal));
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, value, false);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, test);
    }

    public E findFirst() {
        List<E> rows = Realm.select(clazz, test);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
