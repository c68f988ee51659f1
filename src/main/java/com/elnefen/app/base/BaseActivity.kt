/*
 * Base activity that inflates the layout id returned by setContent into the window's content frame
 * in onCreate and then calls afterOnCreate. It also shows and hides one progress dialog, which is
 * dismissed again on destroy.
 */
package com.elnefen.app.base

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatActivity
import com.elnefen.app.R
import com.elnefen.app.ui.ProgressDialog

abstract class BaseActivity : MvpAppCompatActivity(), InitialView {

    private val progressDialog = ProgressDialog()

    fun showProgress() {
        progressDialog.show(this, getString(R.string.loading))
    }

    fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val content = setContent()
        // A null layout skips inflation, so the subclass can set its own view in afterOnCreate.
        if (content != null)
            layoutInflater.inflate(content, findViewById<ViewGroup>(android.R.id.content))

        afterOnCreate()
    }

    override fun onDestroy() {
        progressDialog.dismiss()
        super.onDestroy()
    }

    abstract fun afterOnCreate()

    @LayoutRes abstract fun setContent(): Int?
}
