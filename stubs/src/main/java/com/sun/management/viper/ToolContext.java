/*
 * Stand-in for the management console's API, written from this project's calls only:
 * nothing is called on a tool context.
 */
package com.sun.management.viper;

public interface ToolContext {
}
