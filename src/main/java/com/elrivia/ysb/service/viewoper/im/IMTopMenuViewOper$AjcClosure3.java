/*
 * An AspectJ around closure that lets the dispatcher aspect run the body of
 * showTopTitleDisturbMark, which sets the visibility of the mute-mark icon.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMTopMenuViewOper$AjcClosure3 extends AroundClosure {
    public IMTopMenuViewOper$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the instance, the image view and the join point in the order
        // showTopTitleDisturbMark stored them; run's own args go unused.
        Object[] state = this.state;
        IMTopMenuViewOper viewOper = (IMTopMenuViewOper) state[0];
        ImageView img_conversation_title_bar_show_disturb_mark = (ImageView) state[1];
        IMTopMenuViewOper.showTopTitleDisturbMark_aroundBody2(viewOper, img_conversation_title_bar_show_disturb_mark, (JoinPoint) state[2]);
        return null;
    }
}
