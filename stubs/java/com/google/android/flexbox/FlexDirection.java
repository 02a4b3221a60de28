/*
 * Stands in for flexbox (com.google.android.flexbox), which no registry serves: a small
 * replacement with only the members this app calls.
 */
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
