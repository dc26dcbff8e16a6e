/*
 * Runtime-visible annotation naming a node's type class with optional attributes, which default to
 * an empty array.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NodeDescriptor {
    NoneSerializer NONE = NoneSerializer.INSTANCE;

    Class type();

    NodeAttribute[] attributes() default {};
}
