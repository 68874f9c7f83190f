/*
 * Stand-in for the management console's API, written from this project's calls only:
 * shows its cards, each under its title, in the container it is given.
 */
package com.sun.management.viper.console.gui.propsheet;

import com.sun.management.viper.console.gui.VFrame;

import javax.swing.JTabbedPane;

public class VPropertySheetEditor extends JTabbedPane {

    public void addCard(String name, VPropertySheet sheet) {
        sheet.setName(name);
        addTab(sheet.getTitle(), sheet);
    }

    public void setContainer(VFrame container) {
        container.getContentPane().add(this);
    }

    /** Starts each card. */
    public void start() {
        for (int i = 0; i < getTabCount(); i++)
            ((VPropertySheet) getComponentAt(i)).start();
    }
}
