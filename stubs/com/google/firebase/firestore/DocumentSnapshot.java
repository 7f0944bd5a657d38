// Stand-in for Firestore's document snapshot: a copy of the document's fields at the time of get().
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** One field's value, or null when the field or the document does not exist. */
    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
