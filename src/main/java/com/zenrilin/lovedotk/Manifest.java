package com.zenrilin.lovedotk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest { 
    /**
     * Custom permission names declared by the app, built from its package name.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.zenrilin.lovedotk.permission.C2D_MESSAGE";
    }
}
