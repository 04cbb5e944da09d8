package mobi.ixlato.network.v1.utils

import android.content.Context
import android.util.AttributeSet

/**
 * The check box of the redesigned (facelift) screens; it looks and behaves like AppCheckBox.
 */
class FlCheckBox : AppCheckBox {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
