package com.ixnenex.baxiang;

/**
 * Ids of the layout variables. 0 stands for all of a binding's variables at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int info = 1;
}
