package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.utils.ReflectUtil;

import java.lang.reflect.Field;

/**
 * Fills every ViewBundle field of state.target from state.data, then bubbles.
 */
public class ViewBundleDataDispatcher {
    State state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    void function() {
        // Only fields declared directly on the target's class are scanned, not inherited ones.
        Class targetClass = state.target.getClass();
        for (Field bundleField : targetClass.getDeclaredFields()) {
            // Needed so private fields can be read.
            bundleField.setAccessible(true);
            if (ViewBundle.class.isAssignableFrom(bundleField.getType())) {
                // A failure in one bundle is printed, and the loop moves on to the next field.
                try {
                    ViewBundle viewBundle = (ViewBundle) bundleField.get(state.target);
                    ReflectUtil.eachAnnotationField(viewBundle.getThis(), InjectView.class, new ReflectUtil.IAnnotationOperation<Field, InjectView>() {
                        @Override
                        public void closure(Field viewField, InjectView injectView) {
                            // Views with an empty attr are skipped. Otherwise the value under that
                            // key is cast to String, so non-String data fails and is printed, and
                            // a missing key passes null.
                            if (!injectView.attr().equals("")) {
                                try {
                                    IBundleView bundleView = (IBundleView) viewField.get(viewBundle.getThis());
                                    bundleView.fillValue((String) state.data.get(injectView.attr()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs even if some views failed to fill.
        dispatcher.bubble();
    }
}
