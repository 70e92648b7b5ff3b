/*
 * Stand-in for the OSP display library, which no package registry serves: the loader of resources,
 * written from what this program calls. Not the real library.
 */
package org.opensourcephysics.tools;

public class ResourceLoader {
  /** A folder to look for resources in; this program loads none, so nothing is kept */
  public static void addSearchPath(String path) { }
}
