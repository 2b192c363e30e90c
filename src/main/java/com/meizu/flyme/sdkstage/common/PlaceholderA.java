package com.meizu.flyme.sdkstage.common;

/**
 * 占位类A
 */
public final class PlaceholderA {
}
