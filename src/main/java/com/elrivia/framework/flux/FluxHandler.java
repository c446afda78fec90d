package com.elrivia.framework.flux;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.utils.ReflectUtil;

import java.lang.reflect.Field;
import java.util.Map;

public class FluxHandler {

    /**
     * Gives the receiver a new State. When the current activity's intent has extras, the State is
     * filled from its "INTENT" extra. The State is assigned before filling, so a failed fill keeps it
     * set; exceptions are printed.
     */
    public static void initialize(Object receiver) {
        Field field = ReflectUtil.getField(receiver, State.class);
        if (field != null) {
            try {
                State state = State.class.getConstructor(Object.class).newInstance(receiver);
                field.set(receiver, state);
                if (ContextHandler.currentActivity().getIntent() != null && ContextHandler.currentActivity().getIntent().getExtras() != null) {
                    state.fillState((Map) ContextHandler.currentActivity().getIntent().getSerializableExtra("INTENT"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both objects end up holding the same State instance, not a copy. Nothing happens unless both
     * have a State field.
     */
    public static void stateCopy(Object source, Object handler) {
        Field sourceField = ReflectUtil.getField(source, State.class);
        Field handlerField = ReflectUtil.getField(handler, State.class);
        if (sourceField != null && handlerField != null) {
            try {
                handlerField.set(handler, sourceField.get(source));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when there is no State field or it cannot be read.
     */
    public static State getState(Object receiver) {
        Field field = ReflectUtil.getField(receiver, State.class);
        if (field != null) {
            try {
                return (State) field.get(receiver);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

}
