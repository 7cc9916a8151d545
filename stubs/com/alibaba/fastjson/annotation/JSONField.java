// Stand-in for fastjson's @JSONField (the maker's JSON library, not served): names the JSON key of a field.
package com.alibaba.fastjson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface JSONField {
    // Only name is declared here. fastjson's JSONField also has format, serialize, deserialize and
    // ordinal, which will not compile against this stub.
    String name() default "";
}
