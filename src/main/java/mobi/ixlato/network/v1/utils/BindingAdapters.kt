/*
 * Binds layout attributes to view setup and adds small View helpers: loading web pages and Glide
 * images, toggling strike-through, sizing a layout to half the display, badge backgrounds,
 * blocking the text selection toolbar, formatting a brand label and limiting decimal input.
 * setFilterAttributeList is the one with a flow of control: it builds a FilterAttributeAdapter
 * whose callback enables or disables the apply button as options are checked and forwards the
 * checked ids to a ClearButtonListener. Clicking the apply button first tells the adapter via
 * setCheckedAfterApply, then passes the click on to the bound handler.
 */
package mobi.ixlato.network.v1.utils

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.Spanned
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText

import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.adapter.FilterAttributeAdapter
import mobi.ixlato.network.v1.model.ProductDetailResult
import mobi.ixlato.network.v1.productfilter.detail.ClearButtonListener
import mobi.ixlato.network.v1.productfilter.model.InitialOptionList

@BindingAdapter("loadUrl")
fun loadUrl(view: WebView, url: String) {
    // Open links in the same webview
    view.webViewClient = WebViewClient()

    view.loadUrl(url)
}

@BindingAdapter("isStrikeText")
fun isStrikeText(view: TextView, isStrikeText: Boolean) {
    // OR sets only the strike-through bit and AND with its inverse clears only that bit, so other
    // paint flags are kept.
    view.paintFlags = if (isStrikeText) view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * With requireAll = true, data binding calls this only when all four attributes are set on the
 * view.
 */
@BindingAdapter(
    value = [
        "filterAttributes", "btnFilter", "btnFilterClick",  "hasCheckedIdsListener"
    ], requireAll = true
)
fun setFilterAttributeList(
    view: RecyclerView,
    filterAttributes: List<InitialOptionList>,
    btnFilter: Button,
    btnFilterClick: View.OnClickListener,
    hasCheckedIdsListener: ClearButtonListener
) {
    // The adapter calls this lambda with whether any option is checked and the checked ids, so the
    // button style follows the current selection.
    val adapter = FilterAttributeAdapter(
        view.context,
        filterAttributes
) { hasChecked, hasCheckedIds ->
    if (hasChecked) {
        btnFilter.background = AppCompatResources.getDrawable(view.context, R.drawable.button_active_black)
        btnFilter.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        btnFilter.isClickable = true
    } else if (!hasChecked) {
        btnFilter.background = AppCompatResources.getDrawable(view.context, R.drawable.button_disabled_gray)
        btnFilter.setTextColor(ContextCompat.getColor(view.context, R.color.gray))
        btnFilter.isClickable = false
    }

        // Runs in both branches, so the clear button is updated on every change.
        hasCheckedIdsListener.enableDisableClearButton(hasCheckedIds)
    }

    view.adapter = adapter

    // Starts disabled until the adapter reports a checked option.
    btnFilter.background = AppCompatResources.getDrawable(view.context, R.drawable.button_disabled_gray)
    btnFilter.setTextColor(ContextCompat.getColor(view.context, R.color.gray))
    btnFilter.isClickable = false

    // setCheckedAfterApply runs before the outer handler, so the adapter is updated before the
    // click is passed on.
    btnFilter.setOnClickListener {
        adapter.setCheckedAfterApply()
        btnFilterClick.onClick(it)
    }

    // setOnClickListener makes the button clickable again
    btnFilter.isClickable = false

    // Reports the adapter's initial checked state once, before any user change.
    hasCheckedIdsListener.hasCheckedIds(adapter.hasCheckedId())
}


/**
 * ImageView Glide
 */
@BindingAdapter("android:downloadUrl")
fun loadImage(view: ImageView, url: String?) {
    view.downloadFromUrl(url)
}

@BindingAdapter("setMinMaxHeightHalfScreen")
fun setMinMaxHeightHalfScreen(view: ConstraintLayout, isSet: Boolean) {
    if (isSet){
        // Uses the whole display height, not the window height, so a 2400 px screen gives 1200;
        // equal min and max fix the height, and false leaves earlier values in place.
        val height = Resources.getSystem().displayMetrics.heightPixels / 2
        view.minHeight = height
        view.maxHeight = height
    }
}

@BindingAdapter("setBackgroundBadge")
fun setBackgroundBadge(view: TextView, drawable: Drawable?) {
    // A null drawable clears any old background and falls back to a plain red color.
    if (drawable != null) view.background = drawable
    else {
        view.background = null
        view.setBackgroundColor(ContextCompat.getColor(view.context,R.color.product_discount_red))
    }
}

@BindingAdapter("disableSelection") fun disableSelection(view: EditText, disable: Boolean) {
    if (disable) {
        // Returning false from onCreateActionMode stops the copy and paste toolbar from starting,
        // so the other methods never act.
        val callback: ActionMode.Callback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        view.customSelectionActionModeCallback = callback
        // The insertion callback exists only from API 23, so older devices still get the insertion
        // toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.customInsertionActionModeCallback = callback
        }
    }
}

