package com.app.lezan.aspect.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A second click on the method within SingleClickAspect.INTERVAL is dropped, except on the view
 * with the id ignoreView.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    int ignoreView() default -1;
}
