/*
 * Runtime-visible annotation with a required text value and an encoded flag that defaults to
 * false.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedDescription {
    String value();
    boolean encoded() default false;
}
