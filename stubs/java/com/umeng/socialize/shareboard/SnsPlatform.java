/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry serves: no share service
 * here. A small replacement with only the members this app calls; a share is recorded in
 * ShareAction.SHARED and reported done to the listener.
 */
package com.umeng.socialize.shareboard;

/** One button of the share board: its word and the keyword it is known by. */
public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
}
