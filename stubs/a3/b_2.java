package a3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Gson's Expose annotation (outside code), as the app's obfuscated build has it: it
 * also marks methods. Gson here is not set to read it, so it changes nothing.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b_2 {
    boolean serialize() default true;

    boolean deserialize() default true;
}
