/*
 * Debug screen that shows the current Ixritor user ID and metadata plus the push-notification
 * token, and lets QA copy the user info. initView fills the text at creation and fetches the token
 * in a lifecycle-bound coroutine. The copy button rebuilds the user text independently. The
 * options menu gives Up navigation and opens Gander's HTTP log viewer.
 */
package com.lorvitec.nicefluzo.features.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ashokvarma.gander.Gander
import com.ixritor.sdk.Ixritor
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.data.datasource.FirebaseTokenProvider
import com.lorvitec.nicefluzo.databinding.ActivityQainfoBinding
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QAInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityQainfoBinding

    /** @suppress */
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = ActivityQainfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView(){
        // When userMetadata is null, the safe call passes null to append, which writes the literal
        // text "null".
        val info = StringBuilder().apply {
            append("User ID: ")
            append(Ixritor.getInstance(applicationContext).userId)
            append(System.getProperty("line.separator"))
            append("User Metadata: ")
            append(Ixritor.getInstance(applicationContext).userMetadata?.toString())
            append(System.getProperty("line.separator"))
        }.toString()
        binding.textViewInfo.text = info
        binding.buttonCopyQaInfo.setOnClickListener { clickGetUserIdDebug() }
        // The token is fetched on the IO dispatcher. The view is then updated back on the main
        // thread, and the coroutine is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val token = withContext(Dispatchers.IO){
                FirebaseTokenProvider().getToken()
            }
            binding.textViewToken.text = "Token Push Notification: $token"
        }
    }

    private fun clickGetUserIdDebug() {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Builds the same text as initView again from the SDK instead of reading the TextView, so
        // the copied text never includes the push token.
        val clip = StringBuilder().apply {
            append("User ID: ")
            append(Ixritor.getInstance(applicationContext).userId)
            append(System.getProperty("line.separator"))
            append("User Metadata: ")
            append(Ixritor.getInstance(applicationContext).userMetadata?.toString())
            append(System.getProperty("line.separator"))
        }.toString()
        clipboard.setPrimaryClip(ClipData.newPlainText("userInfo", clip))
        // The toast joins the ID and metadata with no separator between them.
        Toast.makeText(
            applicationContext,
            "User Info Copiado al portapapeles: ${Ixritor.getInstance(applicationContext).userId}${Ixritor.getInstance(applicationContext).userMetadata}",
            Toast.LENGTH_LONG
        )
            .show()
    }

    /** @suppress */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.qa_info_menu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    /** @suppress */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Treats the toolbar Up arrow the same as the system Back action.
                onBackPressed()
                true
            }
            R.id.http_log -> {
                // Opens Gander's own screen, which lists the HTTP traffic it has captured.
                val httpLogIntent = Gander.getLaunchIntent(this)
                startActivity(httpLogIntent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
