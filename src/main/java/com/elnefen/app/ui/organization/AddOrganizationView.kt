/*
 * Adds the organization-created callback to the BaseView contract.
 */
package com.elnefen.app.ui.organization

import com.elnefen.app.base.BaseView

interface AddOrganizationView : BaseView {
    fun successCreation()
}
