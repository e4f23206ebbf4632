/*
 * Full-screen web page screen: it reads the address from the launching intent's IntentUtils.STRING
 * extra and loads it into the layout's WebView with JavaScript turned on.
 */
package com.cyrivia.subsidy.heibei.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.subsidy.heibei.R;

/**
 * Loads the URL handed over by IntentUtils.openActivityString.
 */
public class WebViewAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web_view);
        initHeaderView("");
        WebView web_view = findViewById(R.id.web_view);
        web_view.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // an outside browser.
        web_view.setWebViewClient(new WebViewClient());
        web_view.loadUrl(getIntent().getStringExtra(IntentUtils.STRING));
    }
}
