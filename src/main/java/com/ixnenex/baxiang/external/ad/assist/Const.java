/*
 * Holds one public static string constant, TAG, set to "_Master".
 */
package com.ixnenex.baxiang.external.ad.assist;

public class Const {
    public static final String TAG = "_Master";
}
