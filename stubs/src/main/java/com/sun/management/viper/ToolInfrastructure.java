/*
 * Stand-in for the management console's API, written from this project's calls only:
 * what a console hands a tool in init; nothing is called on it.
 */
package com.sun.management.viper;

public interface ToolInfrastructure {
}
