/*
 * Declares the custom C2D_MESSAGE permission name as a constant.
 */
package com.velrirex.daidai;

public final class Manifest {
  public static final class Permission {
    public static final String C2D_MESSAGE = "com.pcash.indb.permission.C2D_MESSAGE";
  }
}
