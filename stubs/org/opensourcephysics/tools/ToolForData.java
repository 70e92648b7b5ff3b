/*
 * Stand-in for the OSP display library, which no package registry serves: the tool that data is
 * sent to, which this program only sets. Not the real library.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  /** No data is sent to a tool in this stand-in, so the tool is not kept */
  public static void setTool(ToolForData aTool) { }
}
