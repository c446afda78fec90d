/*
 * Holds a State reference and a startPerview method that has an empty body.
 */
package com.elrivia.ysb.service.viewoper.im;

import com.elrivia.framework.flux.State;

public class CameraPreviewViewOper {

    State state;

    public void startPerview() {
    }

}
