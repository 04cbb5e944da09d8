package mobi.ixlato.network.generated.callback;

/**
 * <p>This class allows you to generate click listeners to be handled by
 * the {@link Listener} you supply. You declare "on click" within the layout, using
 * the attribute value {@code method} as the name of the Listener method to be
 * invoked. You must use a "＠{...}" expression to indicate that the click-handling
 * method will listen directly to the view's click event (since you don't have to
 * specify {@code listener="＠{...}"}.</p>
 *
 * <p>This allows the generated binding to declare that it implements click
 * listeners and allows one listener that can forward any callback to the
 * declared methods in the Binding spec.</p>
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed at construction and passed back on every click, so the Listener can tell which view
     * fired.
     */
    final int mSourceId;

    /**
     * A callback receiver to receive click events.
     */
    public interface Listener {
        /**
         * Implement this to receive the click event.
         * @param sourceId The source that has the assigned View.OnClickListener.
         * @param callbackArg The View that was clicked.
         */
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg);
    }

    /** distributes the listener and sourceId to this instance, which will forward to the Listener */
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View view) {
            // One Listener can serve many views, because each view gets its own instance with its
            // own sourceId, and clicks are routed by that id.
            mListener._internalCallbackOnClick(mSourceId, view);
    }
}
