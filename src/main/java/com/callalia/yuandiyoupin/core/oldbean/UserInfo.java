/*
 * Keeps the signed-in user's fields in a private SharedPreferences file named user_info, reached
 * through one shared instance. Every accessor goes through sp(), which finds the running
 * Application itself, so callers pass no Context. Unset string fields read as "", login state is
 * derived from the user id, and logout wipes the whole file.
 */
package com.callalia.yuandiyoupin.core.oldbean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 当前登录用户, 保存在SharedPreferences
 */
public class UserInfo {

    /**
     * An eager singleton with no fields of its own; all state lives in the preferences file.
     */
    private static final UserInfo INSTANCE = new UserInfo();

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    /**
     * 当前应用的存储(没有Application类传入, 从框架取)
     */
    private SharedPreferences sp() {
        try {
            // Calls the framework's hidden static ActivityThread.currentApplication by reflection,
            // with a null receiver, to get this process's Application. user_info is reopened this
            // way on every access.
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        } catch (Exception e) {
            // Any reflection failure becomes an unchecked IllegalStateException, which every
            // getter and setter here can throw.
            throw new IllegalStateException(e);
        }
    }

    public boolean isLogin() {
        // After logout the id reads back as "", so this returns false.
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * 退出登录, 清空用户信息
     */
    public void logout() {
        // clear removes every key, not just the user id; apply updates memory at once and writes
        // to disk in the background.
        sp().edit().clear().apply();
    }

    private String get(String key) {
        return sp().getString(key, "");
    }

    private void put(String key, String value) {
        // Each call opens and applies its own editor, so setting several fields means several
        // separate writes.
        sp().edit().putString(key, value).apply();
    }

    public String getUserId() {
        return get("user_id");
    }

    public void setUserId(String userId) {
        put("user_id", userId);
    }

    public String getdes_key() {
        return get("des_key");
    }

    public void setdes_key(String desKey) {
        put("des_key", desKey);
    }

    public String getPhone() {
        return get("phone");
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    public String getNickName() {
        return get("nick_name");
    }

    public void setNickName(String nickName) {
        put("nick_name", nickName);
    }

    public String getHeadImgUrl() {
        return get("head_img_url");
    }

    public void setHeadImgUrl(String headImgUrl) {
        put("head_img_url", headImgUrl);
    }

    public String getShop_id() {
        return get("shop_id");
    }

    public void setShop_id(String shopId) {
        put("shop_id", shopId);
    }

    public String getAgent_id() {
        return get("agent_id");
    }

    public void setAgent_id(String agentId) {
        put("agent_id", agentId);
    }

    public void setIs_agent(String isAgent) {
        put("is_agent", isAgent);
    }

    public void setShopStatus(String shopStatus) {
        put("shop_status", shopStatus);
    }

    public void setAgentStatus(String agentStatus) {
        put("agent_status", agentStatus);
    }

    public void setLevel(String level) {
        put("level", level);
    }

    /**
     * Stored as a boolean, unlike the string fields, so it must not be read back through
     * getString.
     */
    public void setPayPwd(boolean payPwd) {
        sp().edit().putBoolean("pay_pwd", payPwd).apply();
    }

    /**
     * 是否需要短信验证码, "0"不需要
     */
    public String getSms() {
        return get("sms");
    }

    public String getkefu_mobile() {
        return get("kefu_mobile");
    }

    public void setandroid_check(String androidCheck) {
        put("android_check", androidCheck);
    }
}
