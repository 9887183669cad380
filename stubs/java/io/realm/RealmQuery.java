// Stand-in for Realm's RealmQuery (io.realm), written from the app's calls: equalTo conditions on model
// fields (read by reflection), joined by AND, with or() starting an alternative (AND binds tighter), and an
// optional sort on one field.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    final Realm realm;
    private final Supplier<List<E>> source;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Supplier<List<E>> source) {
        this.realm = realm;
        this.source = source;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        alternatives.get(alternatives.size() - 1).add(row -> same(read(row, fieldName), value));
        return this;
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        if (realm != null) realm.checkOpen();
        return new RealmResults<>(this);
    }

    /**
     * Realm runs this query in the background and loads the results later, but here it is plain
     * findAll.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    List<E> evaluate() {
        if (realm != null) realm.checkOpen();
        List<E> rows = new ArrayList<>();
        for (E row : source.get()) {
            for (List<Predicate<Object>> all : alternatives) {
                if (all.stream().allMatch(p -> p.test(row))) {
                    rows.add(row);
                    break;
                }
            }
        }
        if (sortField != null) {
            Comparator<E> byField = Comparator.comparing(row -> (Comparable) read(row, sortField), Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return rows;
    }

    /**
     * Only fields of the row's own class chain are found, so dotted paths through linked objects,
     * which Realm accepts, throw here.
     */
    static Object read(Object row, String fieldName) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + row.getClass().getSimpleName() + "'.");
    }

    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
        }
        return Objects.equals(stored, value);
    }
}
