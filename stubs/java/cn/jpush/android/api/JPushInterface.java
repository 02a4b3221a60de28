// Stand-in for the JPush SDK (cn.jpush.android.api): push is a service that isn't rebuilt here.
// It keeps the alias it is handed and sends nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
