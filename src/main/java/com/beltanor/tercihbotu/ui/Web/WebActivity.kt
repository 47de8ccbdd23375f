/*
 * Shows a web page whose address comes in the intent extra under
 * Constants.FireBaseNotification_URL. onCreate binds the views and then loads that address. A
 * missing address opens an error dialog instead, and its button closes this screen and starts
 * MainActivity. Back first steps through the page history and leaves the activity only when there
 * is none.
 */
package com.beltanor.tercihbotu.ui.Web

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.beltanor.tercihbotu.Constants
import com.beltanor.tercihbotu.MainActivity
import com.beltanor.tercihbotu.R

class WebActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        initViews()
        openUrlInWebView(intent.getStringExtra(Constants.FireBaseNotification_URL))
    }


    private fun initViews() {
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar)
    }


    private fun openUrlInWebView(url: String?) {
        // A null address and an empty address both take the error path.
        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
            webView.webViewClient = CustomWebViewClient(progressBar)
            webView.settings.javaScriptEnabled = true
        } else { showLoadingErrorMessage() }
    }


    private fun showLoadingErrorMessage() {
        val message = "Sayfa yüklenirken bir sorun oluştu ";
        AlertDialog.Builder(this)
            .setTitle("Yükleme hatası ! ")
            .setMessage(message)
            .setPositiveButton("Tamam") { di, _ ->
                finish()
                // finish only schedules the close, so this start still runs from the closing
                // activity.
                startActivity(Intent(this, MainActivity::class.java))
                di.dismiss()
            }.create().show()
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack()
        else {
            // false clears only the in-memory cache and keeps the disk files.
            webView.clearCache(false)
            super.onBackPressed()
        }
    }
}
