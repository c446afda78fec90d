package com.elrivia.ysb.view.player;

/**
 * A state change of a player, told to LivePlayerObserver.onStateChanged.
 */
public class StateInfo {

    /** States a player goes through. */
    public enum State {
        IDLE, PREPARING, PREPARED, PLAYING, PAUSED, BUFFERING, STOPPED, ERROR
    }

    private final State state;
    /** Error code of ERROR; 0 otherwise. */
    private final int causeCode;

    public StateInfo(State state, int causeCode) {
        this.state = state;
        this.causeCode = causeCode;
    }

    public State getState() {
        return state;
    }

    public int getCauseCode() {
        return causeCode;
    }

    @Override
    public String toString() {
        return "StateInfo{" + state + ", cause=" + causeCode + "}";
    }
}
