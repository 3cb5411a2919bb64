/*
 * Runs around every method annotated with SingleClick. A call is dropped, returning null, when it
 * comes within INTERVAL milliseconds of the last call let through on the same target object. A
 * call with a View argument whose id equals the annotation's ignoreView always runs and leaves the
 * stored time unchanged.
 */
package com.app.lezan.aspect.click;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.util.Map;
import java.util.WeakHashMap;

@Aspect
public class SingleClickAspect {

    /**
     * Milliseconds, compared with differences of SystemClock.elapsedRealtime.
     */
    public static final long INTERVAL = 1000;
    /** The last click let through, per object whose method is annotated. */
    private final Map<Object, Long> lastClicks = new WeakHashMap<>();

    @Around("execution(@com.app.lezan.aspect.click.SingleClick * *(..)) && @annotation(singleClick)")
    public Object throttle(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View && ((View) arg).getId() == singleClick.ignoreView()) {
                return joinPoint.proceed();
            }
        }
        // getTarget is null for static methods, so all static annotated methods share one null
        // entry in the map.
        Object key = joinPoint.getTarget();
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(key);
        // Example: the last click let through was at 5000 ms and a click comes at 5800; 800 <
        // 1000, so it is dropped and 5000 stays stored. A click at 6100 passes and stores 6100.
        if (last != null && now - last < INTERVAL) {
            return null;
        }
        lastClicks.put(key, now);
        return joinPoint.proceed();
    }
}
