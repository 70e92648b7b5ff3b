/*
 * Stand-in for the EJS runtime, which no package registry serves: the video recorder of a
 * simulation, which this program only creates. Not the real library.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
