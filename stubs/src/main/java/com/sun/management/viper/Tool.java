/*
 * Stand-in for the management console's API, written from this project's calls only:
 * the calls a console makes on a tool it loads.
 */
package com.sun.management.viper;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;

public interface Tool {

    void setProperties(VConsoleProperties properties);

    void init(ToolInfrastructure inf);

    void start();

    void stop();

    void destroy();

    VScopeNode getScopeNode();

    void addConsoleActionListener(VConsoleActionListener listener);
}
