package com.GalviDor;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
