package com.elrivia.ysb.ui.miniaturemeeting.viewoper;

import com.elrivia.framework.flux.State;

/**
 * View operations of the meeting whiteboard screen; the screen only holds it and shares its state
 * with it (FluxHandler.stateCopy).
 */
public class MeetingWhitBoardViewOper {
    State state;
}
