/*
 * Shows a fixed web page in an embedded WebView. A back control closes the screen, and the system
 * back action steps through the page history first.
 */
package com.talvito.screenmirroringscreencasting.ui.splash

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.talvito.screenmirroringscreencasting.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {
    private lateinit var privacyPolicyBinding: ActivityPrivacyPolicyBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        privacyPolicyBinding =ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(privacyPolicyBinding.root)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        privacyPolicyBinding.webView.webViewClient = WebViewClient()
        privacyPolicyBinding.webView.loadUrl("https://appmaker.example/privacy-policy")
        privacyPolicyBinding.webView.settings.javaScriptEnabled = true
        privacyPolicyBinding.webView.settings.setSupportZoom(true)

        privacyPolicyBinding.back.setOnClickListener {
            finish()
        }

    }
    override fun onBackPressed() {
        // Back steps through pages visited within the WebView, and the default behavior closes the
        // activity only when there is no earlier page.
        if(privacyPolicyBinding.webView.canGoBack()) {
            privacyPolicyBinding.webView.goBack()}
        else {
            super.onBackPressed()
        }
    }



}
