package gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Gson's Expose annotation (outside code, com.google.gson.annotations.Expose). The
 * app also puts it on methods, which Gson's own Expose does not allow. Gson here is not set to
 * read it, so it changes nothing.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Expose {
    boolean serialize() default true;

    boolean deserialize() default true;
}
