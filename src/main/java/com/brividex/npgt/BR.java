/*
 * Fixed integer ids for binding variables; DataBinderMapperImpl maps these same numbers back to
 * their names.
 */
package com.brividex.npgt;

public class BR {
  public static final int _all = 0;

  public static final int cartHelper = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
