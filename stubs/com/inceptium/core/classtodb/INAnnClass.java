/*
 * Stand-in for the host framework's record annotation (com.inceptium, not served by any registry).
 */
package com.inceptium.core.classtodb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a record field as a column (save="1"; type 0 int, 1 bigint, 2 varchar of size, 6 text) and
 * as part of its JSON (json_Include="1"), or a record method as a web function (exposeOnWeb).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface INAnnClass {
    String save() default "0";
    int type() default 2;
    int size() default 255;
    String json_Include() default "0";
    boolean exposeOnWeb() default false;
}
