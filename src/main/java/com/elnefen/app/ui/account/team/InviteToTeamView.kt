/*
 * Declares the view callback for a sent team invitation, empty by default.
 */
package com.elnefen.app.ui.account.team

import com.elnefen.app.base.BaseView

interface InviteToTeamView : BaseView{
    fun invitationWasSent() {}
}
