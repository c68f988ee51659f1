// Stand-in for Zendesk's HelpCenterActivity (zendesk.support.guide), a support service that no
// registry serves: a plain screen with a help text, opened the way the app opens it.
package zendesk.support.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class HelpCenterActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Help Center"
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            setPadding(padding, padding, padding, padding)
            text = "Help Center\n\nThe help articles are not available in this build. To reach us, " +
                    "send a message from Feedback in your account."
        })
    }

    class Builder {
        fun show(context: Context) {
            context.startActivity(Intent(context, HelpCenterActivity::class.java))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
