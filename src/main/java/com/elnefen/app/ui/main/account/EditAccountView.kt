package com.elnefen.app.ui.main.account

import com.elnefen.app.base.BaseView

/**
 * Declares nothing of its own. The progress and error methods come from BaseView.
 */
interface EditAccountView : BaseView {
}
