// Stand-in for Cloud Firestore (com.google.firebase.firestore, not served here): a small in-memory
// document store in one process-wide instance. Documents are maps of field values kept by their
// slash-separated path ("user/<id>/instances/<id>"). Every operation runs at once on the calling
// thread and returns an already completed play-services Task, whose listeners (added without an
// executor) run on the main looper. Nothing is kept across processes.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }
}
