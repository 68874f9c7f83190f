/*
 * Stand-in for the management console's API, written from this project's calls only:
 * the console's named properties; every change is told to the registered listeners.
 */
package com.sun.management.viper.console;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

public class VConsoleProperties {

    private final Map<String, Object> values = new HashMap<String, Object>();
    private final PropertyChangeSupport support = new PropertyChangeSupport(this);

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }

    public Object getPropertyObject(String name) {
        return values.get(name);
    }

    public void setPropertyObject(String name, Object value) {
        support.firePropertyChange(name, values.put(name, value), value);
    }

    public void setProperty(String name, String value) {
        setPropertyObject(name, value);
    }
}
