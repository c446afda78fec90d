package com.elrivia.ysb.view.meetwiteboard;

/**
 * One call from the whiteboard page's script: the action it names and its parameter (JSON text).
 */
public class JSMessage {

    public String action;
    public String param;

    public JSMessage(String action, String param) {
        this.action = action;
        this.param = param;
    }

    public String getAction() {
        return action;
    }

    public String getParam() {
        return param;
    }

    @Override
    public String toString() {
        return "JSMessage{action='" + action + "', param='" + param + "'}";
    }
}
