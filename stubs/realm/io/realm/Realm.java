// Stand-in for io.realm.Realm (Realm Java 10). The real library needs its native engine, which is
// built for Android only and cannot load on this JVM, so this keeps the app's model objects in
// memory: one store per process, objects kept per class in insertion order and matched by
// identity. Stored objects are the plain model objects themselves, so field writes reach the
// store directly; unmanaged objects linked into stored ones are stored at commit.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    // One writer at a time, as in Realm; held from beginTransaction to commitTransaction.
    private static final ReentrantLock WRITE = new ReentrantLock();
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    // TRUE while an object is stored, FALSE once it was deleted; unmanaged objects are absent.
    private static final Map<Object, Boolean> STATE = new IdentityHashMap<>();
    private static final List<Watch> WATCHES = new ArrayList<>();

    // Runs once per app process (and so per Robolectric test): the in-memory store starts empty.
    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
        TABLES.clear();
        STATE.clear();
        WATCHES.clear();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    // Instances hold nothing: objects stay readable after close, as with Realm's per-thread cache.
    @Override
    public void close() {
    }

    public boolean isInTransaction() {
        return WRITE.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE.lock();
    }

    public void commitTransaction() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Object o : rows(null)) {
            copyFields(o, o, v -> manage(v, true, done));
        }
        synchronized (WATCHES) {
            for (Watch watch : WATCHES) watch.handler.post(watch);
        }
        WRITE.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (!defaultConfiguration.allowWritesOnUiThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            // Realm rolls the transaction back here; the plain objects keep what was written.
            WRITE.unlock();
            throw e;
        }
        commitTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        E object = newInstance(clazz);
        add(object);
        return object;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return manage(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return manage(object, false, new IdentityHashMap<>());
    }

    public void insertOrUpdate(RealmModel object) {
        manage(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return detach(object, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        delete(rows(clazz));
    }

    public void deleteAll() {
        delete(rows(null));
    }

    // ---- store ----

    static synchronized boolean isValid(Object object) {
        return STATE.get(object) != Boolean.FALSE;
    }

    private static synchronized void add(Object object) {
        TABLES.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        STATE.put(object, Boolean.TRUE);
        emptyLists(object);
    }

    // A stored object's list is never null: an empty one stands for none.
    private static void emptyLists(Object object) {
        for (Field f : fields(object.getClass())) {
            if (f.getType() == RealmList.class && get(f, object) == null) set(f, object, new RealmList<>());
        }
    }

    // The stored objects of one class, or of all classes for null, as a snapshot.
    private static synchronized List<Object> rows(Class<?> clazz) {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Object>> table : TABLES.entrySet()) {
            if (clazz == null || table.getKey() == clazz) rows.addAll(table.getValue());
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> select(Class<E> clazz, Predicate<Object> test) {
        List<E> result = new ArrayList<>();
        for (Object o : rows(clazz)) {
            if (test.test(o)) result.add((E) o);
        }
        return result;
    }

    // Deleted objects leave their table and every link and list of the stored objects.
    static void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(objects);
        synchronized (Realm.class) {
            for (Object o : gone) STATE.put(o, Boolean.FALSE);
            for (List<Object> table : TABLES.values()) table.removeIf(gone::contains);
        }
        for (Object o : rows(null)) {
            for (Field f : fields(o.getClass())) {
                Object v = get(f, o);
                if (gone.contains(v)) set(f, o, null);
                else if (v instanceof RealmList) ((RealmList<?>) v).removeIf(gone::contains);
            }
        }
    }

    // The stored object for o: o when stored; else the stored object with o's primary key, updated
    // from o; else o itself (adopt) or a copy of o, stored with its linked objects.
    @SuppressWarnings("unchecked")
    private static <E> E manage(E o, boolean adopt, Map<Object, Object> done) {
        synchronized (Realm.class) {
            if (STATE.get(o) == Boolean.TRUE) return o;
        }
        Object target = done.get(o);
        if (target != null) return (E) target;
        Field key = primaryKey(o.getClass());
        if (key != null) {
            for (Object row : rows(o.getClass())) {
                if (Objects.equals(get(key, row), get(key, o))) target = row;
            }
        }
        if (target == null) {
            target = adopt ? o : newInstance(o.getClass());
            add(target);
        }
        done.put(o, target);
        copyFields(o, target, v -> manage(v, adopt, done));
        emptyLists(target);
        return (E) target;
    }

    @SuppressWarnings("unchecked")
    private static <E> E detach(E o, Map<Object, Object> done) {
        Object copy = done.get(o);
        if (copy == null) {
            copy = newInstance(o.getClass());
            done.put(o, copy);
            copyFields(o, copy, v -> detach(v, done));
        }
        return (E) copy;
    }

    // Copies the persisted fields of src into dst, passing linked objects through link. With
    // src == dst only links that change are written, and lists are changed in place.
    @SuppressWarnings("unchecked")
    private static void copyFields(Object src, Object dst, UnaryOperator<Object> link) {
        for (Field f : fields(src.getClass())) {
            Object v = get(f, src);
            Object copy = v;
            if (v instanceof RealmModel) {
                copy = link.apply(v);
            } else if (v instanceof RealmList) {
                List<Object> items = (List<Object>) v;
                if (src == dst) {
                    for (int i = 0; i < items.size(); i++) {
                        Object item = items.get(i);
                        Object stored = item instanceof RealmModel ? link.apply(item) : item;
                        if (stored != item) items.set(i, stored);
                    }
                    continue;
                }
                items = new ArrayList<>(items);
                items.replaceAll(item -> item instanceof RealmModel ? link.apply(item) : item);
                RealmList<Object> list = get(f, dst) instanceof RealmList ? (RealmList<Object>) get(f, dst) : new RealmList<>();
                list.clear();
                list.addAll(items);
                copy = list;
            }
            if (src != dst || copy != v) set(f, dst, copy);
        }
    }

    // ---- reflection ----

    // Persisted fields: instance fields without @LinkingObjects, up to RealmObject.
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isAnnotationPresent(LinkingObjects.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    // The values at the end of a field path such as "base_info.id". Lists and @LinkingObjects
    // backlinks (the stored objects that link here) give several values; a null link gives none.
    static List<Object> values(Object o, String path) {
        List<Object> current = Collections.singletonList(o);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object c : current) {
                if (c == null) continue;
                Field f = field(c.getClass(), name);
                LinkingObjects backlink = f.getAnnotation(LinkingObjects.class);
                if (backlink != null) {
                    Class<?> owner = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                    Field link = field(owner, backlink.value());
                    for (Object row : rows(owner)) {
                        Object v = get(link, row);
                        if (v == c || v instanceof RealmList && ((RealmList<?>) v).stream().anyMatch(item -> item == c)) next.add(row);
                    }
                } else if (get(f, c) instanceof RealmList) {
                    next.addAll((RealmList<?>) get(f, c));
                } else {
                    next.add(get(f, c));
                }
            }
            current = next;
        }
        return current;
    }

    // ---- change listeners ----

    static void addListener(Object target, Object listener) {
        synchronized (WATCHES) {
            WATCHES.add(new Watch(target, listener));
        }
    }

    static void removeListener(Object target, Object listener) {
        synchronized (WATCHES) {
            WATCHES.removeIf(w -> w.target == target && w.listener == listener);
        }
    }

    // Deep value of an object graph, compared before and after commits to find changed objects.
    private static Object state(Object v, Map<Object, Object> seen) {
        if (v instanceof RealmModel) {
            if (seen.put(v, v) != null) return System.identityHashCode(v);
            List<Object> state = new ArrayList<>();
            state.add(isValid(v));
            for (Field f : fields(v.getClass())) state.add(state(get(f, v), seen));
            return state;
        }
        if (v instanceof RealmList) {
            List<Object> state = new ArrayList<>();
            for (Object item : (RealmList<?>) v) state.add(state(item, seen));
            return state;
        }
        return v;
    }

    // A listener with the looper it was registered on; run there after each commit, it calls the
    // listener when its object or results changed since the last run.
    private static final class Watch implements Runnable {
        final Object target;
        final Object listener;
        final Handler handler = new Handler(Looper.myLooper());
        List<?> rows;
        List<Object> states;

        Watch(Object target, Object listener) {
            this.target = target;
            this.listener = listener;
            snapshot();
        }

        private void snapshot() {
            rows = target instanceof RealmResults ? new ArrayList<>((RealmResults<?>) target) : Collections.singletonList(target);
            states = new ArrayList<>();
            for (Object row : rows) states.add(state(row, new IdentityHashMap<>()));
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            synchronized (WATCHES) {
                if (!WATCHES.contains(this)) return;
            }
            List<?> oldRows = rows;
            List<Object> oldStates = states;
            snapshot();
            if (!(target instanceof RealmResults)) {
                if (!states.equals(oldStates)) ((RealmChangeListener<Object>) listener).onChange(target);
                return;
            }
            boolean changed = rows.size() != oldRows.size();
            List<OrderedCollectionChangeSet.Range> ranges = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                int old = -1;
                for (int j = 0; j < oldRows.size(); j++) {
                    if (oldRows.get(j) == rows.get(i)) old = j;
                }
                changed |= old != i;
                if (old >= 0 && !oldStates.get(old).equals(states.get(i))) {
                    int last = ranges.size() - 1;
                    if (last >= 0 && ranges.get(last).startIndex + ranges.get(last).length == i) {
                        ranges.set(last, new OrderedCollectionChangeSet.Range(ranges.get(last).startIndex, ranges.get(last).length + 1));
                    } else {
                        ranges.add(new OrderedCollectionChangeSet.Range(i, 1));
                    }
                }
            }
            if (changed || !ranges.isEmpty()) {
                ((OrderedRealmCollectionChangeListener<Object>) listener).onChange(target,
                        new OrderedCollectionChangeSet(ranges.toArray(new OrderedCollectionChangeSet.Range[0])));
            }
        }
    }
}
