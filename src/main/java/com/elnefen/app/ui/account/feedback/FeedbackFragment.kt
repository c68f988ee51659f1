/*
 * Shows a feedback form whose message must not be blank before FeedbackPresenter sends it, and the
 * fragment closes itself once the presenter reports success. The presenter comes from injection,
 * and providePresenter hands it to the MVP framework so the framework binds that injected
 * instance.
 */
package com.elnefen.app.ui.account.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.elnefen.app.R
import com.elnefen.app.di.Injectable
import com.elnefen.app.ui.onboarding.BaseFragmentWithToolbar
import com.elnefen.app.utils.hideKeyboard
import com.elnefen.app.utils.raffleOnClickListener
import com.elnefen.app.utils.string
import kotlinx.android.synthetic.main.fragment_feedback.view.*
import javax.inject.Inject

class FeedbackFragment : BaseFragmentWithToolbar(), FeedbackView, Injectable {

    companion object {
        /**
         * Arguments are an empty Bundle, because the form takes no input from its caller.
         */
        fun newInstance() = FeedbackFragment().apply {
            arguments = Bundle()
        }
    }

    @InjectPresenter
    @Inject
    lateinit var feedbackPresenter: FeedbackPresenter

    @ProvidePresenter
    fun providePresenter(): FeedbackPresenter {
        return feedbackPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewBehaviors()
    }

    override fun feedbackWasAdd() {
        backPressed()
    }

    private fun initViewBehaviors() {
        // Any edit clears the 'required' error that validate sets, so the warning goes away as
        // soon as the user types.
        view!!.feedbackMessage.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                view!!.feedbackMessage.error = null
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        // The feedback is only sent once the message passes validation
        view!!.submitButton.raffleOnClickListener(
            { validate() },
            {
                feedbackPresenter.sendFeedback(view!!.feedbackMessage.string())
            }
        )

    }

    /**
     * When the text is blank, for example "   ", this sets the error and returns false from inside
     * also. Otherwise also passes the text through and isNotBlank yields true.
     */
    private fun validate(): Boolean =
        view!!.feedbackMessage.string()
            .also { message ->
                if (message.isBlank()) {
                    view!!.feedbackMessage.error =
                        getString(R.string.field_is_required)
                    return false
                }
            }.isNotBlank()

    override fun backPressed() {
        // Hides the keyboard before going back, and view!! assumes the view still exists.
        context?.also { context -> context.hideKeyboard(view!!) }
        activity?.onBackPressed()
    }

    override fun setContent(): Int = R.layout.fragment_feedback

    override fun setToolbarTitle(): Int = R.string.feedback_title
}
