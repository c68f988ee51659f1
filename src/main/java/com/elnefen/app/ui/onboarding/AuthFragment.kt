/*
 * Auth screen base that hides the inherited toolbar once the host activity exists.
 */
package com.elnefen.app.ui.onboarding

import android.os.Bundle

abstract class AuthFragment : AuthFragmentWithToolbar() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showToolbar(false)
    }
}