fun ImageView.downloadFromUrl(url: String?) {
    Glide.with(this.context)
        .load(url)
        .into(this)
}

fun View.visible(){
    visibility = View.VISIBLE
}
fun View.gone(){
    visibility = View.GONE
}
fun View.invisible(){
    visibility = View.INVISIBLE
}

/**
 * The view's tag holds the last seen visibility and must stay an Int, or the cast below fails; any
 * earlier tag is overwritten.
 */
fun View.onVisibilityChanged(listener: (Int) -> Unit){
    tag = visibility

    // The listener is never removed, so it runs on each layout pass and calls back only when
    // visibility differs from the tag.
    viewTreeObserver
        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            val newVisibility = visibility
            val tagVisibility = tag as Int

            if (tagVisibility != newVisibility){
                tag = visibility
                listener.invoke(visibility)
            }
        }
    })
}

@BindingAdapter("endDigit")
fun setEndDigit(view: TextInputEditText, digit: Int = 2) {
    view.setInputFilter(digit)
}

@BindingAdapter("brandName")
fun brandName(view: TextView, productDetail: ProductDetailResult?) {
    productDetail?.let {
        // When IS_NETWORK is false the value of the "grup" attribute is appended; with none found,
        // brand "X" becomes "X " with a trailing space.
        view.text = when (BuildConfig.IS_NETWORK) {
            true -> {
                it.brandName
            }
            false -> {
                val groupValue = productDetail.visibleAttributeList.firstOrNull { item -> item.codeName == "grup" }?.valueText ?: ""
                "${it.brandName} $groupValue"
            }
        }
    }
}

/**
 * Blocks a second decimal separator and limits the digits after it to [endDigit].
 */
fun TextInputEditText.setInputFilter(
    endDigit: Int = 2
) {
    // Assigning a new array replaces any filters set before, such as a length limit.
    this.filters = arrayOf(
        object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // Finds the index of the first '.' or ',' already in the text, or -1 if there is
                // none.
                val destLen = dest.length
                var isContaintDot = -1
                for (i in 0 until destLen) {
                    val c = dest[i]
                    if (c == '.' || c == ',') {
                        isContaintDot = i
                        break
                    }
                }
                return if (isContaintDot >= 0) {
                    // Only input that is exactly one separator is rejected here; returning ""
                    // drops the input and null accepts it unchanged.
                    if (source == "." || source == ",") {
                        ""
                    } else if (dend > isContaintDot) {
                        // The count includes the separator: for "12.34", 5 - 2 = 3 > 2, so a third
                        // digit is rejected, while "12.3" gives 2 and allows the second.
                        val decimalPlaceBefore = destLen - isContaintDot
                        if (decimalPlaceBefore > endDigit) ""
                        else null
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
    )
}
