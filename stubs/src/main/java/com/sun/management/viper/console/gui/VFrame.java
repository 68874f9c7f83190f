/*
 * Stand-in for the management console's API, written from this project's calls only:
 * the window a property sheet editor shows in.
 */
package com.sun.management.viper.console.gui;

import java.awt.Component;

import javax.swing.JFrame;

public class VFrame extends JFrame {

    public VFrame() {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    /** Shows the window centred over the given component. */
    public void showCenter(Component c) {
        pack();
        setLocationRelativeTo(c);
        setVisible(true);
    }
}
