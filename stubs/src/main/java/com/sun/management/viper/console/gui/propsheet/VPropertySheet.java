/*
 * Stand-in for the management console's API, written from this project's calls only:
 * one titled card of a property sheet editor.
 */
package com.sun.management.viper.console.gui.propsheet;

import javax.swing.JPanel;

public abstract class VPropertySheet extends JPanel {

    private String title;

    public abstract boolean apply();

    public abstract void reset();

    public abstract void start();

    public abstract boolean stop();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
