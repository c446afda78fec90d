package com.elrivia.ysb.start;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The phone's runtime log of an uncaught exception: a phone's runtime has a default handler that
 * writes "FATAL EXCEPTION" and the stack trace to the log before the process ends. The app's own
 * CrashHandler takes the handler that is set when it starts and calls it before it ends the process
 * (System.exit), so the run's log (run.log, the test output) shows what ended the app. Set before
 * any test (surefire's listener, pom.xml), as the phone's runtime sets it before the app starts.
 */
public class PhoneLog extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() != null) return;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("E/AndroidRuntime: FATAL EXCEPTION: " + thread.getName());
            e.printStackTrace(System.err);
            System.err.flush();
        });
    }
}
