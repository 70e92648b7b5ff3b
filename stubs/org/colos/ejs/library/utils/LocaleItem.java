/*
 * Stand-in for the EJS runtime, which no package registry serves: a locale of the texts, written
 * from what this program calls. Not the real library.
 */
package org.colos.ejs.library.utils;

import java.util.Locale;

/** The default item or a locale Java knows; items with the same name are equal */
public class LocaleItem {
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /** The item for "default" or for a locale Java knows ("es", "en_US"), else null */
  public static LocaleItem getLocaleItem(String name) {
    if ("default".equals(name)) return new LocaleItem(name);
    for (Locale locale : Locale.getAvailableLocales()) {
      if (!locale.toString().isEmpty() && locale.toString().equals(name)) return new LocaleItem(name);
    }
    return null;
  }

  public boolean isDefaultItem() { return "default".equals(name); }

  @Override
  public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name); }

  @Override
  public int hashCode() { return name.hashCode(); }
}
