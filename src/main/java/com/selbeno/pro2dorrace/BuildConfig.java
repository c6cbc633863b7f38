package com.selbeno.pro2dorrace;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
