/*
 * Stand-in for the OSP display library, which no package registry serves: the loader of resources,
 * written from what this program calls. Not the real library.
 */
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  /** A folder to look for resources in */
  public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }
}
