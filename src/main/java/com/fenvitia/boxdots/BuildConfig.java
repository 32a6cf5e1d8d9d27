package com.fenvitia.boxdots;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
