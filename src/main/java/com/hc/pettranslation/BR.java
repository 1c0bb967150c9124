/*
 * Data-binding id table that declares only the _all entry, with id 0.
 */
package com.hc.pettranslation;

public class BR {
  public static final int _all = 0;
}
