/*
 * Stand-in for the OSP display library, which no package registry serves: the full data tool, which
 * this program only sets. Not the real library.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
