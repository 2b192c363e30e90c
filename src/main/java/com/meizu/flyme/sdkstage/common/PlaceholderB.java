package com.meizu.flyme.sdkstage.common;

/**
 * 占位类 B
 */
public final class PlaceholderB {
}
