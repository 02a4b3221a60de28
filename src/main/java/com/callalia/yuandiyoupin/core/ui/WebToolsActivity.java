/*
 * Shows one web page. startWebActivity puts the title and url into the Intent. onCreate builds a
 * WebView with JavaScript on, uses it as the whole content view, sets the title and loads the url.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 网页: 标题 + WebView
 */
public class WebToolsActivity extends BaseActivity {

    /**
     * onCreate reads back only the "title" and "url" extras, so both are set here; a missing one
     * arrives as null.
     */
    public static void startWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebToolsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        //链接在本页打开
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
