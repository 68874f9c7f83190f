/*
 * Stand-in for the management console's API, written from this project's calls only.
 */
package com.sun.management.viper.util;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;

public class ConsoleUtility {

    /** Loads an image from a path relative to the given class. */
    public static ImageIcon loadImageIcon(String path, Class c) {
        return new ImageIcon(c.getResource(path));
    }

    /** Returns a greyed copy of the icon, for a disabled button. */
    public static ImageIcon getDisabledIcon(ImageIcon icon) {
        return new ImageIcon(GrayFilter.createDisabledImage(icon.getImage()));
    }
}
