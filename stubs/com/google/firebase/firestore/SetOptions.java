// Stand-in for Firestore's write options (see DocumentReference.set(Object, SetOptions)).
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class SetOptions {

    final List<String> fields;

    private SetOptions(List<String> fields) {
        this.fields = fields;
    }

    public static SetOptions mergeFields(String... fields) {
        return new SetOptions(Arrays.asList(fields));
    }
}
