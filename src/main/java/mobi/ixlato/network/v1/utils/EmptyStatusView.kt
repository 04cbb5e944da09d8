/*
 * A FrameLayout that inflates an empty-state layout with a title, body text, image and one button.
 * Constructors that receive attributes copy them into fields first, and init then inflates the
 * layout and applies only the values that were set. A tap on the button goes to the listener's
 * onLoginNeed or onClicked depending on isLoginNeed. The setUp methods switch that flag together
 * with the button label. The flag and the listener are read at tap time, so changes made after
 * construction apply to the next tap.
 */
package mobi.ixlato.network.v1.utils

import android.annotation.TargetApi
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import mobi.ixlato.network.R

class EmptyStatusView : FrameLayout {
    private var tvTitle: TextView? = null
    private var tvButton: TextView? = null
    private var tvStatusInfo: TextView? = null
    private var ivStatus: ImageView? = null
    /**
     * String resource ids read from XML; null means the attribute was absent, and init then keeps
     * the layout's own text.
     */
    private var bodyText: Int? = null
    private var buttonText: Int? = null
    private var titleText: Int? = null
    private var statusImage: Drawable? = null
    private var isLoginNeed: Boolean = false
    private var goOnShoppingListener: GoOnShoppingListener? = null

    /**
     * Without attributes, all texts and the image stay as the inflated layout defines them.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Must run before init, because init reads the fields that setAttributes fills.
        setAttributes(context, attrs)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(
        context,
        attrs,
        style
    ) {
        setAttributes(context, attrs)
        init(context)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        style: Int,
        style2: Int
    ) : super(context, attrs, style, style2) {
        setAttributes(context, attrs)
        init(context)
    }

    private fun setAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.EmptyStatusView)
        // indexCount counts only the attributes actually present, and getIndex maps each of them
        // back to its styleable index.
        val typedArraySize = array.indexCount

        for (i in 0 until typedArraySize) {
            val index = array.getIndex(i)
            when (index) {
                R.styleable.EmptyStatusView_emptyButtonText -> buttonText =
                    array.getResourceId(index, 1)

                R.styleable.EmptyStatusView_emptyBodyText -> bodyText = array.getResourceId(index, 1)
                R.styleable.EmptyStatusView_emptyTitleText -> titleText =
                    array.getResourceId(index, 1)

                R.styleable.EmptyStatusView_emptyImage -> statusImage = array.getDrawable(index)
            }
        }
        // The TypedArray is recycled only after the drawable has been loaded from it, so
        // statusImage stays usable.
        array.recycle()
    }

    private fun init(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        val hoverLayout = LinearLayout(context)
        hoverLayout.layoutParams =
            FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        hoverLayout.orientation = LinearLayout.VERTICAL
        val hoverContentView: View
        // Inflated without a parent; addView below then gives it default FrameLayout parameters.
        hoverContentView = layoutInflater.inflate(R.layout.empty_content_layout, null)

        // go_on_shopping must exist in the layout, because the !! on its click setup throws
        // otherwise.
        val goOnShopping = hoverContentView.findViewById<FrameLayout>(R.id.go_on_shopping)
        tvTitle = hoverContentView.findViewById<TextView>(R.id.tv_status_title)
        tvButton = hoverContentView.findViewById<TextView>(R.id.tv_status_button)
        tvStatusInfo = hoverContentView.findViewById<TextView>(R.id.tv_status_info)
        ivStatus = hoverContentView.findViewById<ImageView>(R.id.iv_status)

        if (titleText != null && tvTitle != null) {
            tvTitle!!.text = resources.getString(titleText!!)
        }

        if (buttonText != null && tvButton != null) {
            tvButton!!.text = resources.getString(buttonText!!)
        }

        if (bodyText != null && tvStatusInfo != null) {
            tvStatusInfo!!.text = resources.getString(bodyText!!)
        }

        if (statusImage != null && ivStatus != null) {
            ivStatus!!.setImageDrawable(statusImage)
        }

        // With no listener set, a tap does nothing in either mode.
        goOnShopping!!.setOnClickListener(OnClickListener { view: View? ->
            if (isLoginNeed) {
                if (goOnShoppingListener != null) {
                    goOnShoppingListener!!.onLoginNeed(view)
                }
            } else {
                if (goOnShoppingListener != null) {
                    goOnShoppingListener!!.onClicked(view)
                }
            }

        })

        addView(hoverContentView)
    }

    fun setGoOnShoppingListener(goOnShoppingListener: GoOnShoppingListener?) {
        this.goOnShoppingListener = goOnShoppingListener
    }

    /**
     * Changes both the label and the callback that taps reach; the label is a fixed string
     * resource.
     */
    fun setUpButtonForLogin() {
        this.isLoginNeed = true
        if (tvButton != null) {
            tvButton!!.text = resources.getString(R.string.login_login)
        }
    }

    fun setUpButtonForGoOnShopping() {
        this.isLoginNeed = false
        if (tvButton != null) {
            tvButton!!.text = resources.getString(R.string.go_on_shopping)
        }
    }

    /**
     * Changes only the label and leaves isLoginNeed as the setUp methods left it, so taps keep
     * their current route.
     */
    fun setButtonText(stringId: Int) {
        if (tvButton != null) {
            tvButton!!.text = resources.getString(stringId)
        }
    }

    fun setButtonText(string: String) {
        if (tvButton != null) {
            tvButton!!.text = string
        }
    }

    interface GoOnShoppingListener {
        fun onClicked(view: View?)
        fun onLoginNeed(view: View?)
    }
}
