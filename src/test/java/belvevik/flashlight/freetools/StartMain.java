/*
 * A plain main that runs StartExample through JUnitCore, prints each failure's trace and a
 * one-line verdict, and exits with its status.
 */
package belvevik.flashlight.freetools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs {@link StartExample} outside surefire. Ends with System.exit because Robolectric's
 * non-daemon main thread would otherwise keep the JVM alive.
 */
public final class StartMain {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartExample.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.out.println(result.wasSuccessful() ? "start OK" : "start FAILED");
        // Exit code is 0 on success and 1 on any failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
