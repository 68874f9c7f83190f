/*
 * Stand-in for the management console's API, written from this project's calls only.
 */
package com.sun.management.viper.console;

import java.util.EventListener;

public interface VConsoleActionListener extends EventListener {

    void consoleAction(VConsoleEvent e);
}
