/*
 * Shows a screen that asks for photo permission once its view exists and moves on to scanning when
 * the presenter reports a grant. The fragment builds the permission request from its host activity
 * and passes the resulting Observable to the presenter. The presenter calls showScanScreen back
 * through its view state. Where scanning opens depends on which activity hosts the fragment.
 */
package com.elnefen.app.ui.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.model.permissions.PermissionChecker
import com.elnefen.app.ui.main.business.BusinessMainActivity
import com.elnefen.app.ui.main.player.MainActivity
import com.elnefen.app.ui.onboarding.BaseFragment
import com.elnefen.app.ui.scan.ScanFragment
import com.tbruyelle.rxpermissions2.RxPermissions

import javax.inject.Inject

class CameraPermissionFragment : BaseFragment(), CameraPermissionView, Injectable {

    @InjectPresenter
    @Inject
    lateinit var presenter: CameraPermissionPresenter

    /**
     * Hands the field filled by injection to the presenter library, so the presenter it keeps is
     * the one built with the injected schedulers.
     */
    @ProvidePresenter
    fun providePresenter(): CameraPermissionPresenter {
        return presenter
    }

    companion object {
        fun newInstance(): CameraPermissionFragment {
            return CameraPermissionFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_camera_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no attached activity no request is made, so the presenter never gets an Observable
        // and the scan screen is never shown.
        activity?.let {
            presenter.onCreate(PermissionChecker(RxPermissions(it)).requestPhotoPermission())
        }
    }

    override fun showScanScreen() {
        // The host type picks the route: a MainActivity host swaps in ScanFragment, and a
        // BusinessMainActivity host goes through its appNavigation instead.
        when (activity) {
            is MainActivity -> {
                (activity as MainActivity).showFragment(ScanFragment.newInstance())
            }
            is BusinessMainActivity -> {
                (activity as BusinessMainActivity).appNavigation.toBusinessClaimRaffle()
            }
            else -> {
                // Any other host, including a null activity after detaching, ends in an
                // IllegalStateException.
                throw IllegalStateException()
            }
        }
    }
}
