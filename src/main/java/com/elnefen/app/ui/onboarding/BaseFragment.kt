/*
 * Onboarding fragment base giving subclasses a progress dialog, dismissed on destroy, and a helper
 * that swaps fragments into a container, by default the onboarding content view.
 */
package com.elnefen.app.ui.onboarding

import android.support.v4.app.Fragment
import com.arellomobile.mvp.MvpAppCompatFragment
import com.elnefen.app.R
import com.elnefen.app.ui.ProgressDialog

abstract class BaseFragment : MvpAppCompatFragment() {

    private val progressDialog = ProgressDialog()

    fun showProgress() {
        progressDialog.show(activity!!, getString(R.string.loading))
    }

    fun hideProgress() {
        progressDialog.dismiss()
    }

    protected fun showFragment(fragment: Fragment, addToBackStack: Boolean, container: Int? = null) {
        val transaction = activity!!.supportFragmentManager
            .beginTransaction()
            .replace(container ?: R.id.content_onboarding_fragment, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        // Commits even after state is saved, at the risk of the transaction being lost on restore.
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        hideProgress()
        super.onDestroy()
    }

    open fun showError(message: String) {
    }
}
