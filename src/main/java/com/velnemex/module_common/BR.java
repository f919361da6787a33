/*
 * Binding resource id table; it holds only the _all id, with value 0.
 */
package com.velnemex.module_common;

public class BR {
  public static final int _all = 0;
}
