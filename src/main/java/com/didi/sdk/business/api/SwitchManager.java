package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * Feature switches, each backed by the remote toggle of the same name.
 */
public final class SwitchManager {

    private static final SwitchManager INSTANCE = new SwitchManager();

    private SwitchManager() {
    }

    public static SwitchManager getInstance() {
        return INSTANCE;
    }

    public Switch getSwitch(String name) {
        return new Switch(name);
    }

    public static final class Switch {

        private final String name;

        Switch(String name) {
            this.name = name;
        }

        /**
         * Read from the toggle on each call, so a change of the toggle shows at once; an unknown
         * toggle is off.
         */
        public boolean isOn() {
            return Apollo.getToggle(name).allow();
        }
    }
}
