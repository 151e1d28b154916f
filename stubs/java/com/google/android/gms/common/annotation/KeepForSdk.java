/*
 * Stands in for Google Play services' marker annotation com.google.android.gms.common.annotation.KeepForSdk,
 * which no registry here serves.
 */
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface KeepForSdk {
}
