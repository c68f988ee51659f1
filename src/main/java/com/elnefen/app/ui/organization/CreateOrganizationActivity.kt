/*
 * Collects a name for a new organization and passes it to AddOrganizationPresenter. The presenter
 * drives the screen back through showProgress, hideProgress, showError and successCreation.
 * Success returns RESULT_OK to the caller and closes the activity. Toolbar navigation and the
 * system back button both close it with RESULT_CANCELED.
 */
package com.elnefen.app.ui.organization

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.ProgressDialog
import com.elnefen.app.utils.clearErrorAfterInput
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.string
import kotlinx.android.synthetic.main.activity_create_organization.*
import javax.inject.Inject

class CreateOrganizationActivity : MvpAppCompatActivity(),
    Injectable, AddOrganizationView {

    /**
     * Dependency injection fills this field, and providePresenter hands that same instance to the
     * MVP library, so injection has to happen before the library asks for the presenter.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: AddOrganizationPresenter

    @ProvidePresenter
    fun providePresenter(): AddOrganizationPresenter {
        return presenter
    }

    /**
     * Lazy, so the string resource is only read on first use, once the activity has resources
     * available.
     */
    private val isRequiredField by lazy { getText(R.string.field_is_required) }
    private val progressDialog by lazy { ProgressDialog() }

    companion object {
        fun makeIntent(context: Context): Intent =
                Intent(context, CreateOrganizationActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_organization)
        setupToolbar()
        tvOrgName.clearErrorAfterInput(tilOrgName)
        // The validation check and the create request are passed as two separate lambdas, and the
        // trimmed-or-not text is read only when the second one runs.
        btSignup.raffleOnClickListener(
            { validate() },
            {
                presenter.createBusinessAccount(tvOrgName.string())
            })
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * A name that is empty or only whitespace puts the required-field error on the input layout
     * and returns false; anything else returns true.
     */
    private fun validate(): Boolean {
        if (tvOrgName.string().isBlank()) {
            tilOrgName.error = isRequiredField
            return false
        }
        return true
    }

    override fun showProgress() {
        progressDialog.show(this, getString(R.string.loading))
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun successCreation() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The toolbar's navigation listener routes here too, so both ways out without success report
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
