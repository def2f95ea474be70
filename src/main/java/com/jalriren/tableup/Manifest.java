/*
 * Declares the app's custom Android permission names as string constants in a nested permission
 * class, so code can refer to them as Manifest.permission.NAME.
 */
package com.jalriren.tableup;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.jalriren.tableup.jubileejoes.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE="com.jalriren.tableup.jubileejoes.MAPS_RECEIVE";
    public static final String RECEIVE_ADM_MESSAGE="com.jalriren.tableup.jubileejoes.permission.RECEIVE_ADM_MESSAGE";
    public static final String UA_DATA="com.jalriren.tableup.jubileejoes.permission.UA_DATA";
  }
}
