/*
 * Runtime-retained int annotation whose constants mark durations counted in hours (1) or days (2),
 * usable on fields, methods and parameters.
 */
package com.privira.ruiyun.mvi.attendance.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface VacationDurationUnit
{
  int DAY = 2;
  int HOUR = 1;
  // Companion repeats both values so they can also be read as static fields of a nested class.
  Companion COMPANION = Companion.$$INSTANCE;
  
  final class Companion
  {
    public static final int DAY = 2;
    public static final int HOUR = 1;
    public static final Companion $$INSTANCE = new Companion();
    
    private Companion() {}
  }
}
