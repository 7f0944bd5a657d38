package com.lorvitec.nicefluzo.presentation.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.lorvitec.nicefluzo.databinding.ActivityForceUpdateBinding
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity

/**
 * Shown when the API answers 426: the installed version is no longer served. The only way on is
 * the app's store page.
 */
class ForceUpdateActivity : BaseActivity() {

    private lateinit var binding: ActivityForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Called from the update button's android:onClick.
     */
    fun clickUpdateButton(view: View) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }
}
