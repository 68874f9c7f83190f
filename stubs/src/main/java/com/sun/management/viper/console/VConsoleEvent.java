/*
 * Stand-in for the management console's API, written from this project's calls only:
 * an event with an ID, such as "vconsole.updatescope", and a payload.
 */
package com.sun.management.viper.console;

import java.util.EventObject;

public class VConsoleEvent extends EventObject {

    private final String id;
    private final Object payload;

    public VConsoleEvent(Object source, String id, Object payload) {
        super(source);
        this.id = id;
        this.payload = payload;
    }

    public String getID() {
        return id;
    }

    public Object getPayload() {
        return payload;
    }
}
