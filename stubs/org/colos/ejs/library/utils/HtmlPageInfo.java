/*
 * Stand-in for the EJS runtime, which no package registry serves: a description page, written from
 * what this program calls. Not the real library.
 */
package org.colos.ejs.library.utils;

/** A description page: its locale, its address and its title */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String link, title;

  public HtmlPageInfo(LocaleItem localeItem, String link, String title) {
    this.localeItem = localeItem;
    this.link = link;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
