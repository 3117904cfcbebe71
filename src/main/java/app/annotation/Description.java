/*
 * Runtime-visible annotation holding one optional text value, empty by default.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Description {
    String value() default "";
}
