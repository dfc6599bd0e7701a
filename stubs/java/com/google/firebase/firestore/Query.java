// Stand-in for Firebase Firestore (not served here): a filtered, ordered, limited view of the
// documents directly inside one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private enum Op {
        EQUAL,
        GREATER_THAN,
        IN
    }

    final FirebaseFirestore firestore;
    /** Path of the collection queried. */
    final String path;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.<Filter>emptyList(), Collections.<Order>emptyList(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Filter> filters, List<Order> orders, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, Op.EQUAL, PojoMapper.toPlain(value));
    }

    /** Matches only values of the same kind (number, date, string...) that sort after value. */
    public Query whereGreaterThan(String field, Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Invalid Query. Null supports only equality comparisons.");
        }
        return where(field, Op.GREATER_THAN, PojoMapper.toPlain(value));
    }

    public Query whereIn(String field, List<? extends Object> values) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        return where(field, Op.IN, PojoMapper.toPlain(values));
    }

    public Query orderBy(String field, Direction direction) {
        return order(FieldPath.parse(field), direction);
    }

    public Query orderBy(FieldPath fieldPath, Direction direction) {
        return order(fieldPath.segments, direction);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit
                    + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, path, filters, orders, limit);
    }

    public Task<QuerySnapshot> get() {
        // Runs the query at once against the in-memory store and wraps the result in an
        // already-completed task, unlike Firestore, whose get() completes later with results from
        // the server or the local cache.
        return Tasks.forResult(firestore.store.run(this));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.store.watch(null, this, listener);
    }

    /** Metadata is not modelled, so both MetadataChanges values give the same events. */
    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges,
                                                    EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(listener);
    }

    private Query where(String field, Op op, Object value) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(new Filter(FieldPath.parse(field), op, value));
        return new Query(firestore, path, more, orders, limit);
    }

    private Query order(List<String> field, Direction direction) {
        if (direction == null) {
            throw new NullPointerException("Provided direction must not be null.");
        }
        List<Order> more = new ArrayList<>(orders);
        more.add(new Order(field, direction == Direction.DESCENDING));
        return new Query(firestore, path, filters, more, limit);
    }

    /**
     * The matching (id, data) pairs in result order. Documents missing an ordered-by field are left
     * out; ties are broken by document id. Without orderBy, an inequality field orders the results.
     */
    List<Map.Entry<String, Map<String, Object>>> run(SortedMap<String, Map<String, Object>> docs) {
        final List<Order> sortBy = new ArrayList<>(orders);
        for (Filter f : filters) {
            if (sortBy.isEmpty() && f.op == Op.GREATER_THAN) {
                sortBy.add(new Order(f.field, false));
            }
        }
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
            if (matches(e.getValue(), sortBy)) {
                out.add(new AbstractMap.SimpleImmutableEntry<>(e.getKey(), e.getValue()));
            }
        }
        final boolean lastDescending = !sortBy.isEmpty() && sortBy.get(sortBy.size() - 1).descending;
        Collections.sort(out, new Comparator<Map.Entry<String, Map<String, Object>>>() {
            @Override
            public int compare(Map.Entry<String, Map<String, Object>> a, Map.Entry<String, Map<String, Object>> b) {
                for (Order o : sortBy) {
                    int c = Values.compare(Values.get(a.getValue(), o.field), Values.get(b.getValue(), o.field));
                    if (c != 0) {
                        return o.descending ? -c : c;
                    }
                }
                int c = a.getKey().compareTo(b.getKey());
                return lastDescending ? -c : c;
            }
        });
        return limit >= 0 && out.size() > limit ? new ArrayList<>(out.subList(0, (int) limit)) : out;
    }

    private boolean matches(Map<String, Object> data, List<Order> sortBy) {
        for (Order o : sortBy) {
            if (Values.get(data, o.field) == Values.MISSING) {
                return false;
            }
        }
        for (Filter f : filters) {
            if (!f.matches(Values.get(data, f.field))) {
                return false;
            }
        }
        return true;
    }

    private static final class Filter {
        final List<String> field;
        final Op op;
        final Object value;

        Filter(List<String> field, Op op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }

        boolean matches(Object v) {
            if (v == Values.MISSING) {
                return false;
            }
            switch (op) {
                case EQUAL:
                    return Values.same(v, value);
                case GREATER_THAN:
                    return Values.rank(v) == Values.rank(value) && Values.compare(v, value) > 0;
                default:
                    for (Object candidate : (List<?>) value) {
                        if (Values.same(v, candidate)) {
                            return true;
                        }
                    }
                    return false;
            }
        }
    }

    private static final class Order {
        final List<String> field;
        final boolean descending;

        Order(List<String> field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }
}
