package com.facebook.ads;

/** Stand-in for the native-ad SDK's load error; a blank ad never fails, so none is made. */
public class AdError {
}
