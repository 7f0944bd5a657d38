// Stand-in for Firestore's @ServerTimestamp: a null field so marked is written as the Date of the
// write. Targets fields and methods (as the real one), so Kotlin puts it on a property's field.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ServerTimestamp {
}
