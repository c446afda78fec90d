package com.elrivia.ysb.start;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The host starts a screen as a phone does: the intent crosses to the system written into a
 * parcel, so the started screen reads a copy of its extras as they were when it was started (the
 * app's ContextHandler puts its state map in the intent, then empties the map for the next screen;
 * a list handed over is the new screen's own). An intent whose extras can't be parcelled goes as it is.
 * A screen started for a result is noted with its caller, so the driver hands the result back (AppDriver).
 */
@Implements(Instrumentation.class)
public class ShadowParcelledStart extends ShadowInstrumentation {

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        Intent sent = parcelled(intent, who.getClassLoader());
        if (target != null && requestCode >= 0) FOR_RESULT.put(sent, new Object[] {target, requestCode});
        return super.execStartActivity(who, contextThread, token, target, sent, requestCode, options);
    }

    /** The screens started for a result: the intent sent, then the caller and its request code. */
    private static final Map<Intent, Object[]> FOR_RESULT = new WeakHashMap<>();

    /** The caller and request code of a screen started for a result with this intent (null when started plainly). */
    static Object[] startedFor(Intent sent) {
        return FOR_RESULT.remove(sent);
    }

    private static Intent parcelled(Intent intent, ClassLoader loader) {
        Parcel p = Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            Intent sent = Intent.CREATOR.createFromParcel(p);
            sent.setExtrasClassLoader(loader);
            if (sent.getExtras() != null) sent.getExtras().size();
            return sent;
        } catch (RuntimeException e) {
            return intent;
        } finally {
            p.recycle();
        }
    }
}
