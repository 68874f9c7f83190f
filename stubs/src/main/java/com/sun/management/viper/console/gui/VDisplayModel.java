/*
 * Stand-in for the management console's API, written from this project's calls only:
 * this project only casts to it.
 */
package com.sun.management.viper.console.gui;

public interface VDisplayModel {
}
