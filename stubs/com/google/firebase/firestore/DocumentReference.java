// Stand-in for Firestore's document reference (see FirebaseFirestore). An object passed to set()
// is stored as the map of its declared non-static fields, by field name; a null field marked
// @ServerTimestamp, and any FieldValue.serverTimestamp(), is stored as the Date of the write.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data = firestore.documents.get(path);
        return Tasks.forResult(new DocumentSnapshot(data == null ? null : new HashMap<>(data)));
    }

    /** Replaces the whole document. */
    public Task<Void> set(Object data) {
        firestore.documents.put(path, toMap(data, new Date()));
        return Tasks.forResult(null);
    }

    /** With SetOptions.mergeFields, writes only the named fields found in data and keeps the others. */
    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> values = toMap(data, new Date());
        Map<String, Object> merged = new HashMap<>();
        Map<String, Object> current = firestore.documents.get(path);
        if (current != null) {
            merged.putAll(current);
        }
        for (String field : options.fields) {
            if (values.containsKey(field)) {
                merged.put(field, values.get(field));
            }
        }
        firestore.documents.put(path, merged);
        return Tasks.forResult(null);
    }

    /** Writes the given fields into the existing document; fails when there is no document. */
    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> current = firestore.documents.get(path);
        if (current == null) {
            return Tasks.forException(new IllegalStateException("No document to update: " + path));
        }
        Map<String, Object> updated = new HashMap<>(current);
        updated.putAll(toMap(data, new Date()));
        firestore.documents.put(path, updated);
        return Tasks.forResult(null);
    }

    private static Map<String, Object> toMap(Object data, Date now) {
        Map<String, Object> values = new HashMap<>();
        if (data instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                values.put(String.valueOf(entry.getKey()), valueOf(entry.getValue(), now));
            }
            return values;
        }
        for (Class<?> type = data.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || values.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(data);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (value == null && field.isAnnotationPresent(ServerTimestamp.class)) {
                    value = now;
                }
                values.put(field.getName(), valueOf(value, now));
            }
        }
        return values;
    }

    private static Object valueOf(Object value, Date now) {
        return value instanceof FieldValue ? now : value;
    }
}
