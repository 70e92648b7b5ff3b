/*
 * Stand-in for the EJS runtime, which no package registry serves: the translator of a model's
 * texts, which this program only creates. Not the real library.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
