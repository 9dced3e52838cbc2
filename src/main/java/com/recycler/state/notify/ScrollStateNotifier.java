package com.recycler.state.notify;

/** Keeps how the DIY grid last scrolled: 1 up, 2 down, 3 at the top, 4 at the bottom. */
public class ScrollStateNotifier {
    public static Integer state;

    public static void notifyState(Integer newState) {
        state = newState;
    }
}
