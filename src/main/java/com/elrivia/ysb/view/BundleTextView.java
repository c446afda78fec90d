/*
 * Text view bound to a State. After each text change it stores the text in state.data under its
 * attr key and runs dynamic validation on it. Nothing happens while state is null. Unlike
 * BundleEditText, it stores the text even when the attr is empty, and it does not catch exceptions
 * from validation.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.elrivia.framework.core.ui.view.bundle.AbstractBundleTextView;
import com.elrivia.framework.core.validate.ValidateHandler;
import com.elrivia.framework.flux.State;

public class BundleTextView extends AbstractBundleTextView {
    private State state;
    private View self;


    public BundleTextView(Context context) {
        this(context, null);
    }

    public BundleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BundleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        self = this;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (state != null) {
                    state.data.put(getAttr(), s.toString());
                    // The result is discarded; only side effects inside the validation handler
                    // remain.
                    ValidateHandler.INSTANCE.dynamicValidate(state.target, self, getValidateType(), s.toString());
                }
            }
        });
    }


}
